/*
 * Runs the dialog's animateCardsIn when invoked, as a no-argument function; one exception type is
 * caught and discarded.
 */
package app.dialogs2

import app.dialogs2.PenaltyView as GaldeRexPenaltyDialog
import com.calsato.calsato21.dialogs.`DialogGaldeRexPenalty$showNextPenalty$1$ParseException`

/**
 * Action to proceed to the next penalty.
 */
class NextPenaltyAction(val dialog: GaldeRexPenaltyDialog) : () -> Unit {
    override fun invoke() {
        try {
            dialog.animateCardsIn()
        } catch (e: `DialogGaldeRexPenalty$showNextPenalty$1$ParseException`) {
        }
    }
}
