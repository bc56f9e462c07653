/*
 * Turns a view Animation's end event into a call to a no-argument callback. Start and repeat
 * events are received but do nothing.
 */
package app.view

import android.view.animation.Animation
import android.view.animation.Interpolator

class AnimationEndListener3(duration: Long, startDelay: Long, interpolator: Interpolator?, private val callback: Function0<Unit>): Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        // The callback runs once for every end event this listener receives.
        callback.invoke()
    }

    override fun onAnimationStart(animation: Animation?) {
    }
}
