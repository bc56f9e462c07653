/*
 * Opens the zoomed card dialog when pressed, but only if the card's checksum matches.
 */
package app.filters2

import app.dialogs.AppGlobals
import app.player.model2.PlayerCard

class ShowDialogAction(private val model: PlayerCard) : () -> Unit {
    override fun invoke() {
        if (model.hasMatchingChecksum())
            AppGlobals.getCardZoomedDialog().bindWithDefaults(model)
    }

}
