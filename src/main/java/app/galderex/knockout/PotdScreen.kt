/*
 * Lays out a panel, sized from the screen width, that shows conditions, rewards, progress and the
 * time until reset. The content comes from either AppState's objectives or the daily entry of
 * AppGlobals.potdStore(). show() picks the source by AppState.objectivesMode and copies its
 * conditions and rewards into the fields of the same names. It calls bindContent() only when
 * either list changed, then refreshes progress, visibility and timers on every call and slides the
 * panel up from below the screen. hide(), reached by a tap or a downward swipe, slides it back
 * below the screen and then hides it.
 */
package app.galderex.knockout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.dialogs.AppGlobals
import app.ui.packopener.StringHelper
import app.card.search.ConditionItem
import app.reward.Reward
import app.cards.Clock
import app.common.animateTranslationYCompat
import app.common.formatDuration
import app.common.scaledBy
import app.filters.AppState
import app.filters.ScreenMetrics
import app.ui.gone
import app.ui.isHidden
import app.ui.onNextLayout
import app.ui.onSwipeDown
import app.ui.onTap
import app.common.setImage
import com.calsato.calsato21.customViews.PotdConditionView
import com.calsato.calsato21.customViews.ProgressRing
import com.calsato.calsato21.customViews.RewardCover
import com.calsato.calsato21.R
import java.util.Locale

