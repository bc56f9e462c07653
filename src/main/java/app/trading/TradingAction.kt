/*
 * Hides the confirm button, updates the globals only when shouldRefresh is set, and animates the
 * root view, re-enabling its touch only once that animation ends.
 */
package app.trading

import app.animation.AnimationUtils
import app.dialogs.AppGlobals
import app.view.ViewUtils

class TradingAction(val fragment: TradingFragment) : () -> Unit {
    override fun invoke() {
        val rootView = fragment.requireRootView()

        // Touch is enabled again once the animation has finished
        AnimationUtils.animate(rootView, 0.5f, 200, null, 0.0f, false, false, object : () -> Unit {
            override fun invoke() {
                // This fetches the root view again when the callback runs, not when it was made.
                ViewUtils.enableTouch(fragment.requireRootView(), true)
            }
        }, 60)

        ViewUtils.setViewInvisible(fragment.confirmButton, true)
        if (fragment.shouldRefresh) {
            AppGlobals.getInstance().update()
        }
    }
}
