/*
 * Shows the leagues in a four-column grid and filters them from the toolbar search bar.
 * onCreateView inflates and wires the list only once, reuses rootView on later calls, then
 * attaches the search bar and shows the spinner while the list stays transparent. finishTransition
 * fills the adapter from AppState.secondaryIds and animates the list in. onSearchQuery rebuilds
 * the adapter's ids from that same source.
 */
package app.cache.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.AppGlobals
import app.animation.AnimationUtils
import app.base.BaseFragment
import app.ui.packopener.StringHelper
import app.filters.AppState
import app.filters2.LeagueFilterAdapter
import app.profile.data.NationNames
import app.view.ResourceUtils
import app.view.ViewUtils
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.ToolbarSearchBar.OnSearchQueryListener

class LeagueFilterFragment : BaseFragment(), OnSearchQueryListener {

    lateinit var rootView: View

    /**
     * The lazy view lookups read rootView, so they must not be touched before rootView is assigned
     * in onCreateView.
     */
    val recyclerView by StringHelper.lazyValue { rootView.findViewById<RecyclerView>(R.id.recyclerView) }

    val progressBar by StringHelper.lazyValue { rootView.findViewById<ProgressBar>(R.id.spinner) }

    val adapter: LeagueFilterAdapter by StringHelper.lazyValue { LeagueFilterAdapter() }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        AppState.userId = StringHelper.xorDecode(4, "")

        // The guard keeps the earlier view hierarchy and adapter, so the grid is not inflated and
        // wired again.
        if (!this::rootView.isInitialized) {
            this.rootView = inflater.inflate(R.layout.fragment_filters, group, false)

            ViewUtils.trackViewLayout(this.rootView, StringHelper.xorDecode(1827, ""))
            recyclerView.layoutManager = GridLayoutManager(AppGlobals.getMainActivity(), 4)
            recyclerView.hasFixedSize()
            recyclerView.adapter = adapter
            ViewUtils.attachScrollListener(recyclerView)
        }

        AnimationUtils.registerFragment(this)
        AnimationUtils.prepareAnimations(this)

        ViewUtils.setViewHidden(AnimationUtils.findToolbarSearchBar(this), false)
        // Setting the delegate sends search callbacks to onSearchQuery.
        AnimationUtils.findToolbarSearchBar(this).delegate = this
        AnimationUtils.findToolbarSearchBar(this).expand()

        // The list stays hidden behind the spinner until finishTransition runs its animation.
        recyclerView.alpha = 0.0f
        progressBar.alpha = 1.0f
        ViewUtils.setViewInvisible(progressBar, false)

        return this.rootView
    }

    override fun onPause() {
        AnimationUtils.hideKeyboard(AnimationUtils.findToolbarSearchBar(this).editText)
        super.onPause()
    }

    override fun finishTransition() {
        adapter.leagueIds = AppState.secondaryIds
        ViewUtils.animateListInDefaults(recyclerView, false, progressBar, { AnimationUtils.showBanner(AppState.getBannerAd(), false, 1) }, 1)
    }

    override fun onSearchQuery(s: String) {
        val list: ArrayList<Int> = ArrayList<Int>()
        for (leagueId in AppState.secondaryIds) {
            // The lookup key is a decoded prefix plus the id. The !! operators throw if an id is
            // null or has no entry in nameMap.
            val removeDiacritics = ResourceUtils.removeDiacritics(NationNames.nameMap[StringHelper.xorDecode(5, "") + leagueId!!.toInt()]!!)
            // The match is a case-insensitive substring test. An empty query matches every name,
            // so the full list comes back.
            if (removeDiacritics.contains(s, ignoreCase = true)) {
                list.add(leagueId)
            }
        }
        adapter.leagueIds = list
        adapter.notifyDataSetChanged()
    }

}
