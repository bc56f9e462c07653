/*
 * Sorts values cast to CardSmall by the single stat that statIndex picks. Passing b before a
 * reverses compareNullable's order.
 */
package app.ai

import com.calsato.calsato21.customViews.CardSmall
import com.calsato.calsato21.helpers.fatal.FatalNullPointerException
import app.ui.packopener.StringHelper

// Orders cards by one stat, highest first; the index picks defense, control or attack
class StatComparator<T>(@JvmField val statIndex: Int) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        // Indices 0 to 2 use defense, 3 to 5 use control and 6 to 8 use attack, so statIndex 4
        // compares control. Within each group the results are the same, and any index outside 0 to
        // 8 throws NullPointerException.
        return when (statIndex) {
            0 -> StringHelper.compareNullable((b as CardSmall).defense, (a as CardSmall).defense)
            // Only index 1 catches FatalNullPointerException, and it then reports the pair as
            // equal instead of failing the comparison.
            1 -> try {
                StringHelper.compareNullable((b as CardSmall).defense, (a as CardSmall).defense)
            } catch (e: FatalNullPointerException) {
                0
            }
            2 -> StringHelper.compareNullable((b as CardSmall).defense, (a as CardSmall).defense)
            3 -> StringHelper.compareNullable((b as CardSmall).control, (a as CardSmall).control)
            4 -> StringHelper.compareNullable((b as CardSmall).control, (a as CardSmall).control)
            5 -> StringHelper.compareNullable((b as CardSmall).control, (a as CardSmall).control)
            6 -> StringHelper.compareNullable((b as CardSmall).attack, (a as CardSmall).attack)
            7 -> StringHelper.compareNullable((b as CardSmall).attack, (a as CardSmall).attack)
            8 -> StringHelper.compareNullable((b as CardSmall).attack, (a as CardSmall).attack)
            else -> throw NullPointerException()
        }
    }
}
