/*
 * Builds position maps from the formations each time they are read. Every position that any
 * formation names, with duplicates removed, maps to a one-element list holding itself. The pool's
 * cards are grouped by name, so two cards that share a name end up in one list.
 */
package app.ai

import app.cards.PlayerPool
import app.dialogs.AppGlobals
import app.player.model2.PlayerCard

/**
 * The positions the pickers offer players for (AppGlobals.dataStore, also AppGlobals.positions()). No
 * table of compatible positions ships with the game; as the chemistry counts a player in his place only
 * when his position is the formation's (LinkRenderer.getPositionChemistry), each position takes its own.
 */
class PositionData {

    /** Every position the formations name. */
    private val names: List<String>
        get() = AppGlobals.formations().namesByKey.values.flatten().distinct()

    /** The positions a place of each position takes: its own. */
    val compatiblePositions: Map<String, List<String>>
        get() = names.associateWith { listOf(it) }

    /**
     * Gives the same map as compatiblePositions, rebuilt from the formations on every call.
     */
    fun eligiblePositions(): Map<String, List<String>> = compatiblePositions

    /**
     * Another route to compatiblePositions; it is rebuilt on every call as well.
     */
    fun compatibleByPosition(): Map<String, List<String>> = compatiblePositions

    val linkedPositions: Map<String, List<String>>
        get() = compatiblePositions

    /** The pool's cards by their names. */
    val cardsByName: Map<String, List<PlayerCard>>
        get() = PlayerPool.allCards.groupBy { it.name }
}
