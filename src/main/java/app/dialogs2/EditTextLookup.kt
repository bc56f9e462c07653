/*
 * Looks up the trading-coins dialog's custom edit text by resource id on each call, yielding null
 * if the lookup throws ParseException.
 */
package app.dialogs2

import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.MyEditText
import java.text.ParseException

internal class EditTextLookup(
    private val dialog: DialogTradingCoins
) : Function0<MyEditText?> {
    override fun invoke(): MyEditText? {
        return try {
            dialog.findViewById(R.id.editText)
        } catch (_: ParseException) {
            null
        }
    }
}
