/*
 * Wraps a shimmer update as a no-argument callback that loads the bitmap for the card player's
 * image key and sets it on the card's shimmer frame.
 */
package app.galderex.knockout

import android.graphics.drawable.BitmapDrawable
import app.dialogs.AppGlobals
import com.calsato.calsato21.customViews.CardBig
import app.animation.AnimationUtils

class CardShimmerAction(
    private val card: CardBig
) : () -> Unit {

    override fun invoke() {
        AnimationUtils.setDrawable(
            card.shimmerFrame,
            BitmapDrawable(
                AppGlobals.mainActivity.resources,
                AppGlobals.dialogBase.loadBitmap(card.player.imageKey())
            )
        )
    }
}
