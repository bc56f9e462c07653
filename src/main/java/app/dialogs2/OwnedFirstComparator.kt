/*
 * Orders player cards so that owned ones come before unowned ones. A card counts as owned when its
 * pool entry for playerId has a value of at least 1.
 */
package app.dialogs2

import app.cards.PlayerPool
import app.player.model2.PlayerCard
import kotlin.comparisons.compareValues

internal class OwnedFirstComparator<T> : Comparator<T> {
    override fun compare(leftCard: T, rightCard: T): Int {
        val leftCardModel = PlayerPool.cardsByName[(leftCard as PlayerCard).playerId]
        // A missing pool entry counts as not owned, so two such cards compare as 0.
        val leftOwned = leftCardModel != null && leftCardModel.value >= 1
        val secondCardModel = PlayerPool.cardsByName[(rightCard as PlayerCard).playerId]
        val secondOwned = secondCardModel != null && secondCardModel.value >= 1
        // Reversed order so that owned cards come first
        return compareValues(secondOwned, leftOwned)
    }
}
