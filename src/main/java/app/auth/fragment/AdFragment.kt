/*
 * Inflates its layout on the first onCreateView only and returns that same view on later calls.
 * Each call records the current screen, runs the shared fragment setup, refreshes the top bar,
 * places the banner ad from AppState and schedules DebugLogAction for the next layout.
 * finishTransition sets viewDestroyed only on its first call.
 */
package app.auth.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialogs.AppGlobals
import app.ui.packopener.StringHelper
import app.base.BaseFragment
import app.view.ViewUtils as UiExtensions
import app.filters.AppState
import app.view.ViewUtils
import com.applovin.mediation.ads.MaxAdView
import com.calsato.calsato21.R

class AdFragment : BaseFragment() {

    lateinit var rootView: View

    var viewDestroyed: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        AppState.setCurrentScreen(StringHelper.decodeString("", 190))
        if (!::rootView.isInitialized) {
            rootView = inflater.inflate(R.layout.fragment, container, false)


            ViewUtils.trackViewLayout(rootView, StringHelper.decodeString("", 61))
        }
        // UiExtensions is an import alias of ViewUtils, so these calls and the ViewUtils calls
        // above and below all go to the same object.
        UiExtensions.prepareFragment(this)
        UiExtensions.attachFragment(this)


        AppGlobals.topBarDialog.update()


        val adView: MaxAdView = AppState.getBannerAd()
        UiExtensions.placeAdView(adView, false, 1)

        ViewUtils.runOnNextLayout(rootView, DebugLogAction)
        return rootView
    }

    override fun finishTransition() {
        if (viewDestroyed) return
        viewDestroyed = true


    }

    /**
     * Logs at info level a decoded tag and a decoded prefix followed by
     * UiExtensions.elapsedSeconds of AppState.timestamp.
     */
    object DebugLogAction : Function0<Unit> {
        override fun invoke() {
            val str = StringHelper.xorDecode(5, "")
            val f: Float = UiExtensions.elapsedSeconds(AppState.timestamp)
            val str2: String = StringHelper.xorDecode(5, "")
            Log.i(str, str2 + f)
        }
    }
}
