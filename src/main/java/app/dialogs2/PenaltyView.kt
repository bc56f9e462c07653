/*
 * Plays a penalty shootout for a cup match event. show picks the shooting side from the event,
 * sets the taker and keeper cards, highlights the current marker and animates the chance in. Each
 * target tap goes through onTargetSelected, which draws the other side's target at random, records
 * success and the count of right picks, advances the marker and hands on to ResetPenaltyAction
 * after 1.5 s. animateCardsOut turns the outcome into a goal or a duel result and calls
 * PrepareNextPenaltyAction; markerIndex and numCorrect persist across penalties on one view.
 */
package app.dialogs2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.auth.fragment.GameUtils
import app.base.FragmentNavigator
import app.dialogs.AppGlobals
import app.draft.lineup.MatchEvent
import app.player.model2.PlayerCard
import app.view.ViewUtils
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.CardBig
import com.calsato.calsato21.customViews.ProgressRing
import unnamed.DialogPenaltyAnimator
import unnamed.GaldeRexPenaltyImageLookup
import unnamed.GoalMissUpdater
import unnamed.ImageViewListGetter
import unnamed.PenaltyCardLookup
import unnamed.PenaltyTextLookup
import kotlin.random.Random

/**
 * The penalty mini-game of a cup match chance: the taker (left) and the keeper (right) cards, the
 * net's targets and each side's penalty markers. The user picks a target: attacking, the penalty
 * goes in unless the keeper dives there; defending, the user saves it by picking the taker's target.
 */
class PenaltyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    val netArea by lazy(NetAreaLookup(this))
    val chanceProgressRing: ProgressRing? by lazy(ChanceProgressRingLookup(this))
    val chanceLabel: TextView? by lazy { PenaltyTextLookup(0, this).invoke() }
    val chancePercent: TextView? by lazy { PenaltyTextLookup(1, this).invoke() }
    val goalMissLabel: TextView? by lazy { PenaltyTextLookup(2, this).invoke() }
    val title: TextView? by lazy { PenaltyTextLookup(3, this).invoke() }
    val cardLeft: CardBig? by lazy { PenaltyCardLookup(0, this).invoke() }
    val cardRight: CardBig? by lazy { PenaltyCardLookup(1, this).invoke() }
    /**
     * The cast throws if the lookup gives anything other than an ImageView.
     */
    val currentMarkerHighlight: ImageView by lazy { GaldeRexPenaltyImageLookup(6, this).invoke() as ImageView }

    /** Each side's penalty markers and the net's twelve targets (found by their names; a name not found gives null). */
    val markersLeft: List<ImageView> by lazy { ImageViewListGetter(0, this).invoke() }
    val markersRight: List<ImageView> by lazy { ImageViewListGetter(1, this).invoke() }
    /**
     * Nulls keep their places in the list; init and the random draw skip them.
     */
    val targets: List<ImageView?> by lazy { ImageViewListGetter(2, this).invoke() }

    /**
     * Needs a non-null action by the time a target is tapped or the penalty is settled.
     */
    var event = MatchEvent()

    /** The user takes the penalty (else the user's keeper faces it). */
    var attacking = true

    /** The marker of the penalty being taken, and the right picks so far. */
    var markerIndex = 0
    /**
     * Grows by one per successful penalty and is not reset in this class.
     */
    var numCorrect = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.dialog_draft_cup_penalty, this)
        for (target in targets.filterNotNull()) {
            // Targets scale to 0.94 when pressed, and each tap goes to ImageClickAction with its
            // target.
            ViewUtils.setPressListener(target, 0.94f, false, onClick = { ImageClickAction(target, this).invoke() })
        }
    }

    /** The penalty of [event]: the cards of the taker and the keeper, the chance shown, the targets take taps. */
    fun show(event: MatchEvent) {
        this.event = event
        // The side with the ball takes the penalty, so a chance of the user's side means the user
        // shoots.
        attacking = event.continuesOnWin()
        val squad = AppGlobals.galdeRex.team
        // The taker is the best-rated player of the shooting side and the keeper the worst-rated
        // of the other; an empty squad leaves that card as it was.
        val taker = (if (attacking) squad.players else squad.opponentPlayers).maxByOrNull { it.rating }
        val keeper = (if (attacking) squad.opponentPlayers else squad.players).minByOrNull { it.rating }
        taker?.let { cardLeft?.set(it) }
        keeper?.let { cardRight?.set(it) }
        // The current penalty's marker, from the shooting side's row; past the last marker it is
        // null and nothing is highlighted.
        val marker: ImageView? = (if (attacking) markersLeft else markersRight).getOrNull(markerIndex)
        if (marker != null) MarkerHighlighter(this).invoke()
        DialogPenaltyAnimator(0, this).invoke()
    }

    /** A target tapped: the other side picks one of the targets at random; the same target saves the penalty. */
    fun onTargetSelected(image: ImageView) {
        val choices = targets.filterNotNull()
        // The other side picks uniformly among the non-null targets; with none, the pick counts as
        // the same target.
        val other = if (choices.isEmpty()) image else choices[Random.nextInt(choices.size)]
        val sameTarget = other === image
        // Attacking, a different pick scores; defending, the same pick saves. With 12 targets the
        // shot beats the keeper 11 times in 12, and the user saves 1 time in 12.
        event.action!!.success = if (attacking) !sameTarget else sameTarget
        if (event.action!!.success) numCorrect++
        DialogPenaltyAnimator(1, this).invoke()
        GoalMissUpdater(0, image).invoke()
        GoalMissUpdater(1, this).invoke()
        // Moves on to the next marker once the result is recorded.
        markerIndex++
        FragmentNavigator.postDelayed(1500) { ResetPenaltyAction(this).invoke() }
    }

    /** The taker (left) and the keeper (right) of the penalty shown, as CardBindingAction sets their cards. */
    fun getPlayerLeft(): PlayerCard {
        val squad = AppGlobals.galdeRex.team
        // Must pick as show does so these players match the cards; an empty squad gives an empty
        // PlayerCard.
        return (if (attacking) squad.players else squad.opponentPlayers).maxByOrNull { it.rating } ?: PlayerCard()
    }

    fun getPlayerRight(): PlayerCard {
        val squad = AppGlobals.galdeRex.team
        return (if (attacking) squad.opponentPlayers else squad.players).minByOrNull { it.rating } ?: PlayerCard()
    }

    /** The marker of the penalty being taken is highlighted (once the cards are set). */
    fun updateViews() = MarkerHighlighter(this).invoke()

    /** The chance, its ring and the targets come in. */
    fun continueShow() = DialogPenaltyAnimator(0, this).invoke()

    /** The next penalty's chance and targets come in (NextPenaltyAction). */
    fun animateCardsIn() = continueShow()

    /** A target tapped (ChanceClickAction). */
    fun onChanceClicked(image: ImageView) = onTargetSelected(image)

    companion object {
        /** The penalty is settled: a goal goes to the match screen, else the match goes on; the view goes. */
        @JvmStatic
        fun animateCardsOut(view: PenaltyView) {
            val event = view.event
            val success = event.action!!.success
            // The event is marked as a penalty before it is shown or settled.
            event.assignShotType(MatchEvent.ShotType.penalty)
            // A goal when success meets continuesOnWin or failure meets continuesOnLoss; other
            // outcomes are a won or lost duel.
            if (success && event.continuesOnWin() || !success && event.continuesOnLoss()) {
                // The taker on the left card is the scorer.
                view.cardLeft?.player?.let { event.assignScorer(it) }
                AppGlobals.matchView().showEvent(event)
            } else if (success) {
                // Requires the left card to exist.
                GameUtils.onDuelWon(AppGlobals.mainActivity(), view.cardLeft!!.player)
            } else {
                GameUtils.onDuelLost(AppGlobals.mainActivity(), view.cardLeft!!.player)
            }
            // Every outcome goes on to the next penalty's setup.
            PrepareNextPenaltyAction(view).invoke()
        }
    }
}
