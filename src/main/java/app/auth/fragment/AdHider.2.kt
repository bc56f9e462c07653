package app.auth.fragment

import app.animation.AnimationUtils
import app.filters.AppState
import kotlin.jvm.internal.Lambda

/**
 * Stateless singleton, so one instance serves every hide request.
 */
object AdHider : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        AnimationUtils.hide(AppState.getBannerAd())
    }
}
