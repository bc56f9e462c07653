package app.dialogs2

import app.auth.fragment.GameUtils
import app.player.model2.PlayerCard

/**
 * Comparator used to sort players based on a specific stat.
 *
 * This comparator determines the comparison result by extracting a specific stat
 * from each [PlayerCard] instance and comparing the second player's value with the first's.
 * The stat to be extracted is the host [GaldeRexChooseHighestView]'s `cardStat`.
 */
class PlayerComparator<T>(
        val mode: Int,
        val host: GaldeRexChooseHighestView) : Comparator<T> {
    override fun compare(o2: T, o1: T): Int {
        // Only modes 0 and 1 are accepted; any other throws, although both modes compare
        // identically.
        if (mode != 0 && mode != 1) {
            throw NullPointerException()
        }
        // The second argument's stat is compared with the first's, reversing the operand order.
        return GameUtils.compareValues((o1 as PlayerCard).getStatByType(host.cardStat), (o2 as PlayerCard).getStatByType(host.cardStat))
    }
}
