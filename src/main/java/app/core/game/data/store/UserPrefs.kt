/*
 * Keeps the Fatal run's state in memory, reading it once from the preferences store on first
 * access and writing every change back at once. Readers go through loaded(), so the first getter
 * call triggers the read. startRun, recordResult, resumeRun and reset change the run, and setTier
 * keeps the in-memory stage and the stored tier in step. The win, draw and loss totals are read
 * from the store on every call, and teamId is held in memory only.
 */
package app.core.game.data.store

import app.filters.AdPrefKey
import app.filters.CardTier
import app.filters.MatchResult
import app.view.AppState

/**
 * The Fatal run's progress, kept in the preferences store: whether a run is on, its stage (the tier,
 * stages in CardTier's order), the season and the season's wins, draws and losses. A won match moves
 * the run a stage on; a lost match, or a win at the last stage, ends it. Read from the store at its
 * first use (AppGlobals.getPrefs() returns it read).
 */
class UserPrefs {

    /** The stage a new run starts at. */
    @JvmField
    val defaultTier: CardTier = CardTier.valueAt(0)

    /** True while a run is on. */
    @JvmField
    var hasActiveTier: Boolean = false

    @JvmField
    var seasonNumber: Int = 1

    private var stage: CardTier = defaultTier

    /**
     * Set before the reads, so loaded() reads the store only once until refresh clears it.
     */
    private var read = false

    /** The store read once, then this. */
    fun loaded(): UserPrefs {
        if (!read) {
            read = true
            hasActiveTier = AppState.getBoolean(AdPrefKey.fatalRunActive)
            // The tier is stored as its raw index and defaults to the first stage's.
            stage = CardTier.valueAt(AppState.getInt(AdPrefKey.fatalTier, defaultTier.raw))
            seasonNumber = AppState.getInt(AdPrefKey.fatalSeason, 1)
        }
        return this
    }

    /** Reads the store again. */
    fun refresh() {
        // Clearing the flag makes the next loaded() overwrite the in-memory values with the stored
        // ones.
        read = false
        loaded()
    }

    val isTierSelected: Boolean get() = loaded().hasActiveTier

    /** The run's stage (the default one when no run is on). */
    val tier: CardTier get() = loaded().stage

    fun selectedTier(): CardTier = tier

    fun getActiveTier(): CardTier = tier

    fun getSeason(): Int = loaded().seasonNumber

    /** A run is on: the main menu's Fatal tile shows it in place of the points ring. */
    fun isActive(): Boolean = isTierSelected

    /** The tier whose cards the draft's pickers offer. */
    fun cardTier(): CardTier = tier

    /** The club of the user's team: the pickers' icon pick leaves it out (none chosen: -1). */
    var teamId: Int = -1

    /** The Fatal points (the fatal upgrades won), as the main menu's Fatal ring counts them. */
    fun points(): Int = AppState.getInt(AdPrefKey.fatalUpgrades)

    fun getCountWins(): Int = AppState.getInt(AdPrefKey.fatalWins)

    fun getCountDraws(): Int = AppState.getInt(AdPrefKey.fatalDraws)

    fun getCountLosses(): Int = AppState.getInt(AdPrefKey.fatalLosses)

    /** A new run, at the first stage. */
    fun startRun() {
        // Going through loaded() first stops a later first read from overwriting the new state.
        loaded().hasActiveTier = true
        AppState.put(true, AdPrefKey.fatalRunActive)
        setTier(defaultTier)
    }

    /** The run a loss ended goes on at its stage (the Fatal match's rewarded ad grants it). */
    fun resumeRun() {
        // Keeps the stored stage, so the run picks up where the loss stopped it.
        loaded().hasActiveTier = true
        AppState.put(true, AdPrefKey.fatalRunActive)
    }

    /**
     * Counts the match's result and moves the run on: a win goes a stage up, a loss ends the run, as
     * does a win at the last stage. Returns true when the run has ended.
     */
    fun recordResult(result: MatchResult): Boolean {
        val key = when (result) {
            MatchResult.WIN -> AdPrefKey.fatalWins
            MatchResult.DRAW -> AdPrefKey.fatalDraws
            MatchResult.LOSS -> AdPrefKey.fatalLosses
        }
        // Every result is counted, even when no run is on.
        AppState.addToInt(1, key)
        // With four tiers, a win at raw 3 ends the run while a win at raw 1 moves it to raw 2; a
        // draw changes nothing but its count.
        val ended = result == MatchResult.LOSS ||
            (result == MatchResult.WIN && tier.raw == CardTier.values().size - 1)
        if (ended) {
            hasActiveTier = false
            AppState.put(false, AdPrefKey.fatalRunActive)
        } else if (result == MatchResult.WIN) {
            setTier(CardTier.valueAt(tier.raw + 1))
        }
        return ended
    }

    /** The stored run, as StartTradingRunnable resets it. */
    val settings: UserPrefs get() = this

    /** Ends the stored run: no run on, the next one starts at the first stage. */
    fun reset() {
        loaded().hasActiveTier = false
        AppState.put(false, AdPrefKey.fatalRunActive)
        setTier(defaultTier)
    }

    private fun setTier(value: CardTier) {
        loaded().stage = value
        // Stores the raw index, which loaded() turns back into a tier.
        AppState.put(value.raw, AdPrefKey.fatalTier)
    }

    companion object {
        /** The defaults forms Java callers use: the store, the (defaulted) argument and the defaults mask. */
        @JvmStatic
        fun `getCountWins$default`(prefs: UserPrefs, unused: Int, mask: Int): Int = prefs.getCountWins()

        /**
         * The unused and mask arguments are ignored; each form just returns the stored count.
         */
        @JvmStatic
        fun `getCountDraws$default`(prefs: UserPrefs, unused: Int, mask: Int): Int = prefs.getCountDraws()

        @JvmStatic
        fun `getCountLosses$default`(prefs: UserPrefs, unused: Int, mask: Int): Int = prefs.getCountLosses()
    }
}
