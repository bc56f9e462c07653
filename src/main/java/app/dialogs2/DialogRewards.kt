/*
 * An overlay revealing up to three rewards. show fills all three slots, hides the covers and
 * disables taps, pops the dialog in, and 300 ms later runs FragmentActionRunner kind 0.
 * showRewards reveals the covers 300 ms apart, then schedules the double-rewards animator, if
 * offered, and BackgroundRevealAction. A tap on the double button stops the offer and asks the
 * preference store for a rewarded ad, and applyDoubleRewards claims the rewards again. hide fades
 * the overlay out, then runs FragmentActionRunner kind 1.
 */
package app.dialogs2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.animation.AnimationUtils
import app.auth.fragment.GameUtils
import app.base.FragmentNavigator
import app.dialogs.AppGlobals
import app.filters.DraftEvent
import app.reward.Reward
import app.view.ViewUtils
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.ProgressRing
import com.calsato.calsato21.customViews.RewardCover
import com.calsato.calsato21.customViews.SBCBadge
import unnamed.DialogBackgroundLookup
import unnamed.DialogRewardsViewFinder
import unnamed.FragmentActionRunner
import unnamed.RewardsTitleLookup
import unnamed.TextViewListProvider

/**
 * The rewards dialog: up to three rewards shown one after another, each with its name and amount; while a
 * rewarded ad is ready, a pulsing button offers to double them for 10 s (the ring counts down). A tap on
 * the background, once the rewards are shown, closes it.
 */
