/*
 * Singleton callback that hides the banner ad from AppState each time it is invoked.
 */
package app.auth.fragment

import app.animation.AnimationUtils
import app.filters.AppState
import kotlin.jvm.internal.Lambda

internal object AdHider : Lambda<kotlin.Unit?>(0), Function0<kotlin.Unit?> {
    public override fun invoke() {
        AnimationUtils.setViewVisibility(AppState.getBannerAd(), false, 1)
    }
}
