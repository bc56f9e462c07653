/*
 * Gathers shared game helpers in one object. SBC conditions are evaluated against a card list and
 * the result is stored in each condition's isMet, which areConditionsMet then reads. An empty
 * condition list therefore counts as met. Rewards add to counters in the preferences store, and a
 * duel outcome hides the activity's overlay. Random picks, colours and view animations are
 * forwarded to AnimationUtils. The two screen flags start false and are plain shared state.
 */
package app.auth.fragment

import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import app.animation.AnimationUtils
import app.cards.PlayerStats
import app.dialogs.AppGlobals
import app.filters.AdPrefKey
import app.filters.RewardType
import app.player.model2.PlayerCard
import app.profile.data.Condition
import app.reward.Reward
import app.view.AppState
import com.calsato.calsato21.MainActivity

/**
 * The game rules and small helpers the screens share: SBC conditions, rewards, the duel outcome,
 * random picks, and the fades and dialog moves those screens run.
 */
object GameUtils {

    /** Set once the main menu screen is up; the stores refresh it only then. */
    var mainScreenReady = false

    /** Set once the squad screen is up; the stores refresh its squad only then. */
    var squadScreenReady = false

    // ---- SBC conditions and rewards ----

    /** Checks each condition against the cards given, marking it met or not. */
    fun updateConditions(conditions: List<Condition>, cards: List<PlayerCard>) {
        // The cards are set on Condition itself, not on each condition, so every update below sees
        // this one list. This call must come before the loop.
        Condition.setCards(cards)
        for (condition in conditions) {
            condition.update()
            // fulfilled is copied into isMet, so areConditionsMet can read the result later
            // without evaluating the condition again.
            condition.isMet = condition.fulfilled
        }
    }

    /** True when every condition is met (after [updateConditions]). */
    fun areConditionsMet(conditions: List<Condition>): Boolean = conditions.all { it.isMet }

    /** Credits the rewards: coins and fatal upgrades go to their counters in the preferences store. */
    fun claimRewards(rewards: List<Reward>) {
        for (reward in rewards) {
            // Each reward adds its count to the stored total, so two coin rewards of 100 and 50
            // raise coins by 150. Reward types other than coins and fatal upgrades are skipped.
            when (reward.type) {
                RewardType.coins -> AppState.addToInt(reward.count, AdPrefKey.coins)
                RewardType.fatalUpgrades -> AppState.addToInt(reward.count, AdPrefKey.fatalUpgrades)
                else -> Unit
            }
        }
    }

    // ---- the duel mini-game's outcome ----

    /** The duel ended without a goal, won: it counts as a won duel; the match screen takes over again. */
    fun onDuelWon(activity: MainActivity, player: PlayerCard) {
        // One duel is added to the stats and saved before the overlay is hidden, so the count is
        // stored by the time the match screen shows again.
        val stats: PlayerStats = AppGlobals.getPlayerStats()
        stats.duels.addValue(1)
        stats.saveStats()
        activity.overlay().visibility = View.GONE
    }

    /** The duel ended without a goal, lost: the match screen takes over again. */
    fun onDuelLost(activity: MainActivity, player: PlayerCard) {
        activity.overlay().visibility = View.GONE
    }

    // ---- random picks and comparisons ----

    /** A random whole number from [from] to [to], both included. */
    fun randomInt(from: Int, to: Int): Int = AnimationUtils.randomInt(from, to)

    /** One of the items, each as likely as its weight; null when there is none to pick. */
    fun <T> weightedRandom(items: List<T>, weights: List<Int>): T? = AnimationUtils.randomWeighted(items, weights)

    /**
     * Delegates to Kotlin's compareValues, where null sorts before any non-null value and two
     * nulls are equal.
     */
    fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)

    /**
     * The filter is lazy: the predicate runs only as the returned sequence is consumed.
     */
    fun <T> filterSequence(sequence: Sequence<T>, predicate: (T) -> Boolean): Sequence<T> = sequence.filter(predicate)

    // ---- views ----

    fun color(@ColorRes id: Int): Int = AnimationUtils.resolveColor(id)

    fun cancelScheduled(runnable: Runnable) = AnimationUtils.cancelRunnable(runnable)

    /** Fades the view in over [duration] ms, after [delay] ms. */
    fun fadeIn(view: View?, duration: Number, delay: Number = 0) =
        AnimationUtils.fadeIn(view, duration, delay, null, 1f, true, null, 0)

    /**
     * Fades the view out over duration ms, with no end callback.
     */
    fun fadeOut(view: View?, duration: Number) = AnimationUtils.fadeOut(view, duration)

    /** Fades the view out over [duration] ms, then runs [onEnd]. */
    fun animate(view: View?, duration: Number, onEnd: () -> Unit) = AnimationUtils.fadeOut(view, duration, onEnd = onEnd)

    /** Moves the view along x from [from] to [to] over [duration] ms, then runs [onEnd]. */
    fun animateTranslationX(view: View?, from: Number, to: Number, duration: Number, onEnd: (() -> Unit)? = null) =
        AnimationUtils.animateTranslation(view, from, to, duration, null, null, 0, onEnd)

    /** Shows the dialog over the root: its background fades in and the dialog pops in. */
    fun showDialog(root: ViewGroup, dialog: View, background: View) = AnimationUtils.animateIn(root, dialog, background)

    /**
     * Hides what [showDialog] showed: after [delay] ms the background fades out and the dialog shrinks
     * away, both leave the root, the activity's overlay fades out too when [hideOverlay], then [completion].
     */
    fun hideDialog(
        root: ViewGroup,
        dialog: View,
        background: View,
        delay: Long = 0L,
        hideOverlay: Boolean = true,
        completion: (() -> Unit)? = null
    ) {
        // The overlay fade starts at once. It does not wait for delay, unlike the background and
        // the dialog.
        if (hideOverlay) {
            AnimationUtils.fadeOut(AppGlobals.mainActivity().overlay(), 200)
        }
        // The background goes fully transparent over 200 ms after delay, the same timing passed
        // for the dialog below.
        background.animate().alpha(0f).setStartDelay(delay).setDuration(200).start()
        // Both views are removed from root inside the end callback, and completion runs after
        // that, so completion sees the dialog and background already gone.
        AnimationUtils.animateOut(dialog, 0.8f, 200, delay, 0f) {
            root.removeView(dialog)
            root.removeView(background)
            completion?.invoke()
        }
    }
}
