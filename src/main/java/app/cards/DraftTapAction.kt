/*
 * Runs the helper's card swap for one small card when invoked as a tap action.
 */
package app.cards

import com.calsato.calsato21.customViews.CardSmall

class DraftTapAction(
    private val handler: CardSwapHelper, private val card: CardSmall
) : () -> Unit {
    override fun invoke() {
        handler.swapCards(card)
    }
}
