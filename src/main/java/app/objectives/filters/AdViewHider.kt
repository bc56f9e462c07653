/*
 * Hides the view returned by AppState.getBannerAd when invoked, through
 * AnimationUtils.setVisibleAnimated with visibility false.
 */
package app.objectives.filters

import app.filters.AppState
import app.animation.AnimationUtils
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object AdViewHider : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit {
        val view = AppState.getBannerAd()
        AnimationUtils.setVisibleAnimated(view, false, 1)
        return Unit
    }
}
