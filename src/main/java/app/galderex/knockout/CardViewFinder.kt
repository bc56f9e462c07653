/*
 * Finds the CardSmall with id card inside a TradingCard on each call, and returns null in place of
 * throwing if the lookup raises the named exception type.
 */
package app.galderex.knockout

import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.CardSmall
import com.calsato.calsato21.customViews.TradingCard
import com.calsato.calsato21.customViews.`TradingCard$card$2$NullPointerException`

class CardViewFinder(val card: TradingCard) : () -> CardSmall? {
    override fun invoke(): CardSmall? {
        return try {
            card.findViewById<CardSmall>(R.id.card)
        } catch (illegalArgumentException: `TradingCard$card$2$NullPointerException`) {
            null
        }
    }
}
