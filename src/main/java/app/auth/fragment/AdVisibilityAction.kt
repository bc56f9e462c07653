/*
 * Hides the banner ad from AppState through AnimationUtils.setVisible(adView, false, 1), returning
 * Unit, or null when TodayRecyclerViewException is thrown.
 */
package app.auth.fragment

import app.animation.AnimationUtils
import app.filters.AppState
import com.calsato.calsato21.fragments.TodayRecyclerViewException
import kotlin.jvm.internal.Lambda

object AdVisibilityAction : Lambda<Unit?>(0), Function0<Unit?> {
    override fun invoke(): Unit? {
        return try {
            val adView = AppState.getBannerAd()
            AnimationUtils.setVisible(adView, false, 1)
            Unit
        } catch (e: TodayRecyclerViewException) {
            null
        }
    }
}
