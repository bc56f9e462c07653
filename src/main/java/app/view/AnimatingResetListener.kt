/*
 * Ends an animation by marking the view as not animating, then running the callback.
 */
package app.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.calsato.calsato21.R
import kotlin.jvm.functions.Function0

internal class AnimatingResetListener(val view: View, val callback: Function0<Unit>) : AnimatorListenerAdapter() {
   override fun onAnimationEnd(animator: Animator) {
      // Cleared first, so the callback already sees the tag as false.
      this.view.setTag(R.id.is_animating, false);
      this.callback.invoke();
   }
}
