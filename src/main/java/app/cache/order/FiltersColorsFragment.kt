/*
 * Shows filter names in a four-column grid and narrows them with the toolbar search bar.
 * onCreateView inflates the layout once, makes this fragment the search bar's delegate, clears the
 * search, and leaves the grid transparent. The list is filled only in finishTransition, which then
 * animates it in. Each search query rebuilds the list from getEnabledFilterNames.
 */
package app.cache.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.animation.AnimationUtils
import app.base.BaseFragment
import app.cards.CardColors
import app.dialogs.AppGlobals
import app.filters.AppState
import app.filters2.FiltersColorsAdapter
import app.ui.packopener.StringHelper
import app.view.animateListInDefaults
import app.view.attachScrollListener
import app.view.hide
import app.view.setViewInvisible
import app.view.trackViewLayout
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.ToolbarSearchBar

class FiltersColorsFragment : BaseFragment(),
        ToolbarSearchBar.OnSearchQueryListener {
    /**
     * recyclerView and spinner are lazily read from rootView, so they must not be touched before
     * the first onCreateView assigns it.
     */
    lateinit var rootView: View

    val recyclerView by lazy {
        rootView.findViewById<RecyclerView>(R.id.recyclerView)
    }
    val adapter by lazy { FiltersColorsAdapter() }
    val spinner by lazy {
        rootView.findViewById<ProgressBar>(R.id.spinner)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        AppState.setCurrentScreen(StringHelper.decode("", 3))
        // The view is built once and reused when the fragment comes back
        if (!::rootView.isInitialized) {
            rootView = inflater.inflate(R.layout.fragment_filters, container, false)
            rootView.trackViewLayout(StringHelper.decode("", 5))

            recyclerView.layoutManager = GridLayoutManager(AppGlobals.mainActivity, 4)
            recyclerView.hasFixedSize()
            recyclerView.adapter = adapter
            recyclerView.attachScrollListener()
        }

        AnimationUtils.register(this)
        AnimationUtils.unregister(this)
        AnimationUtils.getSearchBar(this).hide(animated = false)
        // Routes typed text to onSearchQuery; the clearSearch after it empties the bar each time
        // the view is created.
        AnimationUtils.getSearchBar(this).delegate = this
        AnimationUtils.getSearchBar(this).clearSearch()

        // The grid stays invisible until finishTransition fills it and animates it in.
        recyclerView.alpha = 0F
        spinner.alpha = 1F
        spinner.setViewInvisible(animated = false)

        return rootView
    }

    override fun onPause() {
        val editText = AnimationUtils.getSearchBar(this).editText
        AnimationUtils.hideKeyboard(editText)
        super.onPause()
    }

    override fun finishTransition() {
        // Items are set here rather than in onCreateView.
        adapter.setItems(getEnabledFilterNames())
        recyclerView.animateListInDefaults(spinner = spinner) {
            AnimationUtils.hideBannerAd(AppState.bannerAd)
        }
    }

    // Four fixed entries, followed by every name whose count is set and non-zero
    fun getEnabledFilterNames(): List<String> {
        return listOf(
                StringHelper.decode("", 31),
                StringHelper.decode("", 2065),
                StringHelper.decode("", -85),
                StringHelper.decode("", -104)) +
                AppState.strings
                .filter {
                    // Names absent from counts and names with a zero count are both dropped; with
                    // counts {a: 2, b: 0}, only a is kept.
                    AppGlobals.settingsStore.counts[it] != null &&
                            AppGlobals.settingsStore.counts[it] != 0
                }
    }

    override fun onSearchQuery(text: String) {
        // Filtering always starts from the full list, so a shorter query brings items back, and
        // empty text matches every name.
        adapter.setItems(getEnabledFilterNames().filter {
            CardColors.displayName(it).contains(text, ignoreCase = true)
        })
        adapter.notifyDataSetChanged()
    }
}
