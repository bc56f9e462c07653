/*
 * Listens on a Firebase value node for a LeaderboardCache. Each snapshot goes to one
 * ShouldUpdateHandler, created once per listener, and a cancelled listen is ignored.
 */
package app.auth.tasks

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

/** The published version node (LeaderboardCache): each value goes to [ShouldUpdateHandler]. */
class ConfigListener(owner: LeaderboardCache) : ValueEventListener {
    private val handler = ShouldUpdateHandler(owner)

    override fun onDataChange(snapshot: DataSnapshot) = handler(snapshot)

    override fun onCancelled(error: DatabaseError) {}
}
