/*
 * Three draft counters, each loaded from the preferences under its own key and kept in memory;
 * changes reach the preferences only when save() writes all three back.
 */
package base.app.main.stats

import app.filters.AdPrefKey
import app.view.AppState

/**
 * The draft's records (AppGlobals.getDraftStats()): the drafts finished (round), those whose hybrid
 * reached 170 (won) and those whose first eleven share one value seven times or more (completed). Read
 * from the preferences, written back by save().
 */
class DraftStats {

    /** One record. */
    class Stat(val key: AdPrefKey) {
        /**
         * Read once, when the Stat is built, so later writes to the preferences by other code are
         * not seen here.
         */
        var value: Int = AppState.getInt(key)
            private set

        /**
         * Changes only the in-memory value; nothing is written until DraftStats.save().
         */
        fun set(value: Int) {
            this.value = value
        }
    }

    @JvmField
    val roundStat = Stat(AdPrefKey.draftRounds)

    @JvmField
    val wonStat = Stat(AdPrefKey.draftsWon)

    @JvmField
    val completedStat = Stat(AdPrefKey.draftsCompleted)

    fun getRound(): Int = roundStat.value

    fun getWon(): Int = wonStat.value

    fun getCompleted(): Int = completedStat.value

    fun save() {
        // All three are written each time, whether they changed or not.
        for (stat in listOf(roundStat, wonStat, completedStat)) AppState.put(stat.value, stat.key)
    }
}
