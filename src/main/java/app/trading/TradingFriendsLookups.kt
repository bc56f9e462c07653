package app.trading

import android.view.View
import android.widget.ListView
import android.widget.TextView
import app.filters2.TradingFriendsAdapter
import com.calsato.calsato21.R
import app.trading.SelectionFragment as TradingFriendsFragment

/** Creates a new adapter: index 0 for the favorites list, index 1 for the recent list. */
class AdapterFactory(private val index: Int) : () -> TradingFriendsAdapter {
    /**
     * Each call builds a new adapter; indices 0 and 1 build the same type, and any other index
     * throws NullPointerException.
     */
    override fun invoke(): TradingFriendsAdapter {
        return when (index) {
            0 -> TradingFriendsAdapter()
            1 -> TradingFriendsAdapter()
            else -> throw NullPointerException()
        }
    }

    companion object {
        @JvmField
        val favoritesAdapter = AdapterFactory(0)

        @JvmField
        val recentAdapter = AdapterFactory(1)
    }
}

/** Looks up a list view: index 0 for the favorites list, index 1 for the recent list. */
class ListViewLookup(private val index: Int, private val target: Any) : () -> ListView? {
    /**
     * Throws ClassCastException if target is not a TradingFriendsFragment; reads the view the fragment
     * made in onCreateView (rootView), before Fragment.getView() is set.
     */
    override fun invoke(): ListView? {
        return when (index) {
            0 -> (target as TradingFriendsFragment).rootView.findViewById<ListView>(R.id.favoritesListView)
            1 -> (target as TradingFriendsFragment).rootView.findViewById<ListView>(R.id.recentListView)
            else -> throw NullPointerException()
        }
    }
}

/**
 * Both tabs are looked up on every call.
 */
class TextViewListProvider(private val fragment: TradingFriendsFragment) : () -> List<TextView?> {
    override fun invoke(): List<TextView?> {
        // List order follows tab1, tab2, and an entry is null when that id is not in the layout.
        return listOf(R.id.tab1, R.id.tab2).map { viewId: Int ->
            fragment.rootView.findViewById<TextView>(viewId)
        }
    }
}

/** Looks up a view: index 0 for the invite button, index 1 for the tab slider. */
class ViewLookup(private val index: Int, private val target: Any) : () -> View? {
    /**
     * Same rules as ListViewLookup: an unknown index or a wrong target type throws.
     */
    override fun invoke(): View? {
        return when (index) {
            0 -> (target as TradingFriendsFragment).rootView.findViewById(R.id.inviteButton)
            1 -> (target as TradingFriendsFragment).rootView.findViewById(R.id.tabSlider)
            else -> throw NullPointerException()
        }
    }
}
