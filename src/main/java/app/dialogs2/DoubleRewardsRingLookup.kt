/*
 * Looks up the double-rewards progress ring in the host dialog each time it is invoked, and
 * returns null instead of throwing if the caught exception type occurs.
 */
package app.dialogs2

import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.ProgressRing
import com.calsato.calsato21.dialogs.`DialogRewards$doubleRewardsProgressRing$2$Exception`

class DoubleRewardsRingLookup(private val host: DialogRewards) : Function0<ProgressRing?> {
    override fun invoke(): ProgressRing? {
        return try {
            host.findViewById(R.id.doubleRewardsProgressRing)
        } catch (ignored: `DialogRewards$doubleRewardsProgressRing$2$Exception`) {
            null
        }
    }
}
