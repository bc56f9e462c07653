/*
 * Shows a single-column list of achievement entries. onCreateView inflates the layout only once
 * and wires the RecyclerView to a lazily built adapter. On every call it then hides the list and
 * shows the spinner. finishTransition fills the adapter with the tutorial dialog's stickers and
 * animates the list in, with AdViewSetup as the callback that shows the banner ad. It also clears
 * the new-achievements preference. The lazy view lookups rely on rootView being assigned first.
 */
package app.auth.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.animation.AnimationUtils
import app.base.BaseFragment
import app.dialogs.AppGlobals
import app.filters.AdPrefKey
import app.filters2.AchievementsAdapter
import app.ui.packopener.StringHelper
import app.filters.AppState
import app.view.AppState as UserPrefs
import app.view.ViewUtils
import com.calsato.calsato21.R

class AchievementsFragment : BaseFragment() {

    /**
     * The lookup runs only on first access and is cached after that. It must not be read before
     * onCreateView assigns rootView.
     */
    val recyclerViewLazy = lazy {
        try {
            requireRootView().findViewById<RecyclerView>(R.id.recyclerView)
        } catch (e: NullPointerException) {
            null
        }
    }

    val spinnerLazy = lazy {
        try {
            requireRootView().findViewById<ProgressBar>(R.id.spinner)
        } catch (e: NullPointerException) {
            null
        }
    }

    val adapterLazy = lazy(AdapterFactory)

    lateinit var rootView: View

    val recyclerView get() = recyclerViewLazy.value
    val spinner get() = spinnerLazy.value

    fun requireRootView(): View = rootView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        AppState.setUserId(StringHelper.xorTransform(StringHelper.randomForPositive().let { if (it * 5 % it != 0) StringHelper.xorDecode(32, "") else "" }, 3339))
        // Inflation and list setup happen only the first time, so a recreated view reuses the same
        // rootView, RecyclerView and adapter.
        if(!::rootView.isInitialized)
        {
            AppGlobals.currentFragment = this
            rootView = inflater.inflate(R.layout.fragment_achievements, container, false)
            ViewUtils.trackViewLayout(rootView, StringHelper.xorTransform(StringHelper.randomForPositive().let { if (it * 5 % it != 0) StringHelper.xorDecode(18, "") else "" }, -1))
            // A span count of 1 makes the grid stack items in one column.
            recyclerView!!.layoutManager = GridLayoutManager(AppGlobals.getMainActivity(), 1)
            recyclerView!!.hasFixedSize()
            recyclerView!!.adapter = adapterLazy.value
            ViewUtils.addDividerDecoration(recyclerView!!, 10)
        }
        AnimationUtils.setupFragment(this)
        AnimationUtils.initFragment(this)
        val title: TextView = AnimationUtils.findTextView(this)
        title.text = StringHelper.xorTransform(StringHelper.randomForPositive().let { if (it * 3 % it != 0) StringHelper.xorTransform("", 89) else "" }, 285)
        AppGlobals.getSettingsNavigator().refresh()
        // The list stays transparent and the spinner visible until finishTransition animates the
        // list in.
        recyclerView!!.alpha = 0.0f
        spinner!!.alpha = 1.0f
        ViewUtils.setViewInvisible(spinner!!, true)
        return rootView
    }

    override fun finishTransition()
    {
        // The adapter's items are replaced on every finished transition.
        adapterLazy.value.items = AppGlobals.getTutorialDialog().stickers
        ViewUtils.animateListInDefaults(recyclerView!!, animateItems = false, spinner, adViewSetup = AdViewSetup)
        AppGlobals.getTutorialDialog().tryColorScorers()
        // Storing false under isNewAchievements2 marks the achievements as seen.
        UserPrefs.put(java.lang.Boolean.FALSE, AdPrefKey.isNewAchievements2)
    }

    // Callback handed to the list animation; shows the banner ad.
    object AdViewSetup : () -> Unit {
        override fun invoke() {
            try {
                AnimationUtils.showBanner(AppState.getBannerAd())
            } catch (e: ArrayIndexOutOfBoundsException) {
            }
        }

    }

    /**
     * Initializer for adapterLazy, so the adapter is built once per fragment instance.
     */
    object AdapterFactory : () -> AchievementsAdapter {

        override fun invoke(): AchievementsAdapter {
            return AchievementsAdapter()
        }

    }
}
