/*
 * Resolves the card view of a bidding-war dialog when invoked, returning the owner's view with the
 * card id, or null when that lookup throws the caught exception type.
 */
package app.dialogs2

import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.CardBig
import com.calsato.calsato21.dialogs.`DialogTradingBiddingWar$card$2$IOException`
import kotlin.jvm.internal.Lambda

internal class CardLookup(private val owner: BiddingWarDialog) :
    Lambda<CardBig?>(0),
    Function0<CardBig?> {

    override operator fun invoke(): CardBig? {

            return try {
                owner.findViewById(R.id.card)
            } catch (e: `DialogTradingBiddingWar$card$2$IOException`) {
                null
            }

        }
    }
