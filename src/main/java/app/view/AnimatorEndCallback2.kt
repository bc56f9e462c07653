/*
 * Forwards a property Animator's end event to a no-argument callback and leaves all other events
 * empty.
 */
package app.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimatorEndCallback2(private val callback: Function0<Unit>): AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        callback.invoke()
    }
}
