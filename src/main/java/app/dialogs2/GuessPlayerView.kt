/*
 * Runs one guess round per call to nextRound: a card is drawn from the side that holds the ball,
 * its name is hidden, and the buttons get the right name mixed with names from the same squad. A
 * tap reaches onAnswerClicked, which stops the countdown runnable, sets the event action's success
 * and hands on to ShootAction after 1.5 s; a timeout goes through animateOut and TimeIsUpAction.
 * finishEvent then turns the outcome into a goal on the match view or a won or lost duel, and
 * detaches the view.
 */
package app.dialogs2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.animation.cancelRunnable
import app.auth.fragment.GameUtils
import app.base.FragmentNavigator
import app.dialogs.AppGlobals
import app.draft.lineup.MatchEvent
import app.player.model2.PlayerCard
import app.view.ViewUtils
import app.view.setTapEnabled
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.CardBig
import com.calsato.calsato21.customViews.ProgressRing
import unnamed.CardOutlineLookup

/**
 * The guess-the-player mini-game of a cup match chance: a card without its name and four names;
 * the right name within the 10 s countdown wins the chance. Time up on the opponent's chance ends
 * it; on the user's, another card comes.
 */
class GuessPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    val card: CardBig by lazy(CardBigLookup(this))
    val timerLabel: TextView by lazy { TimerLabelLookup(this)()!! }
    val timerProgressRing: ProgressRing by lazy { TimerProgressRingLookup(this)()!! }
    val cardOutlineBlack: ImageView? by lazy { CardOutlineLookup(0, this).invoke() }
    val cardOutlineBright: ImageView? by lazy { CardOutlineLookup(1, this).invoke() }

    /** The four name buttons. */
    val buttons: List<TextView> by lazy { SlotTextViewsFinder(this)().filterNotNull() }

    /**
     * Must carry a non-null action before a round ends, since the answer and timeout paths write
     * its success through action!!.
     */
    var event = MatchEvent()

    /** The player on the card. */
    var answer = PlayerCard()

    /** Runs when the countdown ends. */
    val runnable: Runnable = RunnableTask(this)

    /**
     * Each name button scales to 0.94 when pressed, and its tap goes to GuessViewAction with that
     * button.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.dialog_draft_cup_guess_player, this)
        for (button in buttons) {
            ViewUtils.setPressListener(button, 0.94f, true, onClick = { GuessViewAction(button, this).invoke() })
        }
    }

    /** The players the card is drawn from: the side that has the ball. */
    private fun squad(): List<PlayerCard> =
        if (event.continuesOnWin()) AppGlobals.galdeRex.team.players else AppGlobals.galdeRex.team.opponentPlayers

    /** A new card and four names (the right one among three others), then the countdown. */
    fun nextRound() {
        // Shuffled once: the first player is the answer and the players after it supply the wrong
        // names.
        val players = squad().shuffled()
        // With no players there is no round, and the previous card and names stay.
        if (players.isEmpty()) return
        answer = players[0]
        card.set(answer)
        card.name.alpha = 0f
        // With 4 buttons and a squad of 11, the names are 3 other players plus the answer,
        // shuffled; a squad of 2 fills only 2 names.
        val names = (players.drop(1).take(buttons.size - 1).map { it.name } + answer.name).shuffled()
        buttons.forEachIndexed { i, button ->
            button.alpha = 1f
            // Buttons past the end of the names get null text.
            button.text = names.getOrNull(i)
            // Taps are off while the round is laid out, before CountdownResetAction runs.
            button.setTapEnabled(false)
        }
        CountdownResetAction(this)()
    }

    /** A name tapped: right or wrong decides the chance. */
    fun onAnswerClicked(view: TextView) {
        // Stopping the pending countdown first keeps the time-up path from running after an
        // answer.
        cancelRunnable(runnable)
        // Every button is locked so a second tap cannot change the result.
        buttons.forEach { it.setTapEnabled(false) }
        // Right only when the tapped text equals the answer's name.
        event.action!!.success = view.text == answer.name
        card.name.alpha = 1f
        // The bright outline shows only on a right answer.
        cardOutlineBright?.alpha = if (event.action!!.success) 1f else 0f
        FragmentNavigator.postDelayed(1500) { ShootAction(this).invoke() }
    }

    /** The countdown ran out: the names fade, then the time-up rule (TimeIsUpAction). */
    fun animateOut() {
        // Running out of time is always a miss.
        event.action!!.success = false
        buttons.forEach {
            it.setTapEnabled(false)
            it.alpha = 0f
        }
        FragmentNavigator.postDelayed(500) { TimeIsUpAction(this).invoke() }
    }

    /** The chance is settled: a goal goes to the match screen, else the match goes on. */
    fun cleanUp() {
        finishEvent(this)
    }

    companion object {
        @JvmStatic
        fun finishEvent(view: GuessPlayerView) {
            val event = view.event
            val success = event.action!!.success
            // A goal when success meets continuesOnWin or failure meets continuesOnLoss; any other
            // outcome is a duel won or lost.
            if (success && event.continuesOnWin() || !success && event.continuesOnLoss()) {
                val scorers = view.squad().filter { it != view.answer }
                // On a win the guessed player scores; otherwise a scorer is drawn with equal
                // weights from the squad without the answer, falling back to the answer when the
                // draw gives null.
                event.assignScorer(if (event.continuesOnWin()) view.answer else GameUtils.weightedRandom(scorers, scorers.map { 1 }) ?: view.answer)
                AppGlobals.matchView().showEvent(event)
            } else if (success) {
                GameUtils.onDuelWon(AppGlobals.mainActivity(), view.answer)
            } else {
                GameUtils.onDuelLost(AppGlobals.mainActivity(), view.answer)
            }
            // The view leaves the screen whichever way the chance ended.
            ViewUtils.detachFromParent(view)
        }
    }
}
