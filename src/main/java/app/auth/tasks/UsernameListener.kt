/*
 * Checks a wanted username once: the snapshot goes to a FailureCallback that wraps onFree, and a
 * cancelled read shows the database error's message.
 */
package app.auth.tasks

import app.dialogs.AppGlobals
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

/** The one read of usernames/<name> before a sign-up: a taken name shows its error, a free one runs [onFree]. */
class UsernameListener(val onFree: () -> Any?) : ValueEventListener {

    override fun onDataChange(snapshot: DataSnapshot) {
        // A new callback is made for each change.
        FailureCallback { onFree() }.invoke(snapshot)
    }

    override fun onCancelled(error: DatabaseError) {
        AppGlobals.dialogHost?.handleError(error.message, null)
    }
}
