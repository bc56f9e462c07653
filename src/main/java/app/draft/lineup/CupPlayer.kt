/*
 * Holds one cup's data and the user's record in it, filled by Gson from a raw JSON resource. load
 * reads the whole resource as text and parses it into a list. isUnlocked sums completions over
 * every cup in AppGlobals.galdeRex, so winning any cup counts toward unlocking others.
 */
package app.draft.lineup

import app.dialogs.AppGlobals
import com.calsato.calsato21.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * One cup of the GaldeRex select list (shipped in res/raw/draft_cups.json): its name, text,
 * difficulty in stars and logo, and the user's record in it (completions, best result, progress).
 */
class CupPlayer {
    var name: String = ""
    var text: String = ""
    var logoName: String = ""
    var starCount: Int = 1
    /**
     * With the default 0, a cup passes the unlock check whenever the summed completions are not
     * negative.
     */
    var unlockedAt: Int = 0

    /** Cups won, the best stage reached (its name) and the rounds played in the running one. */
    var completions: Int = 0
    var best: String = ""
    var progress: Int = 0

    /** Unlocked once as many cups as it asks are won. */
    val isUnlocked: Boolean
        get() = AppGlobals.galdeRex.clubs.sumOf { it.completions } >= unlockedAt

    fun logo(): String = logoName

    fun description(): String = text

    fun starImage(): Int = R.drawable.draft_cup_star

    fun result(): String = best

    companion object {
        fun load(): List<CupPlayer> {
            val json = AppGlobals.context().resources.openRawResource(R.raw.draft_cups).bufferedReader().use { it.readText() }
            return Gson().fromJson(json, object : TypeToken<List<CupPlayer>>() {}.type)
        }
    }
}
