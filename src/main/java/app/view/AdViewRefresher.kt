/*
 * Works as a no-argument callback that restarts the ad view's auto-refresh and re-enables the view
 * only when the user id passes a check.
 */
package app.view

import app.animation.AnimationUtils
import app.filters.AppState
import app.ui.packopener.StringHelper
import com.applovin.mediation.ads.MaxAdView
import com.calsato.calsato21.extensions.AdViewShowArrayOutOfBoundsException

class AdViewRefresher(private val adView: MaxAdView) : () -> Unit {
  override fun invoke() {
    try {
      // Auto-refresh restarts before the check, whatever the user id.
      adView.startAutoRefresh()
      if (AppState.userId == StringHelper.xorTransform("", 66)) {
        AnimationUtils.setViewEnabled(adView, true)
      }
    } catch (e: AdViewShowArrayOutOfBoundsException) {
    }
  }
}
