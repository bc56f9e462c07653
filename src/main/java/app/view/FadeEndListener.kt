/*
 * When a fade ends, hides the view if it faded to zero and visibility should change, and then
 * always runs the callback.
 */
package app.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class FadeEndListener(private val view: View, private val targetAlpha: Float, private val visibilityChange: Boolean, private val finalAlpha: Float, private val callback: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // After setViewInvisible, the alpha is set to finalAlpha, so the hidden view does not stay
        // at 0.
        if (targetAlpha == 0f && visibilityChange) {
            view.setViewInvisible(true)
            view.alpha = finalAlpha
        }
        callback()
    }
}
