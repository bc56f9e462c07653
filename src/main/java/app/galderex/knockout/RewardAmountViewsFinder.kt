/*
 * Looks up a PotdScreen's two reward amount TextViews in id order; missing views stay null.
 */
package app.galderex.knockout

import android.widget.TextView
import com.calsato.calsato21.R

class RewardAmountViewsFinder(val host: PotdScreen) : () -> List<TextView?> {
    override fun invoke(): List<TextView?> {
        val ids = listOf(R.id.rewardAmount1, R.id.rewardAmount2)
        return ids.map { host.findViewById(it) }
    }
}
