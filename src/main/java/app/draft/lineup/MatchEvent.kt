/*
 * Describes one event of a cup match by type, side and minute, with an Action for chances that
 * records the mini-game's outcome and stat. Who holds the ball is derived from side alone: left
 * continues on a win, right on a loss, and several aliases return these two answers. Scorer,
 * shooter and incoming player all read and write the one player field.
 */
package app.draft.lineup

import app.filters.Alignment
import app.filters.CardStat
import app.player.model2.PlayerCard

/**
 * One event of a GaldeRex cup match: the kick-off, a chance (settled by a mini-game, its action),
 * a goal or a substitution, with the side it belongs to and its minute. A chance of the user's
 * side (left) ends in a goal when the user wins its mini-game; one of the opponent's side
 * (right) ends in a goal when the user loses it.
 */
class MatchEvent @JvmOverloads constructor(
    var type: Type = Type.chance,
    var side: Alignment = Alignment.left,
    var minute: Int = 0
) {

    enum class Type { matchStarts, chance, goal, sub, halfTime, fullTime }

    enum class ShotType { oneOnOne, volley, outsideTheBox, tapIn, headerShot, corner, freeKick, penalty }

    /** The mini-game of a chance: whether the user's side won it and the stat it was played on. */
    class Action(private val event: MatchEvent) {
        var success = false
        var stat: CardStat? = null

        /** The user's card won the duel (the name the choose-action dialog uses). */
        var leftWins: Boolean
            get() = success
            set(value) {
                success = value
            }

        /** The chance ends in a goal: won on the user's attack, lost on the opponent's. */
        val isGoal: Boolean
            get() = if (event.continuesOnWin()) success else !success

        fun applyStat(stat: CardStat) {
            this.stat = stat
        }
    }

    /** The mini-game settling a chance; null for the other events. */
    var action: Action? = if (type == Type.chance) Action(this) else null

    /** The scorer (of a goal or chance) or the player coming on (of a substitution). */
    var player: PlayerCard = PlayerCard()

    /** The player who assisted the goal, if any. */
    var assister: PlayerCard? = null

    var shotType: ShotType? = null

    /** The player going off (of a substitution). */
    var position: PlayerCard? = null

    /** The player going off was marked (booked or injured). */
    var marked = false

    val details: Action?
        get() = action

    var shooter: PlayerCard
        get() = player
        set(value) {
            player = value
        }

    val assistantName: PlayerCard?
        get() = assister

    fun scorer(): PlayerCard = player

    fun shotType(): ShotType? = shotType

    fun assignShooter(card: PlayerCard) {
        player = card
    }

    fun assignScorer(card: PlayerCard) {
        player = card
    }

    fun assignAssist(card: PlayerCard?) {
        assister = card
    }

    fun assignShotType(type: ShotType?) {
        shotType = type
    }

    fun setIncomingCard(card: PlayerCard) {
        player = card
    }

    /** The user's side has the ball: a win in the mini-game scores. */
    fun continuesOnWin(): Boolean = side == Alignment.left

    /** The opponent has the ball: a loss in the mini-game concedes. */
    fun continuesOnLoss(): Boolean = side == Alignment.right

    /**
     * hasBall, m and isPending all return continuesOnWin and isFinished returns continuesOnLoss,
     * so each tells the side, not how far the event has got.
     */
    fun hasBall(): Boolean = continuesOnWin()

    fun m(): Boolean = continuesOnWin()

    fun isPending(): Boolean = continuesOnWin()

    fun isFinished(): Boolean = continuesOnLoss()
}
