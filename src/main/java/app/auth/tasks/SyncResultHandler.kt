/*
 * Handles a Realtime Database reply that holds a Boolean sync result. It logs the result with
 * owner.key, then stores success.int in retryCount and in AppState under the syncs key. Finally it
 * refreshes the current dialog. invoke delegates to handleSyncResult so the class can be used as a
 * (DataSnapshot) -> Unit callback.
 */
package app.auth.tasks

import android.util.Log
import app.dialogs.AppGlobals
import app.filters.AdPrefKey
import app.filters.AppState.retryCount
import app.reward.Reward
import app.ui.packopener.StringHelper
import app.view.AppState
import app.view.int
import com.google.firebase.database.DataSnapshot
import com.calsato.calsato21.helpers.firebase.`FirebaseHelper$readSync$1$ParseException`

class SyncResultHandler(val owner: LeaderboardCache) : (DataSnapshot) -> Unit {
    override fun invoke(p1: DataSnapshot) {
        try { handleSyncResult(p1) } catch (e: `FirebaseHelper$readSync$1$ParseException`) { }
    }

    /** Runs when the server has responded to a sync. */
    fun handleSyncResult(response: DataSnapshot) {
        val result = response.value as? Boolean
        if (result != null) {
            val success: Boolean = result
            Log.i(StringHelper.decodeAt(1677, ""), StringHelper.decodeAt(155, "") + owner.key + StringHelper.decodeAt(-44, "") + success)
            retryCount = success.int
            AppState.put(retryCount, AdPrefKey.syncs)
            // With no current dialog the UI refresh ends here, after the count has already been
            // saved.
            val currentDialog = AppGlobals.currentDialog ?: return
            currentDialog.updateSquadPreview(false)
            // The later steps call updateUserName or updateRewardCover only when the first banner
            // of that store section has a query that reports ready.
            AppGlobals.currentDialog?.refreshObjectives(false)
            (AppGlobals.themeStore.pageInfo.banners[0] as Reward).run { if (query != null && query!!.isReady()) AppGlobals.currentDialog?.updateUserName() }
            (AppGlobals.themeStore.potdStoreData.banners[0] as Reward).run { if (query != null && query!!.isReady()) AppGlobals.currentDialog?.updateRewardCover() }
        }
    }
}
