/*
 * Handles a Realtime Database reply that holds a version string. When the reply is a string, it
 * logs it and sets owner.dirty to whether that version compares greater than a locally decoded
 * current version. It then calls owner.promptStoreUpdate, whatever value dirty was given. invoke
 * lets the class serve as a (DataSnapshot) -> Unit callback by delegating to handleShouldUpdate.
 */
package app.auth.tasks

import android.util.Log
import app.base.Tracker
import app.ui.packopener.StringHelper
import com.google.firebase.database.DataSnapshot
import com.calsato.calsato21.helpers.firebase.`FirebaseHelper$ArrayOutOfBoundsException` as ArrayOutOfBoundsException
import com.calsato.calsato21.helpers.firebase.`FirebaseHelper$readShouldUpdate$1$NullPointerException`

class ShouldUpdateHandler(val owner: LeaderboardCache) : (DataSnapshot) -> Unit {
    override fun invoke(p1: DataSnapshot) {
        try { handleShouldUpdate(p1) } catch (e: `FirebaseHelper$readShouldUpdate$1$NullPointerException`) { }
    }

    /** Runs when the server responds to a should update request. Compares the returned version with the current one. */
    fun handleShouldUpdate(response: DataSnapshot) {
        val data = response.value as? String
        if (data != null) {
            Log.i(StringHelper.decodeAt(6, ""), StringHelper.decodeAt(2331, "") + data)
            with (owner) {
                val shouldUpdate = data.run {
                    // An empty decoded value or an empty reply yields false, so compareVersions
                    // never runs on empty input.
                    if (StringHelper.decodeAt(96, "").length > 0 && length > 0) {
                        val currentVersion = StringHelper.decodeAt(-5, "")
                        Tracker.compareVersions(this, currentVersion) > 0
                    } else false
                }
                try { dirty = shouldUpdate } catch (e: ArrayOutOfBoundsException) { }
            }
            owner.promptStoreUpdate()
        }
    }
}
