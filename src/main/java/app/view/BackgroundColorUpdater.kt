/*
 * Update listener that copies each animated frame value onto the view's background color through
 * ViewUtils.setBackgroundColorSafe.
 */
package app.view

import android.animation.ValueAnimator
import android.view.View
import kotlin.jvm.functions.Function0

internal class BackgroundColorUpdater(val view: View, startValue: Number, endValue: Number, val callback: Function0<Unit>) : ValueAnimator.AnimatorUpdateListener {
   override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
      val target = this.view;
      val animatedValue = valueAnimator.getAnimatedValue();
      // The animated value is cast to Int, so the animator must produce integer colors; any other
      // type throws ClassCastException.
      ViewUtils.setBackgroundColorSafe(target, animatedValue as Int);
   }
}
