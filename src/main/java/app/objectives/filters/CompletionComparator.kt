/*
 * Orders DataStore items by their isCompleted flag, with kind choosing which state sorts first;
 * both arguments are cast to DataStore, so other element types fail with a cast error.
 */
package app.objectives.filters

import app.cards.objectives.DataStore
import app.ui.packopener.StringHelper
import java.util.Comparator

class CompletionComparator<T>(private val kind: Int) : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        val i = kind // 0: uncompleted groups first, 1: completed groups first
        when (i) {
            0 -> return StringHelper.compareBooleans(
                !(second as DataStore).isCompleted,
                !(first as DataStore).isCompleted
            )
            1 -> return StringHelper.compareBooleans(
                (second as DataStore).isCompleted,
                (first as DataStore).isCompleted
            )
        }
        // Any kind other than 0 or 1 ends here.
        throw NullPointerException()
    }
}
