/*
 * Finds the reward cover view inside the given screen view, or null if absent.
 */
package app.galderex.knockout

import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.RewardCover

class RewardCoverLookup(private val view: DotdScreenView) : () -> RewardCover? {
    override fun invoke(): RewardCover? {
        return view.findViewById(R.id.rewardCover)
    }
}
