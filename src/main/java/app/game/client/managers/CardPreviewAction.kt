/*
 * Runs on a long press and shows the card's player in the zoomed dialog, skipping cards that are
 * empty.
 */
package app.game.client.managers

import app.dialogs2.CardZoomedDialog
import com.calsato.calsato21.customViews.CardSmall

/** A long press on a squad card: shows its player big (CardZoomedDialog), when it has one. */
class CardPreviewAction(private val preview: CardZoomedDialog, private val card: CardSmall) : () -> Unit {

    override fun invoke() {
        // An empty card has no player to show, so nothing happens.
        if (!card.isEmpty()) {
            preview.showPlayer(card.player)
        }
    }
}
