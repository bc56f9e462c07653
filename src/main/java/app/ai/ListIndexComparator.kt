/*
 * Orders lists by their Int element at position 1, passing b before a so that compareNullable's
 * order is reversed.
 */
package app.ai

import app.ui.packopener.StringHelper

class ListIndexComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return StringHelper.compareNullable(
            (b as List<*>)[1] as Int,
            (a as List<*>)[1] as Int
        )
    }
}
