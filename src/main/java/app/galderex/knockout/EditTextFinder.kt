/*
 * Returns the button's `editText` child, or null if absent; it serves as a lazy initializer for
 * the button's text field.
 */
package app.galderex.knockout

import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.MyEditText
import com.calsato.calsato21.customViews.TradingCoinsButton

/** TradingCoinsButton's lazy lookup of its text field. */
class EditTextFinder(private val button: TradingCoinsButton) : () -> MyEditText? {
    override fun invoke(): MyEditText? = button.findViewById(R.id.editText)
}
