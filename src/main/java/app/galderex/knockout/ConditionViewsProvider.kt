/*
 * Returns the three PotdConditionView children of a PotdScreen in condition1 to condition3 order,
 * looked up again on each call.
 */
package app.galderex.knockout

import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.PotdConditionView

class ConditionViewsProvider(
    val host: PotdScreen
) : () -> List<PotdConditionView> {
    override fun invoke(): List<PotdConditionView> {
        val viewIds = listOf(R.id.condition1, R.id.condition2, R.id.condition3)
        return viewIds.map { host.findViewById<PotdConditionView>(it) }
    }
}
