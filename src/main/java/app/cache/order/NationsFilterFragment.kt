/*
 * Shows nations from AppState.primaryIds in a five-column grid and narrows the list as the user
 * types in the toolbar search bar. The root view is inflated and set up only on the first
 * onCreateView call and reused after that. The toolbar, the search-bar delegate and the starting
 * state (list hidden, spinner shown) are reset on every call. finishTransition then loads the full
 * id list into the adapter and animates the list in, passing an action that hides the banner ad.
 * Each search query filters the ids by their looked-up names, and onPause clears the search text.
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
import app.base.BaseFragment
import app.ui.packopener.StringHelper
import app.filters.AppState
import app.filters2.FiltersClubsAdapter as NationsFilterAdapter
import app.profile.data.NationNames
import app.view.ViewUtils
import app.animation.AnimationUtils
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.ToolbarSearchBar

class NationsFilterFragment : BaseFragment(), ToolbarSearchBar.OnSearchQueryListener {

    lateinit var rootView: View

    val recyclerView by lazy {
        rootView.findViewById<RecyclerView>(R.id.recyclerView)
    }

    val progressBar by lazy {
        rootView.findViewById<ProgressBar>(R.id.spinner)
    }

    /**
     * Singleton callback handed to the list-in animation in finishTransition; it hides the shared
     * banner ad.
     */
    private object AdVisibilityAction : () -> Unit {
        override fun invoke() {
            AnimationUtils.animateVisibility(AppState.getBannerAd(), false, 1)
        }
    }



    override fun finishTransition() {
        adapter.setNations(AppState.primaryIds)
        ViewUtils.animateListInDefaults(
            recyclerView, false, progressBar, AdVisibilityAction, 1
        )
    }

    /**
     * Lazy, so the adapter is first built when onCreateView assigns it to the grid, and the same
     * instance lives as long as the fragment.
     */
    val adapter: NationsFilterAdapter by lazy {
        AdapterFactory.invoke()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        AppState.trackScreen(StringHelper.decode("", -10))
        // This guard keeps the inflated hierarchy and its adapter when the view is created again,
        // so the setup inside runs once per fragment instance.
        if (!::rootView.isInitialized) {
            rootView = inflater.inflate(R.layout.fragment_filters, container, false)
            ViewUtils.setViewGone(rootView, StringHelper.unscramble(-34, ""))
            recyclerView.layoutManager = GridLayoutManager(
                AppGlobals.getMainActivity(), 5)
            recyclerView.hasFixedSize()
            recyclerView.adapter = adapter
            ViewUtils.runOnNextLayout(recyclerView)
        }
        AnimationUtils.registerEvents(this)
        AnimationUtils.setupToolbar(this)
        ViewUtils.setViewVisible(AnimationUtils.getSearchBar(this), false)
        AnimationUtils.getSearchBar(this).apply {
            delegate = this@NationsFilterFragment
            AnimationUtils.getSearchBar(this@NationsFilterFragment).reset()
        }
        // The list starts transparent with the spinner showing, so the animation in
        // finishTransition can fade the list in.
        recyclerView.alpha = 0f
        progressBar.alpha = 1f
        ViewUtils.setViewInvisible(progressBar, false)
        return rootView
    }

    private object AdapterFactory : () -> NationsFilterAdapter {
        override fun invoke(): NationsFilterAdapter {
            return NationsFilterAdapter()
        }
    }

    override fun onSearchQuery(query: String) {
        // The match is a case-insensitive substring test on each nation's name, and an empty query
        // keeps every id. The !! means every id in primaryIds needs an entry in NationNames.names,
        // or this throws.
        adapter.setNations(AppState.primaryIds.filter {
            NationNames.names[StringHelper.unscramble(5, "") + it]!!.contains(query, ignoreCase = true)})
        adapter.notifyDataSetChanged()
    }

    override fun onPause() {
        AnimationUtils.clearText(AnimationUtils.getSearchBar(this).editText)
        super.onPause()
    }
}
