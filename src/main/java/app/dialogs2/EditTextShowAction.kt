/*
 * Hands the trading-coins dialog's edit text to AnimationUtils.focusEditText when invoked,
 * dropping any IOException.
 */
package app.dialogs2

import app.animation.AnimationUtils
import java.io.IOException

internal class EditTextShowAction(
    private val dialog: DialogTradingCoins
) : Function0<Unit> {
    override fun invoke() {
        try {
            AnimationUtils.focusEditText(dialog.editText)
        } catch (_: IOException) {
        }
    }
}
