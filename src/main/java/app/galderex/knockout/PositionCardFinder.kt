/*
 * Finds the CardSmall with id card inside a CardWithPosition each time it is invoked. If the
 * lookup throws the named exception type, the result is null instead.
 */
package app.galderex.knockout

import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.CardSmall
import com.calsato.calsato21.customViews.CardWithPosition
import com.calsato.calsato21.customViews.`CardWithPosition$card$2$NullPointerException`

class PositionCardFinder(val position: CardWithPosition) : () -> CardSmall? {
    override fun invoke(): CardSmall? {
        return try {
            position.findViewById<CardSmall>(R.id.card)
        } catch (illegalArgumentException: `CardWithPosition$card$2$NullPointerException`) {
            null
        }
    }
}
