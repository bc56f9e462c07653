/*
 * Holds a player's counters, each in an Attribute, plus a plain Int score, loaded from a
 * string-keyed map at construction and turned back into a map by toStatsMap. Every write to a
 * counter and every read through a get method is wrapped so that Stats$IOException never escapes:
 * a failed write is ignored and a failed read yields 0. updateFromMatches and addFatigue raise
 * counters under fixed limits and then call saveStats. saveStats hands the map of the object
 * AppGlobals.getPlayerStats() returns to AppState under AdPrefKey.myStats.
 */
package app.cards

import app.animation.AnimationUtils
import app.player.model2.PlayerCard
import app.base.Attribute
import app.dialogs.AppGlobals
import app.filters.AdPrefKey
import app.ui.packopener.StringHelper
import app.util.toIntOrDefault
import app.view.AppState
import com.calsato.calsato21.helpers.`Stats$IOException`

class PlayerStats(map: Map<String, Any>) {

    @JvmField var wins          = Attribute(0)
    @JvmField var goals         = Attribute(0)
    @JvmField var assists       = Attribute(0)
    @JvmField var passes        = Attribute(0)
    @JvmField var shots         = Attribute(0)
    @JvmField var tackles       = Attribute(0)
    @JvmField var fouls         = Attribute(0)
    @JvmField var saves         = Attribute(0)
    @JvmField var cards         = Attribute(0)
    @JvmField var dribbles      = Attribute(0)
    @JvmField var crosses       = Attribute(0)
    @JvmField var corners       = Attribute(0)
    @JvmField var interceptions = Attribute(0)
    @JvmField var clearances    = Attribute(0)
    @JvmField var blocks        = Attribute(0)
    @JvmField var duels         = Attribute(0)
    @JvmField var minutes       = Attribute(0)
    @JvmField var offsides      = Attribute(0)
    @JvmField var misses        = Attribute(0)
    @JvmField var recoveries    = Attribute(0)
    @JvmField var fatigue       = Attribute(0)
    /**
     * Unlike the counters, score is a bare Int with no initializer, so Kotlin requires init to
     * assign it, which its last line does.
     */
    @JvmField var score: Int

    /** The stored passes and clearances, as the pack opener's POTD achievement sets them. */
    val passesPref: Attribute get() = passes
    /**
     * The getter reads the clearances field on every access, so if clearances is later given a new
     * Attribute, this returns the new one.
     */
    val clearancesPref: Attribute get() = clearances

    /**
     * Each counter loads in the same way: look the key up, convert with toIntOrDefault, then
     * assign inside its own try. A key absent from the map looks up as null before conversion.
     * Because each assignment has its own catch, one failing field does not stop the others from
     * loading.
     */
    init {
        // Only the assignment is inside the try; an exception from the lookup or from
        // toIntOrDefault propagates out of the constructor.
        val winsValue = map[StringHelper.decode(6, "")].toIntOrDefault()
        try {
            wins.value = winsValue
        } catch (e: `Stats$IOException`) {
        }
        val goalsValue = map[StringHelper.decode(-27, "")].toIntOrDefault()
        try {
            goals.value = goalsValue
        } catch (e: `Stats$IOException`) {
        }
        val assistsValue = map[StringHelper.decode(87, "")].toIntOrDefault()
        try {
            assists.value = assistsValue
        } catch (e: `Stats$IOException`) {
        }
        val passesValue = map[StringHelper.decode(37, "")].toIntOrDefault()
        try {
            passes.value = passesValue
        } catch (e: `Stats$IOException`) {
        }
        val shotsValue = map[StringHelper.decode(75, "")].toIntOrDefault()
        try {
            shots.value = shotsValue
        } catch (e: `Stats$IOException`) {
        }
        val tacklesValue = map[StringHelper.decode(-55, "")].toIntOrDefault()
        try {
            tackles.value = tacklesValue
        } catch (e: `Stats$IOException`) {
        }
        val foulsValue = map[StringHelper.decode(9, "")].toIntOrDefault()
        try {
            fouls.value = foulsValue
        } catch (e: `Stats$IOException`) {
        }
        val savesValue = map[StringHelper.decode(3, "")].toIntOrDefault()
        try {
            saves.value = savesValue
        } catch (e: `Stats$IOException`) {
        }
        val cardsValue = map[StringHelper.decode(5, "")].toIntOrDefault()
        try {
            cards.value = cardsValue
        } catch (e: `Stats$IOException`) {
        }
        val dribblesValue = map[StringHelper.decode(731, "")].toIntOrDefault()
        try {
            dribbles.value = dribblesValue
        } catch (e: `Stats$IOException`) {
        }
        val crossesValue = map[StringHelper.decode(3, "")].toIntOrDefault()
        try {
            crosses.value = crossesValue
        } catch (e: `Stats$IOException`) {
        }
        val cornersValue = map[StringHelper.decode(1323, "")].toIntOrDefault()
        try {
            corners.value = cornersValue
        } catch (e: `Stats$IOException`) {
        }
        val interceptionsValue = map[StringHelper.decode(66, "")].toIntOrDefault()
        try {
            interceptions.value = interceptionsValue
        } catch (e: `Stats$IOException`) {
        }
        val clearancesValue = map[StringHelper.decode(-46, "")].toIntOrDefault()
        try {
            clearances.value = clearancesValue
        } catch (e: `Stats$IOException`) {
        }
        val blocksValue = map[StringHelper.decode(-5, "")].toIntOrDefault()
        try {
            blocks.value = blocksValue
        } catch (e: `Stats$IOException`) {
        }
        val duelsValue = map[StringHelper.decode(989, "")].toIntOrDefault()
        try {
            duels.value = duelsValue
        } catch (e: `Stats$IOException`) {
        }
        val minutesValue = map[StringHelper.decode(3, "")].toIntOrDefault()
        try {
            minutes.value = minutesValue
        } catch (e: `Stats$IOException`) {
        }
        val offsidesValue = map[StringHelper.decode(69, "")].toIntOrDefault()
        try {
            offsides.value = offsidesValue
        } catch (e: `Stats$IOException`) {
        }
        val missesValue = map[StringHelper.decode(595, "")].toIntOrDefault()
        try {
            misses.value = missesValue
        } catch (e: `Stats$IOException`) {
        }
        val recoveriesValue = map[StringHelper.decode(61, "")].toIntOrDefault()
        try {
            recoveries.value = recoveriesValue
        } catch (e: `Stats$IOException`) {
        }
        val fatigueValue = map[StringHelper.decode(2, "")].toIntOrDefault()
        try {
            fatigue.value = fatigueValue
        } catch (e: `Stats$IOException`) {
        }
        // score is assigned outside any try because it is a plain Int with no Attribute behind it.
        score = map[StringHelper.decode(3, "")].toIntOrDefault()
    }


