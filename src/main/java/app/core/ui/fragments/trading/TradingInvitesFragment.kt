/*
 * Lists the trading state's invites. The view is inflated once and kept, TradingInvitesAction
 * starts on every onCreateView, and refresh rebuilds the rows from tradeState.invites.
 */
package app.core.ui.fragments.trading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import app.auth.tasks.TradingFriend
import app.base.BaseFragment
import app.filters2.InvitesAdapter
import app.tradeState
import com.calsato.calsato21.R
import unnamed.TradingInvitesAction

/**
 * The users who invite me to trade (the original TradingInvitesFragment): one list of the invites the trading
 * state holds. TradingInvitesAction loads and refreshes it.
 */
class TradingInvitesFragment : BaseFragment() {

    lateinit var rootView: View

    /** The users inviting me, for the list. */
    private val invitesAdapter = InvitesAdapter()

    val invitesListView: ListView by lazy { rootView.findViewById<ListView>(R.id.invitesListView) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Only the first call inflates. Later calls return the same rootView, which the lazy
        // invitesListView is bound to, so the adapter is set only once.
        if (!::rootView.isInitialized) {
            rootView = inflater.inflate(R.layout.fragment_trading_invites, container, false)
            invitesListView.adapter = invitesAdapter
        }
        TradingInvitesAction(0, this).invoke()
        return rootView
    }

    /** The invites from the trading state. */
    fun loadInvites() = refresh(false)

    fun refresh(animated: Boolean) {
        // animated is not read: every invite is wrapped in a TradingFriend, the whole list is
        // replaced, and then it is redrawn.
        invitesAdapter.setInvites(tradeState.invites.map { TradingFriend(it) })
        invitesAdapter.notifyDataSetChanged()
    }

    /**
     * With mask 1 and animated false, refresh still gets true; with mask 0 it gets animated as
     * passed.
     */
    companion object {
        /** The `refresh$default` form: the mask's bit 1 leaves animated at its default (true). */
        @JvmStatic
        fun refreshDefault(fragment: TradingInvitesFragment, animated: Boolean, mask: Int) =
            fragment.refresh(if (mask and 1 != 0) true else animated)
    }
}
