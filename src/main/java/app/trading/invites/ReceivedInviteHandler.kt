/*
 * Takes a waiting room's code out of the matchmaking slot in a transaction, so only one joiner
 * gets it. It then joins that room as guest: it sets currentRef, writes the guest mark and listens
 * on the room.
 */
package app.trading.invites

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.MutableData
import com.google.firebase.database.Transaction

/**
 * Takes the code of a waiting player's room out of the matchmaking slot (so nobody else joins it), then
 * joins that room: the player waiting there hears this side arrive, and each side sends its intro.
 */
class ReceivedInviteHandler(private val controller: TradingSessionController) : Transaction.Handler {

    override fun doTransaction(currentData: MutableData): Transaction.Result {
        // The transaction commits only while the slot still holds the code this side read; any
        // other value means another player took it.
        if (currentData.value != controller.inviteCode) {
            // the room was taken meanwhile
            return Transaction.abort()
        }
        // The slot is emptied, which leaves it free for the next claim by NewInviteHandler.
        currentData.value = ""
        return Transaction.success(currentData)
    }

    override fun onComplete(error: DatabaseError?, committed: Boolean, currentData: DataSnapshot?) {
        if (!committed) {
            controller.registerListener(false)
            return
        }
        val code = controller.inviteCode ?: return
        controller.isHost = false
        // currentRef must be set before the guest mark and the listener, because both go through
        // it.
        controller.currentRef = controller.matchRef?.child(code)
        // The guest mark is written into the room that the host is already listening to.
        controller.currentRef?.child(GUEST)?.setValue(true)
        controller.currentRef?.addValueEventListener(controller)
    }

    companion object {
        /** The joining player's mark in the room. */
        const val GUEST = "guest"
    }
}
