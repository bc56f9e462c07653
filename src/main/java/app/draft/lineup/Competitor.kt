/*
 * Holds one club's group-stage record and derives its table figures, display label, badge resource
 * and group position from it. Each match reaches the tallies through addResult, and the derived
 * getters read those tallies each time they are called. The label and position are read from the
 * groups and labels held by AppGlobals.dialogRenderer, so a club's key and slot must match an
 * entry there. The method and property aliases further down all return these same values.
 */
package app.draft.lineup

import app.filters.Demonstration
import app.filters.MatchResult
import app.player.model2.PlayerCard
import app.view.BoolUtils
import app.view.ResourceUtils
import app.profile.data.NationNames
import app.ui.packopener.StringHelper
import app.dialogs.AppGlobals
import com.calsato.calsato21.helpers.galdeRex.`GaldeRexTeam$Exception`
import java.util.Locale

/**
 * The no-argument constructor leaves key at 0, which isUserTeam treats as the user's club, so
 * other clubs need the Int constructor.
 */
class Competitor() {
    var rating = 0f
    var wins = 0
    var draws = 0
    var losses = 0
    var goals = 0
    var points = 0
    var matches = 0
    var weight = 0f
    var bonus = 0
    var average = 0f
    var rank = 0
    var slot = 0
    var entries: List<PlayerCard> = emptyList()
    var extras: List<PlayerCard> = emptyList()
    var active = true

    var key = 0

    constructor(id: Int) : this() {
        key = id
    }

    fun toMap(): Map<String, Any> = mapOf(
            StringHelper.decode("", 1881) to key,
            StringHelper.decode("", 4) to rating,
            StringHelper.decode("", 209) to wins,
            StringHelper.decode("", 185) to draws,
            StringHelper.decode("", 255) to losses,
            StringHelper.decode("", 96) to goals,
            StringHelper.decode("", 96) to points,
            StringHelper.decode("", -23) to matches,
            StringHelper.decode("", 126) to weight,
            StringHelper.decode("", 62) to average,
            StringHelper.decode("", 4) to slot,
            StringHelper.decode("", 119) to active
    )

    // Falls back to the first three letters of the name
    val label: String
        get() = AppGlobals.dialogRenderer.labels[key] ?: run {
            // Spaces are removed before taking three letters, so "Costa Rica" gives "COS", and a
            // name with fewer letters gives a shorter label.
            name.replace(" ", "").take(3).uppercase(Locale.getDefault())
        }

    // Resource id looked up by a name built from the key
    val number: Int
        get() = try {
            // A key of -1 or a Demonstration status of 0 selects one fixed name, and otherwise the
            // name carries the key under an active or inactive prefix.
            ResourceUtils.resourceId(if (key == -1 || Demonstration.status == 0)
                StringHelper.unscramble(2475, "")
            else if (active)
                StringHelper.unscramble(3, "") + key
            else
                StringHelper.unscramble(217, "") + key
            )
        } catch (e: `GaldeRexTeam$Exception`) {
            // If the lookup throws, the badge id is 0.
            0
        }

    val total: Int
        get() = wins + draws + losses

    val name: String
        get() = NationNames.names[
                (if (active) StringHelper.unscramble(2173, "") else StringHelper.unscramble(265, "")) + key
        ] ?: StringHelper.unscramble(40, "")

    val currentRating: Float
        get() = rating

    val score: Int
        get() = try {
            // Two wins and one draw give 2*3+1 = 7.
            wins * 3 + draws
        } catch (e: `GaldeRexTeam$Exception`) {
            0
        }

    /**
     * indexOfFirst returns -1 when the key is absent from the slot's group, so the position is
     * then 0 rather than negative.
     */
    val position: Int
        get() = AppGlobals.dialogRenderer.groups[slot].indexOfFirst { it.key == key } + 1

    val isUnset: Boolean
        get() = key == -1

    fun updateEntries(entries: List<PlayerCard>) {
        this.entries = entries
    }

    fun updateExtras(extras: List<PlayerCard>) {
        this.extras = extras
    }

    /**
     * The points field stores goals conceded, not table points; scored 2, conceded 0 adds 2 to
     * goals, 0 to points, 1 to matches and, through MatchResult, a win.
     */
    fun addResult(scored: Int, conceded: Int) {
        try {
            // Once six results are recorded, later calls change nothing.
            if (total >= 6) return
            goals += scored
            points += conceded
            // Counts a game without conceded goals
            matches += BoolUtils.toInt(conceded == 0)
            when (MatchResult.getMatchResult(scored, conceded)) {
                MatchResult.WIN -> wins++
                MatchResult.DRAW -> draws++
                else -> losses++
            }
        } catch (e: `GaldeRexTeam$Exception`) {
        }
    }

    // ---- the forms the tables, fixtures and bracket read ----

    fun name(): String = name

    /** The club's badge image. */
    fun badge(): Int = number

    fun badgeResId(): Int = number

    val logoResource: Int
        get() = number

    /** The user's club (the cup's team of key 0). */
    fun isUserTeam(): Boolean = key == 0

    /** The badge tint of a club in the tables: a colour by its key. */
    fun badgeColor(): Int = BADGE_COLORS[key.mod(BADGE_COLORS.size)]

    /**
     * Counts recorded results, which addResult caps at six.
     */
    fun played(): Int = total

    /** The place in its group's table. */
    fun position(): Int = position

    /** Goals scored and conceded (kept in goals and points). */
    val goalsFor: Int
        get() = goals
    val goalsAgainst: Int
        get() = points

    /** The table points: 3 a win, 1 a draw. */
    fun points(): Int = score

    companion object {
        /**
         * badgeColor uses mod, which is never negative, so key -1 maps to index 7.
         */
        private val BADGE_COLORS = intArrayOf(
            0xFFE53935.toInt(), 0xFF1E88E5.toInt(), 0xFF43A047.toInt(), 0xFFFDD835.toInt(),
            0xFF8E24AA.toInt(), 0xFFFB8C00.toInt(), 0xFF00ACC1.toInt(), 0xFF6D4C41.toInt()
        )
    }
}
