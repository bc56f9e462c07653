/*
 * An overlay for one objectives group. show(group) stores the group, and show() fills the header,
 * the reward card and three fixed reward slots from it. It then attaches the overlay to the main
 * activity's root and pops the card in. retry calls show() again on whatever group was stored
 * last. The continue button, and close, only detach the view.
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
import app.cards.objectives.DataStore
import app.dialogs.AppGlobals
import app.view.ViewUtils
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.CardBig
import com.calsato.calsato21.customViews.RewardCover
import unnamed.RewardNamesLookup

/** The objectives rewards dialog, under the name its show action (AnimationCallback) takes it by. */
typealias ObjectivesRewardsDialog = ClaimScreenView

/**
 * The rewards of a completed objectives group (DialogObjectivesRewards): the group's name, its reward card
 * and up to three rewards with their names; continue closes it. ObjectiveRepository.claimGroup shows it once
 * the group's rewards are credited; retry() shows the last group's again.
 */
class ClaimScreenView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * The lookups run once, at first access, after the inflate in init.
     */
    val headerLabel: TextView? by lazy { HeaderLabelLookup2(this).invoke() }
    val continueButton: View? by lazy { ContinueButtonLookup2(this).invoke() }
    val card: CardBig? by lazy { CardBigLookup2(this).invoke() }
    val rewardCovers: List<RewardCover?> by lazy { RewardCoverListProvider2(this).invoke() }
    /**
     * A null list from the provider becomes empty, so every shadow lookup below then yields null
     * and is skipped.
     */
    val rewardShadows: List<ImageView?> by lazy { ImageViewListProvider2(this).invoke() ?: emptyList() }
    val rewardNames: List<TextView?> by lazy { RewardNamesLookup(0, this).invoke() }

    /** The group whose rewards are shown. */
    var group: DataStore = DataStore()

    init {
        inflate(context, R.layout.dialog_objectives_rewards, this)
        continueButton?.setOnClickListener { close() }
    }

    fun show(group: DataStore) {
        this.group = group
        show()
    }

    fun show() {
        headerLabel?.text = group.name
        card?.set(group.rewardCard())
        // The three slots are always walked. With two rewards, slots 0 and 1 are filled and slot
        // 2's cover and shadow are hidden. Rewards past the third are never shown.
        for (index in 0 until 3) {
            val reward = group.rewards.getOrNull(index)
            ViewUtils.setHidden(rewardCovers.getOrNull(index), reward == null)
            ViewUtils.setHidden(rewardShadows.getOrNull(index), reward == null)
            if (reward != null) {
                rewardCovers.getOrNull(index)?.bindReward(reward)
                // Any count other than 1, including 0, asks for the plural name.
                rewardNames.getOrNull(index)?.text = reward.nameText(reward.count != 1)
            } else {
                // The name is cleared so that a reused dialog does not keep the previous group's
                // text.
                rewardNames.getOrNull(index)?.text = null
            }
        }
        val root = AppGlobals.getMainActivity().getRootLayout()
        // The parent check keeps a repeated show from adding the view twice.
        if (parent == null) root.addView(this, ViewGroup.LayoutParams(-1, -1))
        AnimationUtils.popIn(card, 0.6f, 200)
    }

    /**
     * The group shown is the last one passed to show(group), or an empty DataStore if none was.
     */
    fun retry() = show()

    fun close() {
        ViewUtils.detachFromParent(this)
    }
}
