/*
 * Computes a team's rounded average and pushes it to a RatingChemistryBar; updateRating and update
 * just call updateChemistryFromCards.
 */
package app.cards

import app.player.model2.averageRounded
import app.player.model2.positions
import app.player.model2.toPlayers
import com.calsato.calsato21.customViews.CardSmall
import com.calsato.calsato21.customViews.CardWithPosition
import com.calsato.calsato21.customViews.RatingChemistryBar

class ChemistryBarUpdater {
    fun updateChemistryFromSmallCards(cards: List<CardSmall>, bar: RatingChemistryBar) {
        val main = cards.take(11)
        // Only non-empty cards from slots 11 to 17 count. subList(11, 18) throws
        // IndexOutOfBoundsException when there are fewer than 18 cards.
        val subs = cards.subList(11, 18).filter { !it.isEmpty() }
        val team = main + subs
        bar.updateRating(team.toPlayers().averageRounded())
    }

    fun updateChemistryFromCards(cards: List<CardWithPosition>, bar: RatingChemistryBar) {
        bar.updateRating(cards.positions().averageRounded())
    }

    fun updateRating(cards: List<CardWithPosition>, bar: RatingChemistryBar) = updateChemistryFromCards(cards, bar)

    fun update(cards: List<CardWithPosition>, bar: RatingChemistryBar) = updateChemistryFromCards(cards, bar)
}
