/*
 * Update listener that applies each animated frame value to the image view's tint through
 * ViewUtils.setImageTint.
 */
package app.view

import android.animation.ValueAnimator
import android.widget.ImageView
import kotlin.jvm.functions.Function0

internal class ImageTintUpdater(val imageView: ImageView, startValue: Number, endValue: Number, val callback: Function0<Unit>) : ValueAnimator.AnimatorUpdateListener {
   override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
      val view = this.imageView;
      val animatedValue = valueAnimator.getAnimatedValue();
      // The animated value is cast to Int, so the animator must produce integer colors; any other
      // type throws ClassCastException.
      ViewUtils.setImageTint(view, animatedValue as Int);
   }
}
