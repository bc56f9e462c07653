/*
 * Hands each Firebase value snapshot to the callback; a cancelled read is ignored, so the callback
 * never runs for it.
 */
package app.view

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

class EventForwarderA(private val callback: (responseData: DataSnapshot) -> Unit) : ValueEventListener {
    override fun onCancelled(challengeNumber: DatabaseError) {
    }

    override fun onDataChange(responseData: DataSnapshot) {
        callback(responseData)
    }
}
