/*
 * Runs the stored callback when the animation it listens to ends, which also happens after the
 * animation is cancelled.
 */
package app.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.animation.Interpolator

class CallbackEndAdapter(view: View, startAlpha: Number, endAlpha: Number, interpolator: Interpolator, private val callback: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        callback()
    }
}