    /**
     * Builds a new read-only map of the 21 counters plus score. Counters are read through the get
     * methods, so a failing read puts 0 in the map instead of throwing. If two decoded keys come
     * out equal, mapOf keeps only the later value for that key.
     */
    fun toStatsMap(): Map<String, Any> {
        return mapOf(
            StringHelper.decode(181, "") to getWins(),
            StringHelper.decode(667, "") to getGoals(),
            StringHelper.decode(1357, "") to getAssists(),
            StringHelper.decode(255, "") to getPasses(),
            StringHelper.decode(-80, "") to getShots(),
            StringHelper.decode(245, "") to getTackles(),
            StringHelper.decode(473, "") to getFouls(),
            StringHelper.decode(70, "") to getSaves(),
            StringHelper.decode(110, "") to getCards(),
            StringHelper.decode(152, "") to getDribbles(),
            StringHelper.decode(255, "") to getCrosses(),
            StringHelper.decode(-68, "") to getCorners(),
            StringHelper.decode(451, "") to getInterceptions(),
            StringHelper.decode(6, "") to getClearances(),
            StringHelper.decode(4, "") to getBlocks(),
            StringHelper.decode(174, "") to getDuels(),
            StringHelper.decode(6, "") to getMinutes(),
            StringHelper.decode(6, "") to getOffsides(),
            StringHelper.decode(15, "") to getMisses(),
            StringHelper.decode(134, "") to getRecoveries(),
            StringHelper.decode(48, "") to getFatigue(),
            StringHelper.decode(1363, "") to score
        )
    }


    /**
     * Every get method follows this pattern: return the Attribute's value, or 0 if reading throws
     * Stats$IOException. The update rules below therefore treat an unreadable counter as empty and
     * never see that exception.
     */
    fun getPasses(): Int {
        try {
            return passes.value
        } catch (e: `Stats$IOException`) {
            return 0
        }
    }

    fun getInterceptions(): Int {
        try {
            return interceptions.value
        } catch (e: `Stats$IOException`) {
            return 0
        }
    }


    fun getShots(): Int {
        try {
            return shots.value
        } catch (e: `Stats$IOException`) {
            return 0
        }
    }

    fun getClearances(): Int {
        try {
            return clearances.value
        } catch (e: `Stats$IOException`) {
            return 0
        }
    }

    fun getCrosses(): Int {
        try {
            return crosses.value
        } catch (e: `Stats$IOException`) {
            return 0
        }
    }

    fun getDribbles(): Int {
        try {
            return dribbles.value
        } catch (e: `Stats$IOException`) {
            return 0
        }
    }

    /**
     * Outside this file's init, fatigue is only read, here and in toStatsMap; addFatigue changes
     * cards, not this field.
     */
    fun getFatigue(): Int {
        try {
            return fatigue.value
        } catch (e: `Stats$IOException`) {
            return 0
        }
    }

    fun getGoals(): Int {
        try {
            return goals.value
        } catch (e: `Stats$IOException`) {
            return 0
        }
    }

    fun getRecoveries(): Int {
        try {
            return recoveries.value
        } catch (e: `Stats$IOException`) {
            return 0
        }
    }

