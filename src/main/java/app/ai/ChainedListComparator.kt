/*
 * Compares two values with the wrapped comparator `other`. On a tie, it falls back to an Int
 * element of each list, and `index` chooses which element.
 */
package app.ai

import com.calsato.calsato21.helpers.fatal.FatalParseException
import app.ui.packopener.StringHelper

// Uses the given comparator first, then breaks ties by a list element, highest first
class ChainedListComparator<T>(@JvmField val index: Int, @JvmField val other: Any?) :
    Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return when (index) {
            // Index 0 breaks ties on element 2. A FatalParseException from either comparison makes
            // the pair compare equal.
            0 -> run {
                try {
                    val cmp = (other as Comparator<T>).compare(a, b)
                    // Passing b before a reverses compareNullable's order, so the larger tie value
                    // sorts first.
                    if (cmp != 0) cmp else StringHelper.compareNullable(
                        (b as List<*>)[2] as Int,
                        (a as List<*>)[2] as Int
                    )
                } catch (e: FatalParseException) {
                    0
                }
            }
            // Index 1 breaks ties on element 3, and exceptions propagate to the caller.
            1 -> {
                val cmp = (other as Comparator<T>).compare(a, b)
                if (cmp != 0) cmp else StringHelper.compareNullable(
                    (b as List<*>)[3] as Int,
                    (a as List<*>)[3] as Int
                )
            }
            else -> throw NullPointerException()
        }
    }
}
