/*
 * Zero-argument function that finds the RewardCover with id rewardCover inside a TradingCard.
 */
package app.galderex.knockout

import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.RewardCover
import com.calsato.calsato21.customViews.TradingCard
import com.calsato.calsato21.customViews.`TradingCard$rewardCover$2$ParseException`
import kotlin.jvm.internal.Lambda

class TradingCardRewardCoverFinder(private val card : TradingCard) : Lambda<RewardCover?>(0), Function0<RewardCover?> {
    override operator fun invoke() : RewardCover? {
        var cover : RewardCover? = null
        try {
            // A thrown TradingCard$rewardCover$2$ParseException is swallowed, leaving the result
            // null, which matches the outcome for a view that isn't found.
            cover = card.findViewById<RewardCover>(R.id.rewardCover)
        }
        catch (e : `TradingCard$rewardCover$2$ParseException`) {
        }
        return cover
    }


}
