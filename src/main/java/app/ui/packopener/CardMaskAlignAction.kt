/*
 * Makes the big card's bottom image fully opaque and lifts the pack image by the big card's
 * height, so it sits just above the card.
 */
package app.ui.packopener

class CardMaskAlignAction(private val fragment: CardViewHolder) : () -> Unit {
    override fun invoke() {
        alignMaskAboveCard()
    }

    private fun alignMaskAboveCard() {
        val imageView = fragment.cardBig.bottomCard
        imageView.setAlpha(1f)
        val animation = fragment.packImage!!
        val cardBig = fragment.cardBig
        animation.setY((-cardBig.height).toFloat())
    }
}
