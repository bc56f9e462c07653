/*
 * Orders Progress items by cursor, passing o2's cursor before o1's so compareNullable's order is
 * reversed; a non-Progress item throws ClassCastException.
 */
package app.profile.data

import app.ui.packopener.StringHelper
import java.util.Comparator

class DescendingCursorComparator<T> : Comparator<T> {

        override fun compare(o1: T, o2: T): Int {
            val tmp_b = o2 as Progress
            val r0_b: Int = tmp_b.cursor
            val tmp_a = o1 as Progress
            return StringHelper.compareNullable(r0_b, tmp_a.cursor)
        }
    }
