/*
 * Gathers three reward covers from the host view. Their resource names are generated at runtime
 * from the xorTransform result and resolved by name.
 */
package app.dialogs2

import app.ui.packopener.StringHelper.xorTransform
import app.view.getResourceIdByName
import com.calsato.calsato21.customViews.RewardCover

class RewardCoverLookup(private val host: FatalRewardsView) : Function0<List<RewardCover>> {

    override fun invoke(): List<RewardCover> {
        // Index i gets suffix i + 1, so the names end in 1, 2 and 3, and the list keeps that
        // order.
        val idStrings: List<String> = List(3) { i -> StringBuilder().apply { append(xorTransform("", 6)).append((i + 1).toString()) }.toString() }
        val rewardCovers = ArrayList<RewardCover>(3)
        for (i in 0..2) {
            val id = idStrings[i]
            val resId = getResourceIdByName(id)
            val rewardCover = host.findViewById<RewardCover>(resId)
            rewardCovers.add(rewardCover)
        }
        return rewardCovers
    }
}
