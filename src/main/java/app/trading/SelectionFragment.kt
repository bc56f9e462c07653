/*
 * Shows the trading friends in two pager tabs, favourites and recent partners, and invites the
 * tapped friend. onCreateView builds the view once and wires the pager, lists and tabs; later
 * calls reuse that view and only refresh it. The selection is a single index shared by both lists
 * and read against the shown tab's adapter, so a tab swipe or a reload clears it. reload copies
 * the favourites, recents and invites from tradeState into the three adapters.
 */
package app.trading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.auth.tasks.TradingFriend
import app.base.BaseFragment
import app.dialogs.AppGlobals
import app.filters2.InvitesAdapter
import app.filters2.TradingFriendsAdapter
import app.tradeState
import app.view.ViewUtils
import com.calsato.calsato21.R
import unnamed.ItemClickListener as ListItemClickListener
import unnamed.TradingFriendsRefresh

/**
 * The friends to trade with (the original TradingFriendsFragment, also called TradingSelectionFragment):
 * two tabs, the favourites and the recent partners, in a pager; a row is selected by a tap and the invite
 * button invites the selected friend (InvitesSync waits for the friend's room code).
 */
class SelectionFragment : BaseFragment() {

    /**
     * Inflated on the first onCreateView and kept after that, so the lazily looked-up views below
     * stay valid when the fragment's view is created again.
     */
    lateinit var rootView: View

    /** The selected row of the shown list, or none. */
    @JvmField
    var selectedIndex: Int? = null

    /** The shown tab: 0 favourites, 1 recent partners. */
    var selectedTab: Int = 0

    /** The pager moves because a tab was touched, not by a swipe. */
    var tabTouched: Boolean = false

    /**
     * Created on first access and kept for the fragment's life.
     */
    private val favoritesAdapter: TradingFriendsAdapter by lazy(AdapterFactory.favoritesAdapter)
    private val recentAdapter: TradingFriendsAdapter by lazy(AdapterFactory.recentAdapter)

    /** The users inviting me, for the invites' list. */
    private val invitesAdapter = InvitesAdapter()

