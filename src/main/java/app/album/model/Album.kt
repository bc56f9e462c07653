package app.album.model

import app.dialogs.AppGlobals
import app.util.ListHelpers
import app.view.AppState
import com.calsato.calsato21.helpers.achievements.`AchievementsHelper$check$1$ParseException`

class Album {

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
