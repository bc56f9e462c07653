/*
 * Sorts by isCompleted first, with false before true, and then by number in ascending order.
 */
package app.game.client.managers.sbc

import app.profile.data.Progress

/** The order of the SBC sets: open ones first, done ones last, each in the order they ship. */
object SbcSetComparator : Comparator<Progress> {

    /**
     * For example, open set 3, open set 7 and done set 1 sort as 3, 7, 1.
     */
    override fun compare(a: Progress, b: Progress): Int =
        compareValuesBy(a, b, { it.isCompleted() }, { it.number })
}
