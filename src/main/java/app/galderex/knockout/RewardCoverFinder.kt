/*
 * Zero-argument function that finds the RewardCover with id rewardCover inside a PotdScreen.
 */
package app.galderex.knockout

import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.`PotdScreen$rewardCover$2$ArrayOutOfBoundsException`
import com.calsato.calsato21.customViews.RewardCover
import kotlin.jvm.internal.Lambda

class RewardCoverFinder(private val view : PotdScreen) : Lambda<RewardCover?>(0), Function0<RewardCover?> {
    override operator fun invoke() : RewardCover? {
        var cover : RewardCover? = null
        try {
            // When the PotdScreen$rewardCover$2$ArrayOutOfBoundsException type is thrown, the
            // initial null is returned instead.
            cover = view.findViewById<RewardCover>(R.id.rewardCover)
        }
        catch (e : `PotdScreen$rewardCover$2$ArrayOutOfBoundsException`) {
        }
        return cover
    }


}
