/*
 * Blocks the given friend in the shared friend store, then redraws both adapters of the pending
 * dialog and refreshes it; each dialog step is skipped when no dialog is pending.
 */
package app.filters2

import app.dialogs.AppGlobals
import app.auth.tasks.TradingFriend
import com.calsato.calsato21.adapters.TradingFriendsBlockException

class FriendBlockAction(private val friend: TradingFriend) : () -> Unit {

    override fun invoke() {
        try {
            AppGlobals.getFriendStore().block(friend)

            AppGlobals.pendingDialog?.getPrimaryAdapter()?.notifyDataSetChanged()
            AppGlobals.pendingDialog?.getSecondaryAdapter()?.notifyDataSetChanged()

            AppGlobals.pendingDialog?.refresh(true)
        } catch (e: TradingFriendsBlockException) {
        }
    }

}
