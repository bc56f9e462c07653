/*
 * Sorts Purchasable items by stat.raw in descending order, because b is compared before a.
 */
package app.base

import java.util.Comparator

class RawComparator<T> : Comparator<T> {
        override fun compare(a: T, b: T) : Int {
            return compareValues((b as Purchasable).stat.raw, (a as Purchasable).stat.raw)
        }
    }
