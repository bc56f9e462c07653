/*
 * Compares values cast to CardSmall by fatalHighest, passing a before b so that compareNullable's
 * own order is kept.
 */
package app.ai

import com.calsato.calsato21.customViews.CardSmall
import app.ui.packopener.StringHelper

class FatalHighestComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return StringHelper.compareNullable((a as CardSmall).fatalHighest, (b as CardSmall).fatalHighest)
    }
}
