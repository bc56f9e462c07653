/*
 * Click listener that calls the bidding war dialog's handleClick and ignores the clicked view.
 */
package app.dialogs2

import android.view.View

internal class ViewClickHandler(
    private val presenter: BiddingWarDialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        presenter.handleClick()
    }
}
