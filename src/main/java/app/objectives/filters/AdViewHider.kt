package app.objectives.filters

import app.filters.AppState
import app.animation.AnimationUtils
import w5.h
import w5.m.a.a
import w5.m.b.f

internal object AdViewHider : f(0), a<h> {
    override fun a(): h {
        // Hides the banner ad with animation each time this runs.
        val view = AppState.getBannerAd()
        AnimationUtils.setVisibleAnimated(view, false, 1)
        return h.a
    }
}