    fun getCorners(): Int {
        try {
            return corners.value
        } catch (e: `Stats$IOException`) {
            return 0
        }
    }

    fun getDuels(): Int {
        try {
            return duels.value
        } catch (e: `Stats$IOException`) {
            return 0
        }
    }

    fun getBlocks(): Int {
        try {
            return blocks.value
        } catch (e: `Stats$IOException`) {
            return 0
        }
    }

    fun getAssists(): Int {
        try {
            return assists.value
        } catch (e: `Stats$IOException`) {
            return 0
        }
    }

    fun getWins(): Int {
        try {
            return wins.value
        } catch (e: `Stats$IOException`) {
            return 0
        }
    }

    fun getMisses(): Int {
        try {
            return misses.value
        } catch (e: `Stats$IOException`) {
            return 0
        }
    }

    fun getOffsides(): Int {
        try {
            return offsides.value
        } catch (e: `Stats$IOException`) {
            return 0
        }
    }

    fun getTackles(): Int {
        try {
            return tackles.value
        } catch (e: `Stats$IOException`) {
            return 0
        }
    }

    fun getFouls(): Int {
        try {
            return fouls.value
        } catch (e: `Stats$IOException`) {
            return 0
        }
    }


    fun getSaves(): Int {
        try {
            return saves.value
        } catch (e: `Stats$IOException`) {
            return 0
        }
    }

    fun getCards(): Int {
        try {
            return cards.value
        } catch (e: `Stats$IOException`) {
            return 0
        }
    }


    fun getMinutes(): Int {
        try {
            return minutes.value
        } catch (e: `Stats$IOException`) {
            return 0
        }
    }

    /**
     * Stores the map of whatever AppGlobals.getPlayerStats() returns, under AdPrefKey.myStats. A
     * Stats$IOException from building or storing that map is swallowed, so the caller gets no
     * signal that the save failed.
     */
    fun saveStats() {
        try {
          AppState.instance.put(AppGlobals.getPlayerStats().toStatsMap(), AdPrefKey.myStats)
        } catch (e: `Stats$IOException`) {
        }
    }

    /**
     * Applies one batch of cards to the counters, then saves. For example, a list of 4 cards with
     * 2 icon cards and 3 not in the nationality list, starting from tackles 8, fouls 5 and saves
     * 0, leaves tackles 10, fouls 8 and saves 1. Minutes may also rise by 1, depending on
     * AnimationUtils.countCards.
     */
    fun updateFromMatches(list: List<PlayerCard>) {
        val iconCards = ArrayList<PlayerCard>()
        for (cardModel in list) {
            if (cardModel.isIconCard()) {
                iconCards.add(cardModel)
            }
        }
        val iconCount = iconCards.size
        val nonNationalityCards = ArrayList<PlayerCard>()
        for (cardModel2 in list) {
            if (cardModel2.isNotInNationalityList()) {
                nonNationalityCards.add(cardModel2)
            }
        }
        val nonNationalityCount = nonNationalityCards.size
        // The limit is checked before adding, so the total can overshoot it: tackles 8 with 4 icon
        // cards becomes 12. After that, later calls add nothing.
        if (getTackles() < 10) {
            val newTackles = getTackles() + iconCount
            try {
                tackles.value = newTackles
            } catch (e: `Stats$IOException`) {
            }
        }
        // The limit applies to this call's count, not to the stored total. A batch of 20 such
        // cards adds 20, a batch of 21 adds nothing, and fouls can keep growing across calls.
        if (nonNationalityCount < 21) {
            val newFouls = getFouls() + nonNationalityCount
            try {
                fouls.value = newFouls
            } catch (e: `Stats$IOException`) {
            }
        }
        // Both conditions must hold, so minutes rises by at most 1 per call and stops rising once
        // it reaches 30.
        if (getMinutes() < 30) {
            if (AnimationUtils.countCards(list) >= 5) {
                val newMinutes = getMinutes() + 1
                try {
                    minutes.value = newMinutes
                } catch (e: `Stats$IOException`) {
                }
            }
        }
        // saves grows by 1 on every call, whatever the list holds, including an empty list.
        val newSaves = 1 + getSaves()
        try {
           saves.value = newSaves
        } catch (e: `Stats$IOException`) {
        }
        // Runs after all four updates, so a single store covers the whole batch.
        saveStats()
    }

    /**
     * Adds i to cards only while cards is below 80, checked before adding. For example, cards 78
     * with i = 5 gives 83, and later calls leave cards unchanged. i is added as given, with no
     * clamp and no sign check, and saveStats runs only when the add branch was taken.
     */
    fun addFatigue(i: Int) {
        if (getCards() < 80) {
            val newCards = getCards() + i
            try {
                cards.value = newCards
            } catch (e: `Stats$IOException`) {
            }
            saveStats()
        }
        // The tutorial dialog is shown on every call, whether or not cards changed.
        AppGlobals.getTutorialDialog().show()
    }
}
