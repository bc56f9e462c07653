/*
 * Shows a list of clubs for selection, filled from AppGlobals.galdeRex() through a
 * GaldeRexSelectAdapter that is given the background image. onCreateView inflates and wires the
 * view only on the first call, then sets up the bars, banner ad and title, and hides the list.
 * viewDidAppear loads the clubs and crossfades the list in. The adapter's shared selectedHolder is
 * released after the entry animation and again in onDestroy.
 */
package app.galderex.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import android.widget.ProgressBar

import app.dialogs.AppGlobals
import app.animation.AnimationUtils
import app.base.BaseFragment
import app.ui.packopener.StringHelper
import app.filters.AppState
import app.filters2.GaldeRexSelectAdapter
import app.view.ViewUtils

import com.calsato.calsato21.R

class GaldeRexSelectFragment : BaseFragment() {

    lateinit var rootView: View

    /**
     * These lazy lookups read rootView, so touching them before onCreateView sets it throws
     * UninitializedPropertyAccessException. Because rootView is kept, the cached views stay valid
     * on later calls.
     */
    private val background by lazy { rootView.findViewById<ImageView>(R.id.background) }
    val clubsListView by lazy { rootView.findViewById<ListView>(R.id.clubsListView) }
    val spinner by lazy { rootView.findViewById<ProgressBar>(R.id.spinner) }

    /**
     * Built once and kept, so the list keeps the same adapter whenever the view is recreated.
     */
    private val clubsAdapter by lazy {

        val backgroundView = background

        val result =
            GaldeRexSelectAdapter(
                backgroundView = backgroundView
            )

        result
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        AppState.trackScreen(StringHelper.decode("", 1711))

        // The view is inflated only once and reused on later calls
        if (!::rootView.isInitialized) {

            rootView = inflater.inflate(R.layout.fragment_draft_cup_select, container, false)

            ViewUtils.applyStyle(rootView, StringHelper.decode("", 3))

            val listView = clubsListView

            val adapter = clubsAdapter

            listView.adapter = adapter
        }

        AnimationUtils.setupTopBar(this)

        AnimationUtils.setupBottomBar(this)

        val mainScreen = AppGlobals.mainScreen()
        mainScreen.refresh()
        val adView = AppState.bannerAdView()

        AnimationUtils.showBannerAd(adView)

        val textView = AnimationUtils.titleView(this)
        val appText = StringHelper.decode("", 54)

        textView.text = appText

        AppState.screenShown = true

        val listView = clubsListView

        // The list starts transparent, and viewDidAppear's crossfade reveals it.
        listView.alpha = 0f

        val progressBar = spinner

        progressBar.alpha = 1f

        val progressBar2 = spinner

        ViewUtils.setVisible(progressBar2, false)

        return rootView
    }

    private object ReleaseAction : () -> Unit {

        /**
         * Runs as the animateIn callback and releases whatever holder the adapter marked as
         * selected, if one is set.
         */
        override fun invoke() {

            val selectedHolder = GaldeRexSelectAdapter.selectedHolder
            selectedHolder?.release()
        }
    }

    override fun viewDidAppear() {

        val adapter = clubsAdapter

        // The items are replaced each time the view appears, and notifyDataSetChanged makes the
        // ListView redraw them.
        adapter.items = AppGlobals.galdeRex().clubs
        adapter.notifyDataSetChanged()

        val listView = clubsListView

        val progressBar = spinner

        AnimationUtils.crossfade(listView, progressBar)

        AnimationUtils.animateIn(clubsListView, ReleaseAction)
    }

    override fun onDestroy() {

        // Releases the holder here as well, because the animation callback may not have run before
        // the fragment is destroyed.
        val selectedHolder = GaldeRexSelectAdapter.selectedHolder
        selectedHolder?.release()

        super.onDestroy()
    }

    companion object {
        const val SCREEN_NAME = "GaldeRexSelectFragment"
    }
}
