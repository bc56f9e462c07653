/*
 * Blocks one trading friend through the friends manager, then redraws the invites list and
 * refreshes the trading list fragment if that fragment exists.
 */
package app.filters2

import app.dialogs.AppGlobals
import app.auth.tasks.TradingFriend

class BlockInviteTask(private val item: TradingFriend) : () -> Unit {
    override fun invoke() {
        AppGlobals.friendsManager().block(item)
        AppGlobals.tradingListFragment?.invitesAdapter()?.notifyDataSetChanged()
        AppGlobals.tradingListFragment?.refresh(true)
    }
}