class DialogRewards @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * The backing Lazy objects are private and read through the getters below.
     */
    private val backgroundLazy: Lazy<View?> = lazy(DialogRewardsViewFinder(0, this))
    val dialog: View? by lazy(DialogRewardsViewFinder(1, this))
    private val doubleRewardsButtonLazy: Lazy<View> = lazy(DialogRewardsViewFinder(2, this))
    val header: View? by lazy(DialogRewardsViewFinder(3, this))
    val dialogBackground: ImageView? by lazy(DialogBackgroundLookup(0, this))
    val headerBackground: ImageView? by lazy(DialogBackgroundLookup(1, this))
    val backgroundTitle: TextView? by lazy(RewardsTitleLookup(0, this))
    val backgroundTitleShifted: TextView? by lazy(RewardsTitleLookup(1, this))
    val headerTitle: TextView? by lazy(RewardsTitleLookup(2, this))
    val backgroundBadge: SBCBadge by lazy(BadgeLookup(this))
    /**
     * getDoubleRewardsProgressRing throws through !! if no ring is found.
     */
    private val doubleRewardsProgressRingLazy: Lazy<ProgressRing?> = lazy(DoubleRewardsRingLookup(this))
    val rewardCovers: List<RewardCover?> by lazy(RewardCoverFinder(this))
    val nameLabels: List<TextView?> by lazy(TextViewListProvider(0, this))
    val amountLabels: List<TextView?> by lazy(TextViewListProvider(1, this))
    /** The doubled amounts, shown over the amounts once the ad was watched. */
    val doubleRewardsLabels: List<TextView?> by lazy(TextViewListProvider(2, this))

    var rewards: List<Reward> = emptyList()
    private var didClickOnDoubleRewards = false
    private var offerDouble = false

    init {
        inflate(context, R.layout.dialog_rewards, this)
        // The listeners are set once here, but show turns taps off on both views.
        getBackgroundView()?.setOnClickListener { hide() }
        getDoubleRewardsButton().setOnClickListener { onDoubleRewardsClicked() }
    }

    fun getBackgroundView(): View? = backgroundLazy.value

    fun getDoubleRewardsButton(): View = doubleRewardsButtonLazy.value

    fun getDoubleRewardsProgressRing(): ProgressRing = doubleRewardsProgressRingLazy.value!!

    fun getDidClickOnDoubleRewards(): Boolean = didClickOnDoubleRewards

    /** Shows [rewards]; the double-rewards button only while a rewarded ad is ready. */
    fun show(rewards: List<Reward>) {
        this.rewards = rewards
        didClickOnDoubleRewards = false
        // Ad readiness is checked once per show. An ad that becomes ready later does not bring the
        // button back.
        offerDouble = AppGlobals.getPreferenceStore().isRewardedReady()
        val root = AppGlobals.getMainActivity().getRootLayout()
        if (parent == null) root.addView(this, ViewGroup.LayoutParams(-1, -1))
        // Taps stay off during the reveal, so an early tap can neither close the dialog nor start
        // the ad.
        ViewUtils.setTapEnabled(getBackgroundView(), false)
        ViewUtils.setTapEnabled(getDoubleRewardsButton(), false)
        ViewUtils.setHidden(getDoubleRewardsButton(), !offerDouble)
        // All three slots are reset. Slots without a reward get empty texts, and every cover
        // starts hidden until showRewards.
        for (index in 0..2) {
            val reward = rewards.getOrNull(index)
            ViewUtils.setHidden(rewardCovers.getOrNull(index), true)
            ViewUtils.setHidden(doubleRewardsLabels.getOrNull(index), true)
            nameLabels.getOrNull(index)?.text = reward?.describe() ?: ""
            amountLabels.getOrNull(index)?.text = reward?.formatCount() ?: ""
            // The doubled texts are set now but stay hidden until applyDoubleRewards.
            doubleRewardsLabels.getOrNull(index)?.text = reward?.formatCount(doubled = true) ?: ""
            if (reward != null) rewardCovers.getOrNull(index)?.bindReward(reward)
        }
        AnimationUtils.popIn(dialog, 0.8f, 200)
        FragmentNavigator.runDelayed(300, FragmentActionRunner(0, this))
    }

    /** Reveals the rewards one after another, then offers the double rewards and lets a tap close. */
    fun showRewards() {
        // Reward i is revealed 300 * i ms after the call: at 0, 300 and 600 ms for three rewards.
        rewards.indices.take(3).forEach { index ->
            FragmentNavigator.runDelayed(300 * index) {
                ViewUtils.setHidden(rewardCovers.getOrNull(index), false)
                AnimationUtils.popIn(rewardCovers.getOrNull(index), 0.5f, 200)
            }
        }
        // With three or more rewards, this is 900 ms, 300 ms after the last cover starts. With no
        // rewards, it is 0 and both actions run at once.
        val revealed = 300 * minOf(rewards.size, 3)
        if (offerDouble) FragmentNavigator.runDelayed(revealed, DoubleRewardsAnimator(this))
        FragmentNavigator.runDelayed(revealed, BackgroundRevealAction(this))
    }

    private fun onDoubleRewardsClicked() {
        // The flag is set before the ad is requested, so getDidClickOnDoubleRewards reports the
        // tap even if no ad completes.
        didClickOnDoubleRewards = true
        // The offer is stopped first so a second tap cannot request the ad again.
        stopDoubleRewards()
        AppGlobals.getPreferenceStore().showRewarded(DraftEvent.openDraftReward)
    }

    /** The rewarded ad was watched: the rewards are credited a second time and their doubled amounts shown. */
    fun applyDoubleRewards() {
        GameUtils.claimRewards(rewards)
        for (index in 0..2) {
            // Only slots holding a reward show a doubled label: with two rewards, slots 0 and 1.
            ViewUtils.setHidden(doubleRewardsLabels.getOrNull(index), index >= rewards.size)
        }
    }

    /** The 10 s ran out before a tap: the offer goes. */
    fun onDoubleRewardsExpired() {
        stopDoubleRewards()
    }

    private fun stopDoubleRewards() {
        // The pulse is cleared before the fade so the two animations do not run together.
        getDoubleRewardsButton().clearAnimation()
        ViewUtils.setTapEnabled(getDoubleRewardsButton(), false)
        AnimationUtils.fadeOut(getDoubleRewardsButton(), 200)
    }

    fun hide() {
        ViewUtils.setTapEnabled(getBackgroundView(), false)
        getDoubleRewardsButton().clearAnimation()
        // Taps on the background are turned off first, so a second tap during the 200 ms fade does
        // not start another hide.
        AnimationUtils.fadeOut(this, 200, onEnd = { FragmentActionRunner(1, this).invoke() })
    }

    /** The end of [hide]: the dialog leaves the screen. */
    fun onFatalDismissed() {
        ViewUtils.detachFromParent(this)
        // Alpha is put back to 1 so a later show of this same instance is not left at the alpha
        // the fade ended on.
        alpha = 1f
    }
}
