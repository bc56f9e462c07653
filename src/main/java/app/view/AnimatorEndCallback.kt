/*
 * Animator listener that invokes the callback when the animation ends, ignoring the animator it is
 * given.
 */
package app.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import kotlin.jvm.functions.Function0

internal class AnimatorEndCallback(view: View, startValue: Number, endValue: Number, val callback: Function0<Unit>) : AnimatorListenerAdapter() {
   override fun onAnimationEnd(animator: Animator) {
      this.callback.invoke();
   }
}
