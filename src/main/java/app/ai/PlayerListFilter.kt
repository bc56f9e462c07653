/*
 * Builds a fresh filtered list of player cards on each call, picking the source by mode. Mode 0
 * takes the cards stored in the data store under a decoded name key. Mode 1 takes the rare card
 * pool. Both keep a card only when its overallDiff stays within a bound that depends on whether
 * its position is among the selector's position keys. Any other mode throws NullPointerException.
 */
package app.ai

import app.dialogs.AppGlobals
import app.player.model2.PlayerCard
import app.cards.PlayerPool
import app.ui.packopener.StringHelper
import kotlin.jvm.internal.Lambda

class PlayerListFilter(private val mode: Int, private val selector: SquadSelector) : (() -> List<PlayerCard>), Lambda<List<PlayerCard>>(0)  {
    override fun invoke(): List<PlayerCard> {
        if (mode == 0) {
            val cardKey = StringHelper.decodeWithKey(-11, "")
            val filtered = ArrayList<PlayerCard>()
            // The !! makes an absent key throw rather than produce an empty list.
            val cards = AppGlobals.dataStore.cardsByName[cardKey]!!
            // Cards at a selected position allow a difference of at most 1, all others at most 3
            for (card in cards) {
                if (!selector.positionKeys.contains(card.position) && card.overallDiff <= 3) {
                    filtered.add(card)
                } else if (selector.positionKeys.contains(card.position) && card.overallDiff <= 1) {
                    filtered.add(card)
                }
            }
            return filtered
        } else if (mode == 1) {
            var filtered = ArrayList<PlayerCard>()
            val cards = PlayerPool.rareCards
            for (card in cards) {
                // For example, an unlisted position with overallDiff 3 is kept, while a listed
                // position with overallDiff 2 is dropped.
                if (!selector.positionKeys.contains(card.position) && card.overallDiff <= 3) {
                    filtered.add(card)
                } else if (selector.positionKeys.contains(card.position) && card.overallDiff <= 1) {
                    filtered.add(card)
                }
            }
            return filtered
        } else {
            throw NullPointerException()
        }
    }
}
