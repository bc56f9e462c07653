/*
 * Forwards every value of the watched node to one SyncResultHandler, made once for the owning
 * cache and reused for all later changes.
 */
package app.auth.tasks

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

/** The user's sync node (LeaderboardCache): each value goes to [SyncResultHandler]. */
class EntryListener(owner: LeaderboardCache) : ValueEventListener {
    private val handler = SyncResultHandler(owner)

    override fun onDataChange(snapshot: DataSnapshot) = handler(snapshot)

    /**
     * A cancelled read is ignored.
     */
    override fun onCancelled(error: DatabaseError) {}
}
