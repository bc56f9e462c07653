package app.dialogs2

import com.calsato.calsato21.dialogs.`DialogGaldeRexChooseAction$timeIsUp$8$NullPointerException`

/**
 * Resolves the shot if the dialog's event is active, otherwise refreshes the dialog.
 */
class EventEndAction(val dialog: CardRevealLayout) : () -> Unit? {
    override fun invoke(): Unit? {
        return try {
            if (dialog.event.isFinished()) {
                dialog.resolveShot()
            } else {
                dialog.refresh()
            }
            Unit
        } catch (e: `DialogGaldeRexChooseAction$timeIsUp$8$NullPointerException`) {
            // Null signals the caught exception; Unit means one of the branches completed.
            null
        }
    }
}
