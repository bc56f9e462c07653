/*
 * Hands the whole ordering to RatingUtils.sortByRating on the given mutable list.
 */
package app.player.model2

/** Sorts a collection's cards once they changed: best rating first. */
object PlayerCardSorter {
    fun sort(cards: MutableList<PlayerCard>) = RatingUtils.sortByRating(cards)
}
