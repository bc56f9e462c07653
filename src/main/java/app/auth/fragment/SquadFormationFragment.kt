/*
 * Shows formations in a two-column grid with a loading spinner, and keeps one inflated layout
 * across repeated onCreateView calls. The list, spinner and adapter are looked up lazily from
 * rootView, so rootView must be assigned before any of them is first read. Unless
 * AppState.skipListAnimation is set, onCreateView hides the list and shows the spinner, and
 * finishTransition later fills the adapter with secondaryIds and animates the list in.
 * finishTransition clears the flag every time, so the next entry animates again.
 */
package app.auth.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.animation.AnimationUtils
import app.base.BaseFragment
import app.dialogs.AppGlobals
import app.filters.AppState
import app.filters2.SquadFormationAdapter
import app.ui.packopener.StringHelper
import app.view.ViewUtils
import com.calsato.calsato21.R
import com.calsato.calsato21.fragments.`SquadBuilderFormationFragment$adapter$2$Exception`
import com.calsato.calsato21.fragments.`SquadBuilderFormationFragment$recyclerView$2$Exception`
import com.calsato.calsato21.fragments.`SquadBuilderFormationFragment$spinner$2$Exception`
import com.calsato.calsato21.fragments.`SquadBuilderFormationFragment$viewDidAppear$1$NullPointerException`

class SquadFormationFragment : BaseFragment() {

    /**
     * Stays set while the fragment instance lives; onCreateView checks isInitialized so the layout
     * is inflated only once.
     */
    lateinit var rootView: View

    /**
     * Resolved on first access, so reading it before rootView is set throws; a null result makes
     * the later !! uses throw.
     */
    val recyclerView: RecyclerView? by StringHelper.lazyValue {
        try { rootView.findViewById<RecyclerView>(R.id.recyclerView) } catch (e: `SquadBuilderFormationFragment$recyclerView$2$Exception`) { null }
    }

    val spinner: ProgressBar? by StringHelper.lazyValue {
        try { rootView.findViewById<ProgressBar>(R.id.spinner) } catch (e: `SquadBuilderFormationFragment$spinner$2$Exception`) { null }
    }

    private object AdapterInitializer {
        fun create(): SquadFormationAdapter? {
            return try { SquadFormationAdapter() }
            catch (e: `SquadBuilderFormationFragment$adapter$2$Exception`) { null }
        }
    }

    val adapter: SquadFormationAdapter? by StringHelper.lazyValue {
        AdapterInitializer.create()
    }

    /**
     * Passed to animateListInDefaults as a callback; it hides the banner through setVisible with
     * false, and a raised exception of the caught type is ignored.
     */
    private object AdHider {
        fun hideAds() {
            try {
                val bannerAd = AppState.getBannerAd()
                AnimationUtils.setVisible(bannerAd, false, 1)
            } catch (e: `SquadBuilderFormationFragment$viewDidAppear$1$NullPointerException`) {
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        AppState.trackScreen(StringHelper.xorDecode(26, ""))
        // Later calls reuse rootView with its layout manager, adapter and divider already
        // attached, so the decoration is not added twice.
        if (!::rootView.isInitialized) {
            rootView = inflater.inflate(R.layout.fragment_squad_builder_formation, container, false)
            ViewUtils.trackViewLayout(rootView, StringHelper.xorDecode(-50, ""))
            // The span count of 2 gives two columns.
            recyclerView!!.layoutManager = GridLayoutManager(AppGlobals.getMainActivity(), 2)
            recyclerView!!.hasFixedSize()
            recyclerView!!.adapter = adapter
            ViewUtils.addDividerDecoration(recyclerView!!, 10)
        }

        AnimationUtils.setupScreen(this)
        AnimationUtils.setupToolbar(this)
        AppGlobals.getTopBarDialog().refresh()

        AnimationUtils.getTitleView(this).text = StringHelper.xorDecode(81, "")

        // When the flag is set, the list keeps its current alpha and no spinner is shown.
        if (!AppState.skipListAnimation) {
            recyclerView!!.alpha = 0.0f
            spinner!!.alpha = 1.0f
            ViewUtils.setViewInvisible(spinner!!, false)
        }

        return rootView
    }

    override fun finishTransition() {
        if (!AppState.skipListAnimation) {
            // Data reaches the adapter only here, so a skipped animation leaves formations
            // untouched.
            adapter!!.formations = AppGlobals.getSquadBuilderData().secondaryIds
            ViewUtils.animateListInDefaults(
                recyclerView!!, false, spinner,
                AdHider::hideAds,
                1
            )
        }
        AppState.skipListAnimation = false
    }
}
