/*
 * Zero-argument function that calls bindRewards on its FatalRewardsView host.
 */
package app.dialogs2

import kotlin.jvm.internal.Lambda

class ClosePanelAction(private val host: FatalRewardsView) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        host.bindRewards()
    }
}
