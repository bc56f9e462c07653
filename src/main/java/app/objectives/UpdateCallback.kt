/*
 * Handles the server's objectives update number. It records it as the owner's remote number, reads
 * the stored local number again, and starts a sync when the server is ahead and none is running.
 * Starting a sync sets isSyncing, empties the owner's groups buffer and requests one document for
 * each missing update number. Each document is read on the main thread and passed to
 * UpdateSuccessListener together with the owner and that id.
 */
package app.objectives

import android.util.Log
import app.filters.AppState as FirestoreUtils
import app.objectives.UpdateSuccessListener as ObjectiveFetchListener
import app.filters.AdPrefKey as StateKey
import app.view.AppState
import app.ui.packopener.StringHelper.decryptString
import app.util.asInt
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.database.DataSnapshot
import com.calsato.calsato21.helpers.objectives.`ObjectivesHelper$NullPointerException`
import com.calsato.calsato21.helpers.objectives.`ObjectivesHelper$readUpdateNumber$1$Exception`

class UpdateCallback(private val owner: ObjectiveRepository) : (DataSnapshot) -> Unit {
    override fun invoke(snapshot: DataSnapshot) {
        try {
            // A snapshot with no value ends the call and leaves the owner unchanged.
            val value = snapshot.value ?: return
            val objectivesUpdateNumber = value.asInt()
            Log.i(decryptString("", 969), decryptString("", 18) + objectivesUpdateNumber)

            try {
                this.owner.remoteUpdateNumber = objectivesUpdateNumber
            } catch (e: `ObjectivesHelper$NullPointerException`) {
            }
            try {
                this.owner.localUpdateNumber = AppState.getInt(StateKey.objectivesUpdateNumber)
            } catch (e: `ObjectivesHelper$NullPointerException`) {
            }

            val objectivesUpdateNumber2 = this.owner.localUpdateNumber
            // Nothing is fetched when the local number is equal to or ahead of the remote one, or
            // when a sync is already running.
            if (objectivesUpdateNumber2 < this.owner.remoteUpdateNumber && !this.owner.isSyncing) {
                try {
                    this.owner.isSyncing = true
                } catch (e: `ObjectivesHelper$NullPointerException`) {
                }
                // Emptied first so that groups from an earlier sync are not merged again.
                this.owner.groups.clear()
                // Every update number after the stored one names a group to fetch
                this.owner.pendingIds =
                    ((this.owner.localUpdateNumber + 1)..this.owner.remoteUpdateNumber).toHashSet()

                // For example, local 3 and remote 6 give ids 4, 5 and 6, one document read each.
                this.owner.pendingIds.forEach { id ->
                    try {
                        // A failed read clears isSyncing so that a later callback can try again;
                        // each success goes to its own listener, which carries that id.
                        FirestoreUtils.firestore()
                            .collection(decryptString("", 125))
                            .document(id.toString())
                            .get()
                            .addOnFailureListener(TaskExecutors.MAIN_THREAD) { this.owner.isSyncing = false }
                            .addOnSuccessListener(TaskExecutors.MAIN_THREAD, ObjectiveFetchListener(this.owner, id))
                    } catch (e: `ObjectivesHelper$NullPointerException`) {
                    }
                }
            }
        } catch (e: `ObjectivesHelper$readUpdateNumber$1$Exception`) {
        }
    }
}
