/*
 * A ConstraintLayout dialog that shows three rewards for the current card tier, fades them in one
 * column after another, and on continue resets the squad display and closes itself. The views
 * resolve lazily through findViewById, so the layout inflated in init must exist before any of
 * them is touched. The rewards list must hold at least three entries before revealRewards is
 * called. revealRewards first makes every view transparent and fills in text and images through
 * initRewardViews, then schedules the fades in startAnimations. A click on the continue button
 * runs bindRewards, which hands the squad covers to the resource cache and flags the dialog as
 * dismissed in AppState.
 */
package app.dialogs2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.auth.fragment.GameUtils
import app.reward.Reward
import app.ui.packopener.StringHelper as StringCodec
import app.dialogs.AppGlobals
import app.base.FragmentNavigator
import app.filters.AppState
import app.filters.CardTier
import app.view.ResourceUtils as DrawableLookup
import app.view.ViewUtils
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.RewardCover
import java.util.Locale

class FatalRewardsView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : ConstraintLayout(context, null, if (defStyleRes and 4 != 0) 0 else defStyleAttr) {
    //region views
    val headerImage: ImageView by lazy { this.findViewById(R.id.headerImage) }
    val headerLabel: TextView by lazy { this.findViewById(R.id.headerLabel) }
    val fatalPackCover: ImageView by lazy { this.findViewById(R.id.fatalPackCover) }
    val continueButton: View by lazy { this.findViewById(R.id.continueButton) }
    /**
     * Each of these six lists holds exactly three views, one per reward column at index 0..2, and
     * the loops in initRewardViews and startAnimations depend on that size.
     */
    val fatalAmountLabels: List<TextView> by lazy {
        listOf<TextView>(
            this.findViewById(R.id.fatalAmountLabel1),
            this.findViewById(R.id.fatalAmountLabel2),
            this.findViewById(R.id.fatalAmountLabel3)
        )
    }
    val fatalNameLabels: List<TextView> by lazy {
        listOf<TextView>(
            this.findViewById(R.id.fatalNameLabel1),
            this.findViewById(R.id.fatalNameLabel2),
            this.findViewById(R.id.fatalNameLabel3)
        )
    }
    val rewardImages: List<RewardCover> by lazy {
        listOf<RewardCover>(
            this.findViewById(R.id.rewardImage1),
            this.findViewById(R.id.rewardImage2),
            this.findViewById(R.id.rewardImage3)
        )
    }
    val rewardAmounts: List<TextView> by lazy {
        listOf<TextView>(
            this.findViewById(R.id.rewardAmount1),
            this.findViewById(R.id.rewardAmount2),
            this.findViewById(R.id.rewardAmount3)
        )
    }
    val rewardNames: List<TextView> by lazy {
        listOf<TextView>(
            this.findViewById(R.id.rewardName1),
            this.findViewById(R.id.rewardName2),
            this.findViewById(R.id.rewardName3)
        )
    }
    val rewardShadows: List<ImageView> by lazy {
        listOf<ImageView>(
            this.findViewById(R.id.rewardShadow1),
            this.findViewById(R.id.rewardShadow2),
            this.findViewById(R.id.rewardShadow3)
        )
    }
    //endregion
    var rewards: List<Reward> = emptyList()

    /**
     * Runs when continue is clicked: it rebuilds the shared resource cache, hides each squad
     * card's cover and upgrade bubble, then brings them back on timers while this dialog fades
     * away.
     */
    fun bindRewards(): Unit {
        val gameCache = AppGlobals.resourceCache
        // The cache is reset and then loaded before squadPositions is read, so the positions come
        // from a fresh load.
        gameCache.reset()
        gameCache.load()
        val squadPositions = gameCache.squadPositions()
        val it = squadPositions.iterator()
        while (true) {
            if (!it.hasNext()) {
                break
            }
            val cardWithPosition = it.next()
            // Zero alpha here leaves the covers and bubbles hidden until the delayed calls below
            // show them.
            cardWithPosition.card.fatalSquadCover?.alpha = 0.0f
            cardWithPosition.card.fatalSquadUpgradeBubble?.alpha = 0.0f
            ViewUtils.setImage(
                cardWithPosition.pos.backgroundImage,
                DrawableLookup.idFor(StringCodec.unmask("", 6))
            )
        }
        // Counted from the click, covers appear after 300 ms and upgrade bubbles after 800 ms, so
        // the dialog's 300 ms fade overlaps the cover reveal.
        FragmentNavigator.runDelayed(300) { gameCache.showFatalSquadCovers() }
        FragmentNavigator.runDelayed(800) { gameCache.showFatalSquadUpgrades() }
        // fade the dialog out, then flag it as dismissed
        GameUtils.animate(this, 300) { AppState.isDismissed = true }
    }

