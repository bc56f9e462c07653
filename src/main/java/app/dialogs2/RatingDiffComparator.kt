package app.dialogs2

import app.auth.fragment.GameUtils
import app.player.model2.PlayerCard
import kotlin.math.abs

/**
 * Comparator used to sort players by the absolute difference between the crossing stat
 * of a given [player] and their volleys stat.
 */
class RatingDiffComparator<T>(val player: PlayerCard) : Comparator<T> {
    override fun compare(o2: T, o1: T): Int {
        // Distance of each card's volleys from the player's crossing, e.g. crossing 80 with
        // volleys 75 and 90 gives 5 and 10.
        return GameUtils.compareValues(abs(player.getCrossing() - (o2 as PlayerCard).getVolleys()), abs(player.getCrossing() - (o1 as PlayerCard).getVolleys()))
    }
}
