/*
 * Runs the callback when a counter-style text animation ends; of the many constructor arguments,
 * only the callback is kept.
 */
package app.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.animation.Interpolator
import android.widget.TextView

class TextViewEndAdapter(view: TextView, startAlpha: Number, interpolator: Interpolator, private val callback: () -> Unit, duration: Int, delay: Int, prefix: String, suffix: String) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        callback()
    }
}
