/*
 * When the animation ends, marks the view as no longer animating and then runs the callback.
 */
package app.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.animation.Interpolator
import com.calsato.calsato21.R

class TaggedEndListener(private val view: View, startAlpha: Number, endAlpha: Number, interpolator: Interpolator, private val callback: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // The tag is cleared before the callback, so code run by the callback already sees the
        // view as idle.
        view.setTag(R.id.is_animating, false)
        callback()
    }
}