    /**
     * Each lookup resolves once, on first access. The !! throws if no list is found, so these must
     * not be read before rootView exists.
     */
    val favoritesListView: ListView by lazy { ListViewLookup(0, this).invoke()!! }
    val recentListView: ListView by lazy { ListViewLookup(1, this).invoke()!! }
    val tabs: List<TextView?> by lazy(TextViewListProvider(this))
    val inviteButton: View by lazy { ViewLookup(0, this).invoke()!! }
    val tabSlider: View by lazy { ViewLookup(1, this).invoke()!! }
    val viewPager: ViewPager by lazy { rootView.findViewById<ViewPager>(R.id.viewPager) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The guard means a later onCreateView returns the same root without inflating again or
        // adding a second set of listeners.
        if (!::rootView.isInitialized) {
            rootView = inflater.inflate(R.layout.fragment_trading_friends, container, false)
            // The fragment registers itself in three AppGlobals slots; InvitesUpdateListener
            // refreshes it through selectionFragment.
            AppGlobals.selectionFragment = this
            AppGlobals.pendingDialog = this
            AppGlobals.tradingListFragment = this
            // A view can have only one parent, so each list is taken out of its layout parent
            // before the pager adds it as a page.
            val lists = listOf(favoritesListView, recentListView)
            for (list in lists) {
                (list.parent as? ViewGroup)?.removeView(list)
            }
            viewPager.adapter = ListsPagerAdapter(lists)
            viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    // A swipe updates the tab and clears the selection here. A tab tap has already
                    // set tabTouched, and the flag is cleared on every page change.
                    if (!tabTouched) {
                        selectedTab = position
                        resetSelection()
                    }
                    tabTouched = false
                    // The slider follows selectedTab whichever way the page changed.
                    moveTabSlider()
                }
            })
            favoritesListView.adapter = favoritesAdapter
            recentListView.adapter = recentAdapter
            favoritesListView.onItemClickListener = ListItemClickListener(0, this)
            recentListView.onItemClickListener = ListItemClickListener(1, this)
            tabs.forEachIndexed { index, tab ->
                tab?.tag = index
                // The index is kept in the tab's tag, because TabClickHandler receives only the
                // tapped view. tabTouched is set first so that onPageSelected treats the move as a
                // tap.
                tab?.setOnClickListener { view -> tabTouched = true; TabClickHandler(this).invoke(view) }
            }
            inviteButton.setOnClickListener { invite() }
        }
        // Runs on every onCreateView, including when the cached root is returned.
        TradingFriendsRefresh(0, this).invoke()
        return rootView
    }

    fun getFirstListView(): ListView = favoritesListView

    fun getSecondListView(): ListView = recentListView

    /** The list of the shown tab. */
    fun shownList(): ListView = if (selectedTab == 0) favoritesListView else recentListView

    fun favoritesAdapter(): TradingFriendsAdapter = favoritesAdapter

    fun friendsAdapter(): TradingFriendsAdapter = recentAdapter

    fun getPrimaryAdapter(): TradingFriendsAdapter = favoritesAdapter

    fun getSecondaryAdapter(): TradingFriendsAdapter = recentAdapter

    fun invitesAdapter(): InvitesAdapter = invitesAdapter

    /** Selects a row of a list: it is highlighted and the invite button shows. */
    fun selectItem(list: ListView, position: Int) {
        selectedIndex = position
        // childCount covers only the rows on screen, so child i is at adapter position
        // firstVisiblePosition + i. For example, with firstVisiblePosition 3 and position 5, child
        // 2 stays at full alpha and the other rows dim to 0.5.
        for (i in 0 until list.childCount) {
            list.getChildAt(i).alpha = if (list.firstVisiblePosition + i == position) 1f else 0.5f
        }
        ViewUtils.setHidden(inviteButton, false)
    }

    fun highlightItem(position: Int) = selectItem(shownList(), position)

    /** No row selected: all rows show alike and the invite button hides. */
    fun deselect(animated: Boolean) {
        // Both lists are cleared, because the index does not record which list it came from.
        selectedIndex = null
        for (list in listOf(favoritesListView, recentListView)) {
            for (i in 0 until list.childCount) {
                list.getChildAt(i).alpha = 1f
            }
        }
        ViewUtils.setHidden(inviteButton, true)
    }

    fun clearSelection(animated: Boolean = true) = deselect(animated)

    fun resetSelection() = deselect(false)

    /** The selected friend of the shown list, or none. */
    fun selectedFriend(): TradingFriend? {
        // The index is read against the adapter of the shown tab; an index past the end gives null
        // through getOrNull.
        val index = selectedIndex ?: return null
        val items = if (selectedTab == 0) favoritesAdapter.items else recentAdapter.items
        return items.getOrNull(index)
    }

    /** Invites the selected friend and waits for the friend's room code. */
    fun invite() {
        // With no selection, or with an index out of range, nothing is sent.
        val friend = selectedFriend() ?: return
        // The friend is identified to the invites by its label.
        tradeState.invitesRef.listenForInvites(friend.label)
        resetSelection()
    }

    /** The lists again from the friends kept by the trading helper. */
    fun refresh() = reload(false)

    fun refresh(animated: Boolean) = reload(animated)

    fun reload(animated: Boolean) {
        // The lists are copied, so the adapters hold their own lists rather than tradeState's.
        favoritesAdapter.items = ArrayList(tradeState.favorites)
        recentAdapter.items = ArrayList(tradeState.recents)
        // Invites are kept as strings and wrapped in TradingFriend for the invites adapter.
        invitesAdapter.setInvites(tradeState.invites.map { TradingFriend(it) })
        for (adapter in listOf<BaseAdapter>(favoritesAdapter, recentAdapter, invitesAdapter)) {
            adapter.notifyDataSetChanged()
        }
        // A reload can change the order of the rows, so the old selection index is dropped.
        deselect(animated)
    }

    private fun moveTabSlider() {
        // If there is no tab at selectedTab, the slider stays where it is.
        val tab = tabs.getOrNull(selectedTab) ?: return
        tabSlider.x = tab.x
    }

    /** The two lists as the pager's pages. */
    private class ListsPagerAdapter(private val pages: List<View>) : PagerAdapter() {
        /**
         * The pages are the list views themselves, so each view is also its own page key, as
         * isViewFromObject's identity check expects.
         */
        override fun getCount(): Int = pages.size

        override fun isViewFromObject(view: View, item: Any): Boolean = view === item

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = pages[position]
            // A page is added only when it is unattached, since it may be instantiated again while
            // it is still in the container.
            if (page.parent == null) container.addView(page)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }
    }

    companion object {
        const val SCREEN_NAME = "TradingFriendsFragment"

        /** The `deselect$default` form: the mask's bit 1 leaves animated at its default (true). */
        @JvmStatic
        fun deselectDefault(fragment: SelectionFragment, animated: Boolean, mask: Int) =
            fragment.deselect(if (mask and 1 != 0) true else animated)

        /** The `reload$default` form. */
        @JvmStatic
        fun reloadDefault(fragment: SelectionFragment, animated: Boolean, mask: Int) =
            fragment.reload(if (mask and 1 != 0) true else animated)
    }
}
