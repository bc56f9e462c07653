package app.album.model

import app.auth.fragment.GameUtils
import app.base.XorBase64Codec
import app.cards.PlayerStats
import app.dialogs.AppGlobals
import app.filters.AdPrefKey
import app.helpers.UpdateNotifier
import app.reward.Reward
import app.util.ListHelpers
import app.view.AppState
import com.calsato.calsato21.helpers.achievements.`AchievementsHelper$check$1$ParseException`

/**
 * The achievements (the achievements screen's stickers): each one's progress read from the player's
 * counters (PlayerStats, whose counters stop at the goals) or from its flag in the preferences store; one
 * reached is marked under its name, queued for the achievements notification bar and its rewards shown.
 */
class Album {

    /** The achievements, each with its goal: the cap its counter stops at (1 for a flag). */
    enum class Rarity(val goal: Int, val title: String, val description: String) {
        dotd10(10, "Daily Player", "Complete 10 Players of the Day"),
        potdStreak10(10, "On a Streak", "Complete 10 Players of the Day in a row"),
        icons10(10, "Legends", "Pack 10 icons"),
        specials20(20, "Special Ones", "Pack 20 special cards"),
        bigPacks30(30, "Big Pulls", "Open 30 packs with 5 or more top players"),
        cards80(80, "Collector", "Collect 80 cards"),
        squad191(1, "Dream Team", "Build a squad of 191 rating and chemistry"),
        squad193(1, "Perfect Team", "Build a squad of 193 rating and chemistry"),
        draftHybridExpert(1, "Hybrid Expert", "Finish a hybrid draft");
    }

    /** Every achievement, in the order the achievements screen lists them. */
    val stickers: List<Sticker> = Rarity.values().map {
        Sticker(it, it.goal, it.title, it.description, listOf(Reward("gold", 1), Reward("", 1000 * it.goal)))
    }

    /** The achievements reached since the last check, set by MissingStickerLoader. */
    var missingStickers: ArrayList<Sticker> = ArrayList()

    /** Reached achievements that the notification bar has yet to show. */
    val pendingAchievements: ArrayList<Sticker> = ArrayList()

    fun goal(type: Rarity): Int = type.goal

    fun requiredCount(type: Rarity): Int = goal(type)

    /** How far the player is towards the achievement. */
    fun progress(type: Rarity): Int {
        val stats: PlayerStats? = AppGlobals.stats
        return when (type) {
            Rarity.dotd10 -> stats?.getPasses() ?: 0
            Rarity.potdStreak10 -> stats?.getClearances() ?: 0
            Rarity.icons10 -> stats?.getTackles() ?: 0
            Rarity.specials20 -> stats?.getFouls() ?: 0
            Rarity.bigPacks30 -> stats?.getMinutes() ?: 0
            Rarity.cards80 -> stats?.getCards() ?: 0
            Rarity.squad191 -> flag(AdPrefKey.achievementsSquad191)
            Rarity.squad193 -> flag(AdPrefKey.achievementsSquad193)
            Rarity.draftHybridExpert -> flag(AdPrefKey.achievementsDraftHybridExpert)
        }.coerceAtMost(type.goal)
    }

    fun countOwned(type: Rarity): Int = progress(type)

    private fun flag(key: AdPrefKey): Int = if (AppState.getBoolean(key)) 1 else 0

    /** Looks for achievements reached and not yet marked (off the main thread, as MissingStickerLoader does). */
    fun show() {
        Thread(MissingStickerLoader(this)).start()
    }

    fun update() = show()

    /** The achievements screen checks again when it appears. */
    fun tryColorScorers() = show()

    /** Marks the achievements just reached and queues them for the notification bar. */
    fun refresh() {
        for (sticker in missingStickers) {
            if (AppState.containsKey(sticker.rarity.name)) continue
            AppState.prefs.edit().putString(XorBase64Codec().encode(sticker.rarity.name), XorBase64Codec().encode("true")).apply()
            pendingAchievements.add(sticker)
            GameUtils.claimRewards(sticker.reward)
            AppGlobals.getSquadRepository().notify(UpdateNotifier.Event.achievements)
            AppState.put(true, AdPrefKey.isNewAchievements2)
        }
        missingStickers = ArrayList()
    }

    class MissingStickerLoader(
        val album: Album
    ) : Runnable {

        override fun run() {
            val missing = album.stickers.filter {
                !AppState.instance.containsKey(it.rarity.name) &&
                        album.countOwned(it.rarity) >= album.requiredCount(it.rarity)
            }
            val mainActivity = AppGlobals.getMainActivity()
            mainActivity.runOnUiThread(ResultPoster(this, missing))
        }
    }

    class ResultPoster(
        val loader: MissingStickerLoader,
        val found: List<Sticker>
    ) : Runnable {

        override fun run() {
            try {
                if (found.isNotEmpty()) {
                    loader.album.missingStickers = ListHelpers.toArrayList(found)
                    loader.album.refresh()
                }
            } catch (e: `AchievementsHelper$check$1$ParseException`) {
            }
        }
    }
}
