/*
 * Marks DialogTradingCoins as showing before running EditTextShowAction for the dialog, so the
 * flag is already set when the field takes the keyboard.
 */
package app.main.core.dialogs

import app.dialogs2.DialogTradingCoins
import app.dialogs2.EditTextShowAction

/** Once the coins dialog has popped in, its field takes the keyboard. */
class DialogTradingCoinsListener(private val dialog: DialogTradingCoins) : () -> Unit {
    override fun invoke() {
        DialogTradingCoins.isShowing = true
        EditTextShowAction(dialog).invoke()
    }
}
