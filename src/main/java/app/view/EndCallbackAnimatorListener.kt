/*
 * Runs a no-argument callback when a property Animator ends. Animator also reports an end after a
 * cancel, so the callback runs in that case too.
 */
package app.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.animation.Interpolator

class EndCallbackAnimatorListener(duration: Number, interpolator: Interpolator, private val callback: Function0<Unit>): AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        callback.invoke()
    }
}
