package app.dialogs2

import app.dialogs2.PenaltyView as GaldeRexPenaltyDialog
import com.calsato.calsato21.dialogs.`DialogGaldeRexPenalty$show$1$ArrayOutOfBoundsException`

/**
 * Action binds the players to their cards, then updates the dialog and continues showing it.
 */
class CardBindingAction(val dialog: GaldeRexPenaltyDialog) : () -> Unit? {
    override fun invoke(): Unit? {
        return try {
            bindCards()
            Unit
        } catch (e: `DialogGaldeRexPenalty$show$1$ArrayOutOfBoundsException`) {
            null
        }
    }

    fun bindCards() {
        dialog.cardLeft?.set(dialog.getPlayerLeft())
        dialog.cardRight?.set(dialog.getPlayerRight())
        // Views refresh only after both cards are set, and showing continues only after that
        // refresh.
        dialog.updateViews()
        dialog.continueShow()
    }
}
