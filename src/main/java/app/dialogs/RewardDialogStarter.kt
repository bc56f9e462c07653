/*
 * When invoked, it runs a ShowDismissAction built on the bidding war dialog it was given.
 */
package app.dialogs

import app.dialogs2.BiddingWarDialog
import app.dialogs2.ShowDismissAction

/** Once the bidding war dialog has popped in, its timer starts. */
class RewardDialogStarter(private val dialog: BiddingWarDialog) : () -> Unit {
    override fun invoke() {
        ShowDismissAction(dialog).invoke()
    }
}
