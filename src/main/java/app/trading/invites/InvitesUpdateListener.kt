package app.trading.invites

import android.view.View
import app.auth.tasks.TradingFriend
import app.base.FragmentNavigator
import app.dialogs.AppGlobals
import app.trading.TradingMenuFragment
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

/**
 * Hears the invites to me (the hub listens on my node of the invites): each child is a user who invites
 * me. The trading helper keeps them; the hub's invites button and counter and the friends' screen show them.
 */
class InvitesUpdateListener : ValueEventListener {

    override fun onDataChange(snapshot: DataSnapshot) {
        val invites = AppGlobals.getTradeCounts().invites
        invites.clear()
        for (child in snapshot.children) {
            val key = child.key ?: continue
            if (!AppGlobals.getTradeCounts().blocked.contains(TradingFriend(key).label)) invites.add(key)
        }
        val hub = FragmentNavigator.fragmentCache[TradingMenuFragment.SCREEN_NAME] as? TradingMenuFragment
        if (hub != null && hub.view != null) {
            hub.invitesButton.visibility = if (invites.isEmpty()) View.INVISIBLE else View.VISIBLE
            hub.invitesButtonCounter.text = invites.size.toString()
        }
        AppGlobals.selectionFragment?.let { if (it.view != null) it.refresh() }
    }

    override fun onCancelled(error: DatabaseError) {
    }
}
