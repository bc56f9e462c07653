/*
 * Shows the zoomed dialog for a small card's player, first animating the holder's listener in when
 * one is set.
 */
package app.ui.packopener

import app.dialogs.AppGlobals
import com.calsato.calsato21.customViews.CardSmall

class PlayerCardAction(
    val card: CardSmall,
    val fragment: CardViewHolder
) : () -> Unit {
    override fun invoke() {
        showPlayer()
    }

    private fun showPlayer() {
        fragment.listener?.animateIn()
        val dialog = AppGlobals.cardZoomedDialog
        dialog.showPlayer(card.player)
    }
}
