/*
 * Runs one shimmer pass over a CardSmall. The shimmer frame gets the player's image bitmap as its
 * background, then a 1600 ms animation is posted to the card's handler, and when it ends the frame
 * is detached and released. The named exception types are swallowed in invoke and in the end
 * callback.
 */
package app.galderex.knockout

import android.graphics.drawable.BitmapDrawable
import app.dialogs.AppGlobals
import app.animation.AnimationUtils
import app.view.ViewUtils
import com.calsato.calsato21.customViews.CardSmall
import com.calsato.calsato21.customViews.`CardSmall$shimmer$1$1$IOException`
import com.calsato.calsato21.customViews.`CardSmall$shimmer$1$ArrayOutOfBoundsException`

class ShimmerAnimator(
    val card: CardSmall
) : () -> Unit {
    override fun invoke() {
        try {
            shimmerFrame()
        } catch (propertyNotFoundException: `CardSmall$shimmer$1$ArrayOutOfBoundsException`) {
        }
    }

    fun shimmerFrame() {
        val shimmerFrame = card.shimmerFrame
        if (shimmerFrame != null) {
            AnimationUtils.setBackgroundCompat(
                shimmerFrame,
                BitmapDrawable(
                    AppGlobals.getMainActivity().resources,
                    AppGlobals.getDialogBase().bitmapFor(card.player.imageKey())
                )
            )
        }
        // The post runs even when no frame was set above. The frame is read again inside the
        // Runnable because card.shimmerFrame may have changed or been cleared before the posted
        // message runs.
        card.handler.post(
            Runnable {
                val currentShimmerPlayer = card.shimmerFrame
                if (currentShimmerPlayer != null) {
                    // Once the animation ends, the shimmer frame is removed and released
                    AnimationUtils.animateView(currentShimmerPlayer, null, 1600, null, null, false) {
                        try {
                            card.shimmerFrame?.let { ViewUtils.detachFromParent(it) }
                            card.shimmerFrame?.release()
                        } catch (propertyNotFoundException: `CardSmall$shimmer$1$1$IOException`) {
                        }
                    }
                }
            }
        )
    }
}
