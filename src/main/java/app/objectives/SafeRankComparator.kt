/*
 * Compares items by DataStore rank, highest first, and returns zero when the caught exception is
 * thrown.
 */
package app.objectives

import app.cards.objectives.DataStore

import com.calsato.calsato21.helpers.objectives.ObjectivesGroupKtSortedByIdParseException

class SafeRankComparator<T>() : Comparator<T> {
    override fun compare(a: T, b: T): Int {
                return try{
                    compareValues((b as DataStore).rank, (a as DataStore).rank)
                } catch (e: ObjectivesGroupKtSortedByIdParseException) {
                    // Counting the pair as tied lets the sort continue.
                    0
                }
            }
}
