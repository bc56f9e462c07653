/*
 * Wraps target.revealRewards() as a Function0 so it can be passed as a no-argument callback.
 */
package app.dialogs2

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FatalRewardsAction(val target: FatalRewardsView) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        target.revealRewards()
    }
}
