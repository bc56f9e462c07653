/*
 * Action that sets the image view's resource from the tint value, then plays
 * AnimationUtils.animateImagePop with the stored scale and duration.
 */
package app.view

import android.widget.ImageView
import app.animation.AnimationUtils
import kotlin.jvm.functions.Function0

internal class ImagePopInAction(val imageView: ImageView, val tint: Int, val scale: Float, val duration: Number) : Function0<Unit> {
   override fun invoke() {
      ViewUtils.setImageResourceSafe(this.imageView, this.tint);
      // The resource is set before the pop starts, so the new image is the one that animates.
      AnimationUtils.animateImagePop(this.imageView, this.scale, this.duration, 0, 0.0F, false, false, null, 112);
   }
}
