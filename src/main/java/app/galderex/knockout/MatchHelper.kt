/*
 * Shows the player's coins, owned cards out of all cards, and XP level in a bar inflated from
 * top_bar, reading the numbers from AppState and PlayerPool each time it refreshes. refresh,
 * update and updateUI all redraw everything and slide the bar back to translationY 0, while
 * slideOut moves it up by its own height. play adds an Element's XP and redraws, fading the level
 * label when a higher level is reached. Labels and bars are found lazily, so they are only looked
 * up after init has inflated the layout.
 */
package app.galderex.knockout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.animation.AnimationUtils
import app.base.FragmentNavigator
import app.cards.PlayerPool
import app.filters.AdPrefKey
import app.view.AppState
import com.calsato.calsato21.R
import unnamed.ProgressBarLookup
import unnamed.TopBarLabelLookup

/**
 * The top bar over the screens (the original TopBar; AppGlobals.topBarDialog, and app.dialogs.TopBarDialog,
 * app.views.TopBarView by import): the player's coins, the club's cards out of all players and the level his
 * XP reached, with the progress to the next one. MainActivity's layout holds it, under the toolbar.
 */
class MatchHelper @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /** What earns XP, and how much. */
    enum class Element(val xp: Int) { buyPack(200), openPack(100), completePOTD(500) }

    /** The screen the bar is shown over. */
    enum class State { openPack }

    /**
     * Only setState writes this, and it also makes the bar fully opaque again.
     */
    var state: State? = null
        private set

    /**
     * Each label and bar is found on first use by index through TopBarLabelLookup or
     * ProgressBarLookup, inside the layout inflated in init.
     */
    val cardsLabel: TextView by lazy(TopBarLabelLookup(0, this))
    val coinsLabel: TextView by lazy(TopBarLabelLookup(1, this))
    val levelLabel: TextView by lazy(TopBarLabelLookup(2, this))
    val cardsProgressBar: ProgressBar by lazy(ProgressBarLookup(0, this))
    val levelProgressBar: ProgressBar by lazy(ProgressBarLookup(1, this))
    /**
     * Nullable, unlike the other lookups, so a layout without the thumb still works.
     */
    val levelThumb: ImageView? by lazy(LevelThumbLookup(this))

    init {
        // Inflation must come first, because the lazy lookups below search this view's children.
        LayoutInflater.from(context).inflate(R.layout.top_bar, this)
        // Both bars count in thousandths, so a fraction times PROGRESS_MAX gives the progress
        // directly.
        cardsProgressBar.max = PROGRESS_MAX
        levelProgressBar.max = PROGRESS_MAX
        refresh()
    }

    /** The level [xp] reaches: level 1 at none, one more every XP_PER_LEVEL. */
    fun levelForXp(xp: Int): Int = 1 + xp.coerceAtLeast(0) / XP_PER_LEVEL

    /** Shows the coins, cards and level as they are now, and slides the bar back in if it was out. */
    fun refresh() {
        updateCoins()
        updateCards()
        updateLevel(false)
        // This undoes slideOut, so every refresh also brings the bar back into view.
        animate().translationY(0f).setDuration(SLIDE_MS).start()
    }

    fun update() = refresh()

    fun updateUI() = refresh()

    /** Slides the bar up out of the screen (the objectives screen shows its own bar there). */
    fun slideOut() {
        // Moves the bar by its measured height; before layout, height is 0 and the bar does not
        // move.
        animate().translationY(-height.toFloat()).setDuration(SLIDE_MS).start()
    }

    fun setState(state: State) {
        this.state = state
        alpha = 1f
    }

    /** Brings the bar back as it was before a pack was opened (the walkout faded it out), up to date. */
    fun reset() {
        // Hands the work to TopBarReset, passing this bar.
        TopBarReset(this).invoke()
    }

    /** Adds the XP [element] earns; a level reached changes the level label (LevelUpdateAction). */
    fun play(element: Element) {
        // The XP is stored first so that updateLevel reads the new total; passing true lets a
        // level change fade the label.
        AppState.addToInt(element.xp, AdPrefKey.xp)
        updateCoins()
        updateCards()
        updateLevel(true)
    }

    /** Fades the level label in from [from] over [duration] ms, once it shows the new level. */
    fun animateAlpha(from: Float, duration: Long) {
        // The label's alpha is set to the start value first, so the fade always begins from it.
        levelLabel.alpha = from
        AnimationUtils.animateAlpha(levelLabel, 1f, duration)
    }

    /**
     * Puts visibility, alpha and position straight back without animating.
     */
    internal fun restart() {
        visibility = VISIBLE
        alpha = 1f
        translationY = 0f
    }

    private fun updateCoins() {
        coinsLabel.text = AnimationUtils.formatNumber(AppState.getInt(AdPrefKey.coins))
    }

    private fun updateCards() {
        // For example, 150 owned out of 600 gives "150/600" and progress 150 * 1000 / 600 = 250, a
        // quarter bar. When there are no cards at all, progress is 0, which avoids dividing by
        // zero.
        val owned = PlayerPool.owned.size
        val all = PlayerPool.all.size
        cardsLabel.text = "$owned/$all"
        cardsProgressBar.progress = if (all == 0) 0 else owned * PROGRESS_MAX / all
    }

    private fun updateLevel(animated: Boolean) {
        val xp = AppState.getInt(AdPrefKey.xp)
        val level = levelForXp(xp)
        // Progress is the XP within the current level, in thousandths. For example, 2350 XP gives
        // level 3 and progress 350 * 1000 / 1000 = 350. Negative XP counts as 0.
        levelProgressBar.progress = xp.coerceAtLeast(0) % XP_PER_LEVEL * PROGRESS_MAX / XP_PER_LEVEL
        // The label's current number, or null when it shows no number yet (as on the first refresh
        // from init).
        val shown = levelLabel.text.toString().toIntOrNull()
        // The label fades only on an animated update that raises a level already shown. It fades
        // to 0 over LABEL_FADE_MS and passes LevelUpdateAction with the new level; every other
        // case writes the number at once.
        if (animated && shown != null && level > shown) {
            AnimationUtils.animateAlpha(levelLabel, 0f, LABEL_FADE_MS, LevelUpdateAction(this, level))
        } else {
            levelLabel.text = level.toString()
        }
    }

    companion object {
        /**
         * Public, so other code can use the same level size that levelForXp and the level bar use.
         */
        const val XP_PER_LEVEL = 1000
        private const val PROGRESS_MAX = 1000
        private const val SLIDE_MS = 200L
        private const val LABEL_FADE_MS = 200L

        /** Screens hide their views at first and fade them in once their transition ended. */
        @JvmField
        var introAnimations = true

        fun logEvent(name: String) = FragmentNavigator.logEvent(name)

        /**
         * Cancels the bar's running slide animation.
         */
        internal fun prepare(host: MatchHelper) {
            host.animate().cancel()
        }

        /**
         * Redraws the bar and slides it back in through refresh.
         */
        internal fun finish(host: MatchHelper) {
            host.refresh()
        }
    }
}
