/*
 * Animator listener that runs the callback once the animation ends; the animator argument may be
 * null and is ignored.
 */
package app.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import kotlin.jvm.functions.Function0

internal class AnimatorEndAction(val callback: Function0<Unit>) : AnimatorListenerAdapter() {
   override fun onAnimationEnd(animator: Animator?) {
      this.callback.invoke();
   }
}
