/*
 * A lazy-property initializer. The lookup runs once, at first access, and every kind other than 0,
 * 1 or 2 falls through to the last id.
 */
package app.dialogs2

import android.widget.ImageView
import com.calsato.calsato21.R

/**
 * Looks up one of the choose-action dialog's images: 0 the ball, 1 the right card's black
 * outline, 2 the cancel button, 3 the right card's bright outline.
 */
internal class CardLazyInitializer(private val kind: Int, private val layout: CardRevealLayout) : () -> ImageView {
    override fun invoke(): ImageView = layout.findViewById(
        when (kind) {
            0 -> R.id.ballSprite
            1 -> R.id.cardOutlineBlackRight
            2 -> R.id.cancelButton
            else -> R.id.cardOutlineBrightRight
        }
    )
}
