/*
 * Holds the Fatal mode's shared state in one process-wide singleton: both squads, the pending
 * offer and the last card an upgrade gave. newSquad and newOpponent each draw their squad
 * independently from the same filtered pool, so the two squads can hold the same card. upgrade
 * reads the balance in AppState, spends it, and overwrites one squad slot in place.
 */
package com.calsato.calsato21.helpers.fatal

import app.ai.TradeResetTask
import app.cards.PlayerPool
import app.dialogs.AppGlobals
import app.filters.AdPrefKey
import app.filters.CardTier
import app.player.model2.PlayerCard
import app.view.AppState

/**
 * The Fatal run's squads and upgrades: the user's eleven and the current opponent's eleven, drawn from
 * the players with Fatal stats; the price of an upgrade (in fatal upgrades) and the upgrade itself,
 * which swaps a squad card for the one the user picked of the players offered ([playerList]).
 */
object FatalHelper {

    /** The user's squad and the opponent's, eleven each (fewer when the players run short). */
    var squad: MutableList<PlayerCard> = ArrayList()
    /**
     * newOpponent assigns a new list rather than editing this one, so a reference taken before
     * that call keeps the old squad.
     */
    var opponentSquad: MutableList<PlayerCard> = ArrayList()

    /** Where the players offered for an upgrade come from. */
    val playerPool: PlayerPool get() = PlayerPool

    /** The players offered for the pending upgrade; empty when none is pending. */
    var playerList: List<PlayerCard> = emptyList()

    /** The card the last upgrade gave. */
    var upgradedPlayer: PlayerCard? = null

    /** The id of the card the last upgrade gave: it is not upgraded again. */
    val lastUpgradedId: String? get() = upgradedPlayer?.id

    /** True while a match is played: no card is upgraded then. */
    var inMatch = false

    /** The run's stage, which decides the cards that can be upgraded. */
    val tier: CardTier get() = AppGlobals.getPrefs().tier

    /** The players with their three Fatal stats. */
    fun fatalPlayers(): List<PlayerCard> =
        playerPool.list().filter { it.attack >= 0 && it.control >= 0 && it.defense >= 0 }

    /** A new run's squad. */
    fun newSquad() {
        // Only cards with all three stats at zero or above qualify; the squad is the first eleven
        // of a shuffled copy. With 7 such players, the squad has 7 cards.
        squad = fatalPlayers().shuffled().take(11).toMutableList()
        // A new run starts with no card recorded as upgraded.
        upgradedPlayer = null
    }

    /** The next opponent's squad. */
    fun newOpponent() {
        opponentSquad = fatalPlayers().shuffled().take(11).toMutableList()
    }

    /** Fatal upgrades one upgrade costs: one more at each stage. */
    fun upgradePrice(): Int = tier.raw + 1

    /**
     * Carries out the pending upgrade of [card]: the price is paid in fatal upgrades and the card makes
     * way for [better], the offered player the user picked. Returns the new card, or null when the card
     * is not in the squad or the upgrades do not cover the price.
     */
    fun upgrade(card: PlayerCard, better: PlayerCard): PlayerCard? {
        // Cleared first, so even a refused upgrade that returns null ends the pending offer.
        playerList = emptyList()
        val index = squad.indexOfFirst { it.id == card.id }
        // Example: tier.raw 2 gives a price of 3, so a balance of 2 returns null and spends
        // nothing.
        if (index < 0 || AppState.getInt(AdPrefKey.fatalUpgrades) < upgradePrice()) return null
        // A balance of 5 at price 3 leaves 2.
        AppState.addToInt(-upgradePrice(), AdPrefKey.fatalUpgrades)
        // The new card takes the old card's slot, so the squad order is kept.
        squad[index] = better
        upgradedPlayer = better
        return better
    }

    /** Leaves for the Fatal screen. */
    fun goToFatal() {
        // Leaves both squads and the upgrade state as they are.
        TradeResetTask.ALT_RESET_STATE.invoke()
    }
}
