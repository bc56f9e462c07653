/*
 * Exposes the squads the objectives count: the Fatal run's squad under two names, read straight
 * from FatalHelper, and the squad builder's cards wrapped in SquadPicks. Every access reads the
 * current state again, so nothing is cached here.
 */
package app.objectives

import app.dialogs.AppGlobals
import app.player.model2.PlayerCard
import com.calsato.calsato21.customViews.CardWithPosition
import com.calsato.calsato21.helpers.fatal.FatalHelper

// What the objectives count (ObjectiveRepository.rewardCompleted), in the forms it reads them by.

/** The Fatal run's eleven, as the chemistry objectives check them. */
fun FatalHelper.currentPlayers(): List<PlayerCard> = squad

/** The Fatal run's eleven, as the squad objectives count them. */
val FatalHelper.squadKindCards: List<PlayerCard> get() = squad

/** The squad builder's squad: the cards on its pitch (none before the squad builder was opened). */
object SquadBuilderSquad {
    /**
     * This is a getter, not a stored value, so each read wraps the builder's current cards; with
     * no squad builder the list is empty.
     */
    val squad: SquadPicks get() = SquadPicks(AppGlobals.getSquadBuilder()?.cards ?: emptyList())
}

/** The cards of a squad, in the order of its formation's positions. */
class SquadPicks(val pickList: List<CardWithPosition>)
