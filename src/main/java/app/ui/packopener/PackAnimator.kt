/*
 * A zero-argument callback whose constructor index picks one restore step for a CardViewHolder.
 * Index 0 makes the item images opaque, rescales the big card, resets the images' y positions and
 * clears the animating flag. Index 1 scales the frame view back to 1, and indices 2 and 3 make the
 * loading view or frame view interactive again. Any other index throws NullPointerException.
 */
package app.ui.packopener

import app.view.ViewUtils
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class PackAnimator(private val index: Int, private val holder: Any) : Lambda<kotlin.Unit>(0), Function0<kotlin.Unit> {
  
  fun resetViews() {
    when (index) {
      0 -> {
        for (element in (holder as CardViewHolder).itemImages) {
          element.alpha = 1.0F
        }
        ViewUtils.setScale((holder as CardViewHolder).cardBig, 0.839F)
        // restore each image to its stored vertical position
        (holder as CardViewHolder).itemImages.forEachIndexed { i, element ->
          element.y = (holder as CardViewHolder).alphas[i].toFloat()
        }
        (holder as CardViewHolder).animating = false
      }
      1 -> {
        ViewUtils.setScale((holder as CardViewHolder).frameView, 1.0F)
      }
      2 -> {
        ViewUtils.setInteractive((holder as CardViewHolder).loadingView, true)
      }
      3 -> {
        ViewUtils.setInteractive((holder as CardViewHolder).frameView, true)
      }
      else -> throw NullPointerException()
    }
  }

  /**
   * Index 0 delegates to resetViews, and branches 1 to 3 repeat those in resetViews, so both entry
   * points have the same effect for every index.
   */
  override fun invoke() {
    when (index) {
      0 -> resetViews()
      1 -> {
        ViewUtils.setScale((holder as CardViewHolder).frameView, 1.0F)
      }
      2 -> {
        ViewUtils.setInteractive((holder as CardViewHolder).loadingView, true)
      }
      3 -> {
        ViewUtils.setInteractive((holder as CardViewHolder).frameView, true)
      }
      else -> throw NullPointerException()
    }
  }
}
