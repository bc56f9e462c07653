/*
 * Gathers the two reward amount TextViews of a DotdScreenView into a list in id order.
 */
package app.galderex.knockout

import android.widget.TextView
import com.calsato.calsato21.R

class RewardAmountLabelsLookup(private val container: DotdScreenView) : () -> List<TextView?> {

    override fun invoke(): List<TextView?> {
        val ids = intArrayOf(R.id.rewardAmount1, R.id.rewardAmount2)
        val result = ArrayList<TextView?>(ids.size)
        // A missing view adds null, so the list always holds two entries.
        for (id in ids) {
            result.add(container.findViewById(id))
        }
        return result
    }
}
