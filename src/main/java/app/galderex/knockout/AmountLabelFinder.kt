/*
 * Looks up the amount label TextView inside a TradingCard on each call, and returns null instead
 * of throwing when the lookup raises the named exception type.
 */
package app.galderex.knockout

import android.widget.TextView
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.TradingCard
import com.calsato.calsato21.customViews.`TradingCard$amountLabel$2$ParseException`

class AmountLabelFinder(val card: TradingCard) : () -> TextView? {
    override fun invoke(): TextView? {
        return try {
            card.findViewById<TextView>(R.id.amountLabel)
        } catch (propertyNotFoundException: `TradingCard$amountLabel$2$ParseException`) {
            null
        }
    }
}
