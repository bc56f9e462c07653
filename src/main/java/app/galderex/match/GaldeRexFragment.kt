package app.galderex.match

import android.widget.ListView
import android.widget.TextView
import app.currentMatch
import app.filters2.GaldeRexFixturesAdapter
import app.filters2.GaldeRexGroupsAdapter
import com.calsato.calsato21.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.base.BaseFragment
import app.base.FragmentNavigator
import app.dialogs.AppGlobals
import app.galderex.knockout.GaldeRexKnockoutView
import app.view.setTapEnabled

class TabViewsProvider(private val owner: GaldeRexFragment) : () -> List<TextView> {
    override operator fun invoke(): List<TextView> {
        val tabIds = arrayOf(R.id.tab1, R.id.tab2, R.id.tab3)
        return tabIds.map { owner.requireView().findViewById<TextView>(it) }
    }
}

class SelectPageAction(private val owner: GaldeRexFragment) : () -> Unit {
    override operator fun invoke() {
        if (owner.isKnockoutStage) {
            owner.currentPage = 2
            owner.updateTabs()
            owner.pager.setCurrentItem(owner.currentPage, false)
            owner.refreshPager()
            return
        }
        if (currentMatch.round == 0) {
            owner.currentPage = 0
            owner.updateTabs()
            owner.pager.setCurrentItem(owner.currentPage, false)
        }
    }
}

class GroupsAdapterFactory : () -> GaldeRexGroupsAdapter {
    override operator fun invoke() = GaldeRexGroupsAdapter()
    companion object {
        val instance = GroupsAdapterFactory()
    }
}

class FixturesAdapterFactory : () -> GaldeRexFixturesAdapter {
    override operator fun invoke() = GaldeRexFixturesAdapter()
    companion object {
        val instance = FixturesAdapterFactory()
    }
}

// index 0 looks up the fixtures list, index 1 the groups list
class ListViewLookup(private val index: Int, private val owner: Any) : () -> ListView? {
    override operator fun invoke(): ListView? = when (index) {
        0 -> (owner as GaldeRexFragment).requireView().findViewById<ListView>(R.id.fixturesListView)
        1 -> (owner as GaldeRexFragment).requireView().findViewById<ListView>(R.id.groupsListView)
        else -> throw NullPointerException()
    }
}

/**
 * The GaldeRex cup's hub: three tabs over a pager (the round's fixtures, the group tables, the
 * knockout bracket) and the button that plays the user's next match. Its helpers (tabs, page
 * choice, adapters, lookups) are in GaldeRexFragment.kt.
 */
class GaldeRexFragment : BaseFragment() {

    val tabs by lazy(TabViewsProvider(this))
    val pager by lazy { requireView().findViewById<ViewPager>(R.id.pager) }
    val fixturesListView by lazy(ListViewLookup(0, this))
    val groupsListView by lazy(ListViewLookup(1, this))
    // made here: the layout does not declare it
    val knockoutView by lazy { GaldeRexKnockoutView(requireContext()) }
    val continueButton by lazy { requireView().findViewById<TextView>(R.id.continueButton) }
    val outlineImage: ImageView? by lazy { requireView().findViewById<ImageView>(R.id.outlineImage) }

    val fixturesAdapter by lazy(FixturesAdapterFactory.instance)
    val groupsAdapter by lazy(GroupsAdapterFactory.instance)

    /** The page shown (0 fixtures, 1 groups, 2 knockout); a tab tap unlocks the automatic choice. */
    var currentPage = 0
    var isLocked = true

    val isKnockoutStage: Boolean
        get() = AppGlobals.galdeRex.round >= 6

    /** The screen's view, made once: the lookups above keep the views they found. */
    private var contentView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = contentView ?: inflater.inflate(R.layout.fragment_draft_cup, container, false)
        contentView = view
        (view.parent as? ViewGroup)?.removeView(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (pager.adapter != null) {
            refresh()
            return
        }
        val pages = listOf<View>(fixturesListView!!, groupsListView!!, knockoutView)
        pages.forEach { (it.parent as? ViewGroup)?.removeView(it) }
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = pages.size
            override fun isViewFromObject(view: View, item: Any) = view === item
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                pages[position].also { container.addView(it) }
            override fun destroyItem(container: ViewGroup, position: Int, item: Any) =
                container.removeView(item as View)
        }
        fixturesListView!!.adapter = fixturesAdapter
        groupsListView!!.adapter = groupsAdapter
        tabs.forEachIndexed { i, tab ->
            tab.tag = i
            TabClickHandler(this).let { onTap -> tab.setOnClickListener { onTap(it) } }
        }
        continueButton.setTapEnabled(false)
        continueButton.alpha = 0f
        continueButton.setOnClickListener {
            if (AppGlobals.galdeRex.isFinished()) FragmentNavigator.navigateTo(GaldeRexSelectFragment.SCREEN_NAME, true)
            else FragmentNavigator.navigateTo(GaldeRexMatchFragment.SCREEN_NAME, true)
        }
        refresh()
    }

    override fun onResume() {
        super.onResume()
        if (view != null) refresh()
    }

    /** The round's fixtures, the tables and the bracket as they stand; the page the round calls for. */
    fun refresh() {
        fixturesAdapter.fixtures = AppGlobals.galdeRex.fixtures()
        fixturesAdapter.notifyDataSetChanged()
        groupsAdapter.items = AppGlobals.galdeRex.tables()
        groupsAdapter.notifyDataSetChanged()
        refreshPager()
        if (isLocked) SelectPageAction(this)()
        updateTabs()
        SetupAction(this)()
        // a cup just ended: its rewards (granted already) are shown once
        val rewards = AppGlobals.galdeRex.pendingRewards
        if (rewards.isNotEmpty()) {
            AppGlobals.galdeRex.pendingRewards = emptyList()
            AppGlobals.getRewardsDialog().show(rewards)
        }
    }

    fun refreshPager() {
        knockoutView.refresh()
    }

    /** The tab of the page shown is opaque, the others dimmed. */
    fun updateTabs() {
        tabs.forEachIndexed { i, tab -> tab.alpha = if (i == currentPage) 1f else 0.5f }
    }

    companion object {
        const val SCREEN_NAME = "GaldeRexFragment"
    }
}
