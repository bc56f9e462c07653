/*
 * Shows a panel of the day's conditions and rewards. The panel is inflated from a layout, starts
 * hidden and is sized from the screen's base size. show() attaches the panel to the root layout,
 * fills it from the conditions and rewards lists, and slides it in once laid out. hide() animates
 * it off to the hidden Y. refresh() re-fills it only while it is visible. bindRewards must run
 * before bindConditions, because it creates the rows that bindConditions fills.
 */
package app.galderex.knockout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.animation.AnimationUtils
import app.reward.Reward
import app.profile.data.Condition
import app.dialogs.AppGlobals
import app.filters.AppState
import app.filters.ScreenMetrics
import app.view.ViewUtils
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.RewardCover
import java.util.Locale
import unnamed.DotdScreenCloser

class DotdScreenView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, null, defStyleAttr) {

    /**
     * One ConditionRow is created per entry in bindRewards, and bindConditions fills those rows by
     * the same index.
     */
    var conditions: List<Condition> = emptyList()
    /**
     * Index 0 feeds the cover and name, and index 1 the first slot. Index 2 feeds the second slot
     * unless AppState reports a single reward, so the list needs two or three entries.
     */
    var rewards: List<Reward> = emptyList()

    val stackView by lazy { findViewById<LinearLayout>(R.id.stackView) }
    val rewardCover by lazy { findViewById<RewardCover>(R.id.rewardCover) }
    val rewardName by lazy { findViewById<TextView>(R.id.rewardName) }
    val rewardImages by lazy { listOf(R.id.reward1Image, R.id.reward2Image).map { findViewById<ImageView>(it) } }
    val rewardAmounts by lazy { listOf(R.id.reward1Amount, R.id.reward2Amount).map { findViewById<TextView>(it) } }
    val shadow2 by lazy { findViewById<ImageView>(R.id.shadow2) }
    val timerIcon by lazy { findViewById<ImageView>(R.id.timerIcon) }
    val timerLabel by lazy { findViewById<TextView>(R.id.timerLabel) }
    val completedArea by lazy { findViewById<View>(R.id.completedArea) }
    val completedTimerLabel by lazy { findViewById<TextView>(R.id.completedTimerLabel) }
    val objectivesBanner by lazy { findViewById<ImageView>(R.id.objectivesBanner) }
    val objectivesName by lazy { findViewById<TextView>(R.id.objectivesName) }
    val guidelineRewards by lazy { findViewById<Guideline>(R.id.guidelineRewards) }

    init {
        LayoutInflater.from(context).inflate(R.layout.dotd_screen, this)
        clipChildren = false
        ViewUtils.setHidden(this, true)
        // Height keeps a fixed ratio to width: if scale gives 600, height is 461 (600 × 0.769 =
        // 461.4, truncated by toInt).
        val width = AnimationUtils.scale(ScreenMetrics.baseSize(), 0.6f)
        val height = (width * 0.769f).toInt()
        layoutParams = LayoutParams(width.toInt(), height)
        ViewUtils.setOnClick(this, DotdScreenCloser(0, this))
        ViewUtils.setOnLongClick(this, DotdScreenCloser(1, this))
    }

    /**
     * Shows the panel with its [conditions] and [rewards]: put on the screen below the fragment area,
     * filled, then slid up into view once laid out (SlideOutAction).
     */
    fun show() {
        // A view that already has a parent can't be added again, so repeated calls reuse the
        // existing attachment.
        if (parent == null) AppGlobals.getMainActivity().getRootLayout().addView(this)
        // This order is required: bindRewards rebuilds the rows that bindConditions casts and
        // fills.
        bindRewards()
        bindConditions()
        // Starts below the fragment area so the slide begins off-screen.
        y = ScreenMetrics.fragmentHeight.toFloat()
        ViewUtils.setHidden(this, false)
        ViewUtils.runOnNextLayout(this, SlideOutAction(this))
    }

    /** A tap or a long press on the panel (DotdScreenCloser) hides it. */
    fun animateIn() = hide()

    fun hide() {
        // Skips the animation when already hidden, so repeated calls don't restart it.
        if (ViewUtils.isHidden(this)) return
        // Slide out over 200 ms, then hide the view once the animation ends
        AnimationUtils.animateMove(this, y, ScreenMetrics.hiddenY(), 200) {
            ViewUtils.setHidden(this, true)
        }
    }

    /** The day's DOTD changed (PotdStore.handleUpdate): the panel, when shown, shows it. */
    fun refresh() {
        // Does nothing while hidden, since show() rebinds anyway.
        if (ViewUtils.isHidden(this)) return
        bindRewards()
        bindConditions()
    }

    fun bindRewards() {
        val dotdStackView = stackView
        // Clears old rows so the row count always equals conditions.size.
        dotdStackView.removeAllViews()
        for (i in conditions.indices) {
            val view = ConditionRow(AppGlobals.mainActivity)
            dotdStackView.addView(view)
        }
        val cover = rewardCover
        cover.bindReward(rewards[0], true)

        val nameLabel = rewardName
        val title = rewards[0].displayName(true, true)
        // Uppercased with the default locale.
        nameLabel.text = title.uppercase(Locale.getDefault())

        val firstImage = rewardImages[0]
        val firstImageRes = rewards[1].imageRes(highlighted = true)
        ViewUtils.setImage(firstImage, firstImageRes)
        rewardAmounts[0].text =
            rewards[1].amountText(true)
        // Each branch sets the second slot, shadow, banner, objective name and guideline, so a
        // reused panel switches layouts without leftovers.
        if (AppState.hasSingleReward()) {
            val secondImage = rewardImages[1]
            ViewUtils.setImage(secondImage, 0)
            rewardAmounts[1].text = null
            ViewUtils.setHidden(shadow2, true)
            ViewUtils.setHidden(objectivesBanner, false)
            objectivesName.text = AppState.currentObjective().title()
            // The params are reassigned so the guideline's new percent takes effect on the next
            // layout: 0.616 in the single-reward case.
            val guideParams = guidelineRewards.layoutParams as LayoutParams
            guideParams.guidePercent = 0.616f
            guidelineRewards.layoutParams = guideParams
            return
        }
        val secondImage = rewardImages[1]
        ViewUtils.setImage(
            secondImage,
            rewards[2].imageRes(highlighted = true)
        )
        rewardAmounts[1].text =
            rewards[2].amountText(true)
        ViewUtils.setHidden(shadow2, false)
        ViewUtils.setHidden(objectivesBanner, true)
        objectivesName.text = null
        val guideParams = guidelineRewards.layoutParams as LayoutParams
        // Two rewards move the guideline to 0.484.
        guideParams.guidePercent = 0.484f
        guidelineRewards.layoutParams = guideParams
    }

    fun bindConditions() {
        for ((index, condition) in conditions.withIndex()) {
            // Assumes a row exists at each index, which holds only if bindRewards ran after
            // conditions last changed.
            val row = stackView.getChildAt(index) as ConditionRow
            row.set(condition)
        }
    }
}