    /**
     * Puts the dialog in its starting state: every view that startAnimations fades is set to alpha
     * 0 first. The header image, header label and pack cover are chosen by the tier name from
     * settingsStore.
     */
    fun initRewardViews(): Unit {
        this.fatalPackCover.alpha = 0.0f
        this.continueButton.alpha = 0.0f
        for (i in 0..2) {
            this.fatalAmountLabels[i].alpha = 0.0f
            this.fatalNameLabels[i].alpha = 0.0f
            this.rewardImages[i].alpha = 0.0f
            this.rewardAmounts[i].alpha = 0.0f
            this.rewardNames[i].alpha = 0.0f
            this.rewardShadows[i].alpha = 0.0f
        }
        ViewUtils.setImage(
            this.headerImage,
            DrawableLookup.idFor(StringCodec.decode(4, "") + AppGlobals.settingsStore.tier().name)
        )
        this.headerLabel.text =
            AppGlobals.settingsStore.tier().name.uppercase(Locale.getDefault()) + StringCodec.decode(6, "")
        ViewUtils.setImage(
            this.fatalPackCover,
            DrawableLookup.idFor(StringCodec.decode(3, "") + AppGlobals.settingsStore.tier().name)
        )
        this.fatalAmountLabels[0].text = ""
        this.fatalAmountLabels[1].text =
            if (AppGlobals.settingsStore.tier() != CardTier.special && AppGlobals.settingsStore.tier() != CardTier.silver) "" else ""
        this.fatalAmountLabels[2].text =
            if (AppGlobals.settingsStore.tier() != CardTier.special && AppGlobals.settingsStore.tier() != CardTier.silver) "" else ""
        // The middle name label has fixed text for the special and silver tiers, and the tier name
        // plus a suffix for any other tier.
        this.fatalNameLabels[1].text = when {
            AppGlobals.settingsStore.tier() == CardTier.special -> StringCodec.decode(5, "")
            AppGlobals.settingsStore.tier() == CardTier.silver -> StringCodec.decode(93, "")
            else -> AppGlobals.settingsStore.tier().name.uppercase(Locale.getDefault()) + StringCodec.decode(205, "")
        }
        this.fatalNameLabels[2].text =
            if (AppGlobals.settingsStore.tier() != CardTier.special && AppGlobals.settingsStore.tier() != CardTier.silver) {
                ""
            } else {
                AppGlobals.settingsStore.tier().name.uppercase(Locale.getDefault()) + StringCodec.decode(6, "")
            }
        FragmentNavigator.logEvent(StringCodec.decode(87, ""))
        // Reads rewards[0] to rewards[2], so a list with fewer than three entries throws
        // IndexOutOfBoundsException here.
        for (i2 in 0..2) {
            this.rewardImages[i2].bindReward(this.rewards[i2], false, true, false)
            this.rewardAmounts[i2].text = this.rewards[i2].amountText(true, "").uppercase(Locale.getDefault())
            this.rewardNames[i2].text = this.rewards[i2].nameText(true).uppercase(Locale.getDefault())
        }
        // The third cover's inner image is set to full alpha. Its parent RewardCover is still at
        // 0, so the image shows only as that column fades in.
        ViewUtils.setImageAlpha(this.rewardImages[2].justImage, 1.0f)
    }

    /** The run's end: the rewards shown, then brought in one after another. */
    fun revealRewards() {
        initRewardViews()
        startAnimations()
    }

    /**
     * Fades happen in three waves. The pack cover and top labels start at once. The reward columns
     * start after 600 ms, with their third argument rising by 300 per column (300, 600, 900). The
     * continue button is scheduled last, at 2100 ms.
     */
    fun startAnimations(): Unit {
        for (view in listOf<View>(this.fatalPackCover) + this.fatalAmountLabels + this.fatalNameLabels) {
            GameUtils.fadeIn(view, 600, 300)
        }
        // reward columns appear one after another
        FragmentNavigator.runDelayed(600) {
            for (i in 0..2) {
                GameUtils.fadeIn(this.rewardAmounts[i], 600, 300 + i * 300)
                GameUtils.fadeIn(this.rewardNames[i], 600, 300 + i * 300)
                GameUtils.fadeIn(this.rewardImages[i], 600, 300 + i * 300)
                GameUtils.fadeIn(this.rewardShadows[i], 600, 300 + i * 300)
            }
        }
        FragmentNavigator.runDelayed(2100) {
            GameUtils.fadeIn(this.continueButton, 600)
        }
    }

    /**
     * Inflation must come first, because reading continueButton below triggers its lazy lookup,
     * which needs the inflated children.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.dialog_fatal_rewards, this)
        ViewUtils.setClickAnimation(
            continueButton,
            0.95f, true
        ) { bindRewards() }
    }
}
