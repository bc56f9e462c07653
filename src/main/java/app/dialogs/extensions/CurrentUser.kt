/*
 * The one shared instance reports an achievement as unlocked when AppState holds a key of that
 * name. The value stored under the key is never read.
 */
package app.dialogs.extensions

import app.view.AppState

/**
 * The player on this device, as the achievements screen asks about him: the achievements he reached are
 * the ones the achievements (app.album.model.Album) marked under their names in the preferences store.
 */
class CurrentUser private constructor() {

    fun isAchievementUnlocked(name: String): Boolean = AppState.containsKey(name)

    companion object {
        @JvmField
        val shared = CurrentUser()
    }
}
