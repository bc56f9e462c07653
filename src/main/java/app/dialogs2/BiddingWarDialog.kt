/*
 * A full-screen bidding overlay. runShowAction starts a one-second tick on timerRunnable, and each
 * tick advances elapsedTime through setElapsedTime, which also redraws the label and ring.
 * handleClick takes the bid from the field once. finish compares the bid with opponentCoins, shows
 * the result, then runs a dismiss action two seconds later. dismiss and cancel stop the ticks and
 * detach the view. The static isShowing flag is shared by every instance.
 */
package app.dialogs2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.animation.AnimationUtils
import app.player.model2.PlayerCard
import app.view.ViewUtils
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.CardBig
import com.calsato.calsato21.customViews.MyEditText
import com.calsato.calsato21.customViews.ProgressRing
import unnamed.BiddingWarDismissAction
import unnamed.BiddingWarImageLookup
import unnamed.BiddingWarLabelLookup
import unnamed.BiddingWarViewLookup

/**
 * The bidding war (the original DialogTradingBiddingWar, the trade screen's reward dialog): after enough
 * random trades both players bid coins for one player card while a timer runs; the higher bid wins it.
 */
class BiddingWarDialog @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Each view is looked up by a kind index, only at first access. This is why every lookup must
     * come after the inflate in init.
     */
    val backgroundView: View by lazy(BiddingWarViewLookup(0, this))
    val blockingView: View by lazy(BiddingWarViewLookup(1, this))
    val confirmButton: View by lazy(BiddingWarViewLookup(2, this))
    val dialog: View by lazy(BiddingWarViewLookup(3, this))
    val outlineBlack: ImageView by lazy(BiddingWarImageLookup(0, this))
    val outlinePurple: ImageView by lazy(BiddingWarImageLookup(1, this))
    val youLost: ImageView by lazy(BiddingWarImageLookup(2, this))
    val youWon: ImageView by lazy(BiddingWarImageLookup(3, this))
    val timerLabel: TextView by lazy(BiddingWarLabelLookup(0, this))
    val waitingForOpponentLabel: TextView by lazy(BiddingWarLabelLookup(1, this))
    /**
     * The !! throws at first access if the provider finds no ring.
     */
    val timerProgressRing: ProgressRing by lazy { TimerRingProvider(this).invoke()!! }
    val card: CardBig by lazy { CardLookup(this).invoke()!! }
    val editText: MyEditText by lazy { EditTextLookup2(this).invoke()!! }

    /** The player the bids are for. */
    var player: PlayerCard = PlayerCard()

    /** The bids. */
    var myCoins: Int = 0
    var opponentCoins: Int = 0

    /** Milliseconds since the bidding began. */
    var elapsedTime: Long = 0L
        private set

    var isTimerRunning: Boolean = false

    /** My bid is in. */
    var confirmed: Boolean = false

    /** Counts the bidding's time down, once a second. */
    val timerRunnable: Runnable = Runnable { tick() }

    /**
     * The layout is inflated before any view property is read, because the lazy lookups search
     * this layout's children.
     */
    init {
        inflate(context, R.layout.dialog_trading_bidding_war, this)
        confirmButton.setOnClickListener { ViewClickHandler(this).invoke(it) }
        // The empty listener makes the background clickable, so taps on it are consumed and do not
        // reach views beneath the dialog.
        backgroundView.setOnClickListener { }
    }

    /**
     * Integer division truncates the seconds. At 2500 ms, (10000 - 2500) / 1000 gives 7 on the
     * label, while the ring shows 75. Past DURATION, both are clamped to 0.
     */
    fun setElapsedTime(time: Long) {
        elapsedTime = time
        val left = ((DURATION - elapsedTime) / 1000).coerceAtLeast(0)
        timerLabel.text = left.toString()
        timerProgressRing.progress = 100f * (DURATION - elapsedTime).coerceAtLeast(0) / DURATION
    }

    /** Shown: the timer starts. */
    fun runShowAction() {
        // Clearing confirmed here lets a reshown dialog accept a new bid.
        isShowing = true
        confirmed = false
        isTimerRunning = true
        setElapsedTime(0L)
        // Any tick still pending is cancelled first, so showing the dialog twice never leaves two
        // ticks counting at once.
        AnimationUtils.cancelDelayed(timerRunnable)
        AnimationUtils.runDelayed(timerRunnable, 1000)
    }

    private fun tick() {
        // A tick queued before finish or dismiss stopped the timer does nothing.
        if (!isTimerRunning) return
        setElapsedTime(elapsedTime + 1000)
        // The tenth tick reaches 10000 ms and finishes instead of rescheduling.
        if (elapsedTime >= DURATION) {
            finish()
        } else {
            AnimationUtils.runDelayed(timerRunnable, 1000)
        }
    }

    /** The confirm button: my bid is what the field holds. */
    fun handleClick() {
        // Only the first confirm counts.
        if (confirmed) return
        confirmed = true
        // Only digits are kept, so "1,500" becomes 1500. An empty field, or one with no digits or
        // too many for an Int, gives 0.
        myCoins = editText.text?.toString()?.filter { it.isDigit() }?.toIntOrNull() ?: 0
        ViewUtils.setHidden(blockingView, false)
        ViewUtils.setHidden(confirmButton, true)
        ViewUtils.setHidden(waitingForOpponentLabel, false)
    }

    /** The time is up: the higher bid wins the player. */
    fun finish() {
        isTimerRunning = false
        AnimationUtils.cancelDelayed(timerRunnable)
        ViewUtils.setHidden(waitingForOpponentLabel, true)
        ViewUtils.setHidden(blockingView, false)
        // A tie counts as a loss: with 300 against 300, youLost shows.
        val won = myCoins > opponentCoins
        ViewUtils.setHidden(youWon, !won)
        ViewUtils.setHidden(youLost, won)
        // The result stays on screen for 2000 ms before the dismiss action runs.
        AnimationUtils.runDelayed(Runnable { BiddingWarDismissAction(0, this).invoke() }, 2000)
    }

    /** The bidding is given up: no bid. */
    fun cancel() {
        // The bid is zeroed and the dialog leaves without a result being shown.
        myCoins = 0
        dismiss()
    }

    fun dismiss() {
        isTimerRunning = false
        AnimationUtils.cancelDelayed(timerRunnable)
        // isShowing is static, so this clears it for every instance.
        isShowing = false
        ViewUtils.detachFromParent(this)
    }

    fun close() = dismiss()

    /**
     * At one tick per 1000 ms, this is ten ticks.
     */
    companion object {
        /** The bidding's length. */
        const val DURATION = 10_000L

        @JvmStatic
        var isShowing: Boolean = false
    }
}