class PotdScreen(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleRes: Int = 0
) : ConstraintLayout(context, null, defStyleRes) {

    /**
     * Set only by show() from the current source. bindContent reads indexes 0 and 1 always, and
     * index 2 when no objective group is active, so it needs two or three entries.
     */
    var rewards: List<Reward> = emptyList()
    var conditions: List<ConditionItem> = emptyList()
    /**
     * Holds the PotdConditionView instances that are direct children after inflation, in child
     * order. bindContent maps condition i to the i-th of them, so conditions must not outnumber
     * these views.
     */
    val conditionViews: List<PotdConditionView> by lazy {
        (0 until childCount).map { getChildAt(it) }.filterIsInstance<PotdConditionView>()
    }

    val rewardCover: RewardCover by lazy { findViewById<RewardCover>(R.id.potd_reward_cover) }
    val rewardName: TextView by lazy { findViewById<TextView>(R.id.potd_reward_name) }
    val rewardImages: List<ImageView> by lazy {
        listOf<ImageView>(
            findViewById(R.id.potd_reward_image_1),
            findViewById(R.id.potd_reward_image_2)
        )
    }
    val rewardAmounts: List<TextView> by lazy {
        listOf<TextView>(
            findViewById(R.id.potd_reward_amount_1),
            findViewById(R.id.potd_reward_amount_2)
        )
    }
    val shadow2: ImageView by lazy { findViewById<ImageView>(R.id.potd_shadow_2) }

    val timerIcon: ImageView by lazy { findViewById<ImageView>(R.id.potd_timer_icon) }
    val timerLabel: TextView by lazy { findViewById<TextView>(R.id.potd_timer_label) }

    val progressArea: View by lazy { findViewById<View>(R.id.potd_progress_area) }
    val progressLabel: TextView by lazy { findViewById<TextView>(R.id.potd_progress_label) }
    val progressRing: ProgressRing by lazy { findViewById<ProgressRing>(R.id.potd_progress_ring) }

    val completedArea: View by lazy { findViewById<View>(R.id.potd_completed_area) }
    val completedTimerLabel: TextView by lazy { findViewById<TextView>(R.id.potd_completed_timer_label) }

    val objectivesBanner: ImageView by lazy { findViewById<ImageView>(R.id.potd_objectives_banner) }
    val objectivesName: TextView by lazy { findViewById<TextView>(R.id.potd_objectives_name) }

    /**
     * bindContent rewrites its guidePercent to 0.5 or 0.36 depending on whether an objective group
     * exists.
     */
    val guidelineRewards: Guideline by lazy { findViewById<Guideline>(R.id.potd_guideline_rewards) }
    /**
     * show() rewrites its guidePercent to 0.2 in objectives mode and 0.1 in daily mode.
     */
    val guidelineProgress: Guideline by lazy { findViewById<Guideline>(R.id.potd_guideline_progress) }

    init {
        LayoutInflater.from(context).inflate(R.layout.potd_screen, this)

        clipChildren = false

        // Starts hidden, so the isHidden() checks in hide() and update() treat the panel as not
        // displayed until show() runs.
        this gone true

        // The height is 0.917 of the width, so a width of 600 px gives a 600 by 550 panel (550.2
        // truncated).
        val width = ScreenMetrics.screenWidth().scaledBy(0.6f)
        layoutParams = ConstraintLayout.LayoutParams(
            width.toInt(),
            (0.917f * width).toInt()
        )

        // A tap anywhere on the panel closes it, the same as a downward swipe.
        onTap { hide() }
        onSwipeDown { hide() }
    }

    fun hide() {
        // If the panel is already hidden, no second slide-out is started.
        if (isHidden()) return

        // Slide down off the screen, then hide
        animateTranslationYCompat(
            startValue = y,
            endValue = ScreenMetrics.screenHeight(),
            durationMs = 200,
            onEnd = {
                this gone true
            }
        )
    }

    fun bindContent() {
        // Unused slots get alpha 0 instead of being removed, so they keep their place in the
        // layout. For example, with two conditions and four views, views 2 and 3 are transparent.
        conditionViews.forEachIndexed { index, it ->
            it.alpha = if (index < conditions.size) 1f else 0f
        }

        conditions.forEachIndexed { index, it ->
            conditionViews[index].setup(it)
        }

        // The first reward goes on the cover, the next ones fill the small slots
        rewardCover.bindReward(rewards[0], true)
        rewardName.text = rewards[0].displayName(true, true).uppercase(Locale.getDefault())
        rewardImages[0].setImage(rewards[1].imageResource(small = true))
        rewardAmounts[0].text = rewards[1].amountText(true)

        // When an objective group exists, the second small slot is emptied and its shadow hidden,
        // and the group's title banner takes that space.
        if (AppState.hasObjectiveGroup()) {
            rewardImages[1].setImage(0)
            rewardAmounts[1].text = null

            shadow2 gone true
            objectivesBanner gone false
            objectivesName.text = AppState.objectiveGroup().title()

            // Rewards in the center
            val rewardsParams = guidelineRewards.layoutParams as ConstraintLayout.LayoutParams
            rewardsParams.guidePercent = .5f
            // Reassigning layoutParams applies the new guidePercent, because setLayoutParams
            // requests a layout and editing the object alone does not.
            guidelineRewards.layoutParams = rewardsParams
        } else {
            // Without an objective group, the third reward fills the second slot, and the rewards
            // move up to 36% instead of the center.
            rewardImages[1].setImage(rewards[2].imageResource(small = true))
            rewardAmounts[1].text = rewards[2].amountText(true)

            shadow2 gone false
            objectivesBanner gone true
            objectivesName.text = null

            val rewardsParams = guidelineRewards.layoutParams as ConstraintLayout.LayoutParams
            rewardsParams.guidePercent = .36f
            guidelineRewards.layoutParams = rewardsParams
        }
    }

    /** The day's POTD changed (PotdStore.handleUpdate): the panel, when shown, shows it. */
    fun update() {
        // A hidden panel is left alone. A visible one rebinds if its data changed and replays the
        // slide-in from the screen bottom.
        if (!isHidden()) show()
    }

    /** The POTD button's tap (PackOpenerClick, PotdRefresher): the panel slides in. */
    fun animateIn() = show()

    fun show() {
        val isObjectives = AppState.objectivesMode

        if (isObjectives) {
            // Lists are compared with equals, so repeated show() calls with unchanged data skip
            // rebinding the views.
            if (conditions != AppState.objectives().conditions || rewards != AppState.objectives().rewards) {
                conditions = AppState.objectives().conditions
                rewards = AppState.objectives().rewards

                bindContent()
            }

            progressLabel.text = "${AppState.objectives().progress()}/${AppState.objectives().target}"

            // The ring gets a percentage: 3 of 5 gives 100 × 3 / 5 = 60. The 100f factor makes the
            // division floating point.
            progressRing.setProgress(
                100f * AppState.objectives().progress() / AppState.objectives().target
            )

            val progressParams = guidelineProgress.layoutParams as ConstraintLayout.LayoutParams
            progressParams.guidePercent = .2f
            guidelineProgress.layoutParams = progressParams
        } else {
            if (conditions != AppGlobals.potdStore().daily.conditions || rewards != AppGlobals.potdStore().daily.rewards) {
                conditions = AppGlobals.potdStore().daily.conditions
                rewards = AppGlobals.potdStore().daily.rewards

                bindContent()
            }

            progressLabel.text = "${AppGlobals.potdStore().daily.progress()}/${AppGlobals.potdStore().daily.target}"

            progressRing.setProgress(
                100f * AppGlobals.potdStore().daily.progress() / AppGlobals.potdStore().daily.target.toFloat()
            )

            val progressParams = guidelineProgress.layoutParams as ConstraintLayout.LayoutParams
            progressParams.guidePercent = .1f
            guidelineProgress.layoutParams = progressParams
        }

        // Only the daily entry can reach the completed state, so this is always false in
        // objectives mode.
        val rewardsReady = !AppState.objectivesMode && AppGlobals.potdStore().daily.isCompleted()

        // On completion the condition list gives way to the completed area, and the timer icon and
        // label are hidden.
        conditionViews.forEach { it gone rewardsReady }

        timerIcon gone (AppState.objectivesMode || rewardsReady)
        timerLabel gone (AppState.objectivesMode || rewardsReady)

        completedArea gone !rewardsReady
        // Both timer labels are filled on every call, visible or not, so whichever area shows has
        // the current time until reset.
        timerLabel.text = Clock.secondsUntilReset()
            .formatDuration(pattern = StringHelper.decode(110, ""))
            .uppercase(Locale.getDefault())
        completedTimerLabel.text = Clock.secondsUntilReset()
            .formatDuration(pattern = StringHelper.decode(-28, ""))
            .uppercase(Locale.getDefault())

        // A height of 0 means the panel has not been measured yet, so the end position waits for
        // the next layout. Otherwise the current height is used on a posted run.
        if (height == 0) {
            onNextLayout {
                // The slide ends with the panel's bottom edge at the screen bottom: a 2000 px
                // screen and a 550 px panel end at 1450.
                val h = ScreenMetrics.screenHeight() - height

                animateTranslationYCompat(
                    startValue = ScreenMetrics.screenHeight(),
                    endValue = h,
                    durationMs = 200
                )
            }
        } else {
            handler.post {
                val h = ScreenMetrics.screenHeight() - height

                animateTranslationYCompat(
                    startValue = ScreenMetrics.screenHeight(),
                    endValue = h,
                    durationMs = 200
                )
            }
        }

        // Posting this runs it after show() returns, once the panel has been made visible below.
        handler.post { rewardName.isSelected = true }

        // The panel is made visible at once, while the slide-in from the screen height starts only
        // on the later posted or layout callback.
        this gone false
    }
}
