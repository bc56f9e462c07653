/*
 * Compares CardSmall values by fatalHighest in compareNullable's own order, with a before b, and
 * mode decides whether a call succeeds.
 */
package app.ai

import com.calsato.calsato21.customViews.CardSmall
import app.ui.packopener.StringHelper

class FatalHighestSwitchComparator<T>(@JvmField val mode: Int) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        // Modes 0, 1 and 2 give identical results, and any other mode throws NullPointerException
        // on every call.
        return when (mode) {
            0 -> StringHelper.compareNullable((a as CardSmall).fatalHighest, (b as CardSmall).fatalHighest)
            1 -> StringHelper.compareNullable((a as CardSmall).fatalHighest, (b as CardSmall).fatalHighest)
            2 -> StringHelper.compareNullable((a as CardSmall).fatalHighest, (b as CardSmall).fatalHighest)
            else -> throw NullPointerException()
        }
    }
}
