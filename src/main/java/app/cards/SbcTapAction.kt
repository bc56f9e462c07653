/*
 * Forwards a tap on one small card to the helper's click handling.
 */
package app.cards

import com.calsato.calsato21.customViews.CardSmall

class SbcTapAction(
    private val handler: CardSwapHelper, private val card: CardSmall
) : () -> Unit {
    override fun invoke() {
        handler.onCardClicked(card)
    }
}
