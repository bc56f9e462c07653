/*
 * Adapts a callback to an animator listener; only the end event is handled, and all other events
 * keep the adapter's empty defaults.
 */
package app.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.animation.Interpolator

class AnimationEndListener(
    view: View,
    end: Number,
    start: Number,
    interp: Interpolator,
    ms: Int,
    private val onEnd: () -> Unit
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        onEnd.invoke()
    }
}
