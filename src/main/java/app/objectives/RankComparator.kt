/*
 * Sorts items by DataStore rank, highest first; items must be DataStore.
 */
package app.objectives

import app.cards.objectives.DataStore

class RankComparator<T>() : Comparator<T> {
    override fun compare(a: T, b: T): Int {
                return compareValues((b as DataStore).rank, (a as DataStore).rank)
            }
}
