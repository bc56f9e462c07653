/*
 * Records cards not in the cache in PlayerLists and bumps the counters of players already known.
 * It then tells the settings store and reloads the my-cards screen if it exists.
 */
package app.cards

import app.base.Attribute
import app.cards.PlayerPool as PlayerLists
import app.dialogs.AppGlobals
import app.player.model2.PlayerCard
import app.player.model2.insertSorted

class CardListUpdater {
    fun updateCardStates(cards: List<PlayerCard>) {
        val allSafe = cards.filter { it.isNotInCache() }
        // manualSafe is filtered before any attribute is written, so a new card gets Attribute(0)
        // only. A card in both lists ends at 0 + 1 = 1.
        val manualSafe = cards.filter { PlayerLists.attributes[it.playerId] != null }
        allSafe.forEach {
            PlayerLists.attributes[it.playerId] = Attribute(0)
            PlayerLists.sortedCards.insertSorted(it)
        }
        manualSafe.forEach {
            val prev = PlayerLists.attributes[it.playerId]!!
            PlayerLists.attributes[it.playerId] = Attribute(prev.value + 1)
        }
        AppGlobals.getSettingsStore().onNewCards(allSafe)
        AppGlobals.getMyCardsFragment()?.reloadCards()
    }
}
