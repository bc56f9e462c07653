/*
 * Finds the newPercentLabel TextView of a QueryCoverView, giving null if it is absent or the
 * lookup throws RewardQueryPercentLabelException.
 */
package app.galderex.knockout

import android.widget.TextView
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.RewardQueryPercentLabelException

internal class RewardQueryPercentLabelLookup(private val parent: QueryCoverView) : () -> TextView? {

    override fun invoke(): TextView? = try {
        parent.findViewById(R.id.newPercentLabel)
    } catch (_: RewardQueryPercentLabelException) {
        null
    }
}
