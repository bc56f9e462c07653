/*
 * Turns each end of the listened-to animation into one callback call.
 */
package app.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class CallbackOnlyEndAdapter(private val callback: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        callback()
    }
}
