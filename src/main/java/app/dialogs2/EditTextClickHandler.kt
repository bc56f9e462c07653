/*
 * Click listener for the trading username dialog that clears focus from the dialog's edit text on
 * any click, whichever view was clicked.
 */
package app.dialogs2

import android.view.View
import com.calsato.calsato21.customViews.MyEditText

internal class EditTextClickHandler(
    private val owner: TradingUsernameDialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        handleEditTextClick(view)
    }

    private fun handleEditTextClick(view: View) {
        owner.getEditText().clearEditTextFocus()
    }
}
