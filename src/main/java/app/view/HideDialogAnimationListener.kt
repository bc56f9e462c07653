/*
 * Animation listener that, when the animation ends, either detaches the view from its parent or
 * marks it gone, then runs the callback; start and repeat events are ignored.
 */
package app.view

import android.view.View
import android.view.animation.Animation
import kotlin.jvm.functions.Function0

internal class HideDialogAnimationListener(val view: View, duration: Long, val hide: Boolean, val callback: Function0<Unit>) : Animation.AnimationListener {
   override fun onAnimationEnd(animation: Animation) {
      // When hide is true the view is removed through detachFromParent; when false it stays
      // attached and setViewGone is called with true.
      if (this.hide)
         ViewUtils.detachFromParent(this.view);
      else
         ViewUtils.setViewGone(this.view, true);

      this.callback.invoke();
   }

   override fun onAnimationRepeat(animation: Animation) {
   }

   override fun onAnimationStart(animation: Animation?) {
   }
}
