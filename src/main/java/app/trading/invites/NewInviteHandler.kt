/*
 * Claims the shared matchmaking slot for this player's room code in a database transaction. On
 * commit, this side becomes host and starts listening to its room. On abort, its room is removed
 * and the controller's registerListener is called with false.
 */
package app.trading.invites

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.MutableData
import com.google.firebase.database.Transaction

/**
 * Puts the code of the room just opened into the empty matchmaking slot, so the next player to search
 * joins it; once it is there, the opener waits in the room for that player.
 */
class NewInviteHandler(private val controller: TradingSessionController) : Transaction.Handler {

    override fun doTransaction(currentData: MutableData): Transaction.Result {
        val waiting = currentData.value as? String
        // A transaction may run more than once. A slot that already holds this side's own code is
        // written again rather than aborted, so a retry still commits.
        if (!waiting.isNullOrEmpty() && waiting != controller.inviteCode) {
            // another player got there first: join that room instead
            return Transaction.abort()
        }
        currentData.value = controller.inviteCode
        return Transaction.success(currentData)
    }

    override fun onComplete(error: DatabaseError?, committed: Boolean, currentData: DataSnapshot?) {
        // The controller itself is the room's listener, added only once the slot holds this side's
        // code.
        if (committed) {
            controller.isHost = true
            controller.currentRef?.addValueEventListener(controller)
        } else {
            controller.currentRef?.removeValue()
            controller.registerListener(false)
        }
    }
}
