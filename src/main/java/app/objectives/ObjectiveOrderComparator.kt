/*
 * Orders DataStore items by rank, highest first; any other element type fails the cast.
 */
package app.objectives

import app.cards.objectives.DataStore

class ObjectiveOrderComparator<T> : Comparator<T> {
    override fun compare(left: T, right: T): Int {
        return compareValues((right as DataStore).rank, (left as DataStore).rank)
    }
}
