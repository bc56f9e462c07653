/*
 * Wraps the bidding-war dialog as a no-argument function that forwards to its runShowAction.
 */
package app.dialogs2

class ShowDismissAction(private val dialog: BiddingWarDialog) : Function0<Unit> {
    public override fun invoke() {
        dialog.runShowAction()
    }
}
