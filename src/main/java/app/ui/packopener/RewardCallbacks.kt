/*
 * Callback that asks Tracker to check the network when invoked.
 */
package app.ui.packopener

import app.base.Tracker

object RewardCallbacks : () -> Unit {
    override fun invoke() {
        Tracker.checkNetwork()
    }
}
