/*
 * Reacts to a snapshot holding the latest update number, ignoring one with no value. It stores
 * that number on the PlayerSyncManager and compares it with the stored latestUpdateNumber. When
 * updates are missing and none is pending, it marks one pending, clears the player list and
 * fetches each missing number.
 */
package app.cards

import android.util.Log
import com.google.firebase.database.DataSnapshot
import app.filters.AdPrefKey
import app.view.AppState as PrefsStore
import app.ui.packopener.StringHelper
import app.util.toIntValue

class UpdateCheckHandler internal constructor(private val state: PlayerSyncManager) : Function1<DataSnapshot, Unit> {
    override fun invoke(dataSnapshot: DataSnapshot) {
        val snapshot = dataSnapshot.value ?: return
        val updateNumber = snapshot.toIntValue()
        Log.i(StringHelper.decode("", 6), StringHelper.decode("", 150) + updateNumber)
        state.updateNumber = updateNumber
        state.pendingCount = PrefsStore.getInt(AdPrefKey.latestUpdateNumber)
        if (state.pendingCount < state.updateNumber && !state.updatePending) {
            state.updatePending = true
            state.playerList.clear()
            // Example: a stored 5 and a remote 8 give ids 6, 7 and 8.
            state.pendingIds = (state.pendingCount + 1..state.updateNumber).toHashSet()
            for (id in state.pendingIds) {
                state.fetchUpdate(id)
            }
        }
    }

}
