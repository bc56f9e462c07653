/*
 * Returns the button's child with id `button`, or null if the layout has none; it serves as a lazy
 * initializer.
 */
package app.galderex.knockout

import android.view.View
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.TradingCoinsButton

/** TradingCoinsButton's lazy lookup of its press area. */
class ButtonViewFinder(private val button: TradingCoinsButton) : () -> View? {
    override fun invoke(): View? = button.findViewById(R.id.button)
}
