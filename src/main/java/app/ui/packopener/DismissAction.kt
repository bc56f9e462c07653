/*
 * Callback that animates the top card area of the scheduler's holder.
 */
package app.ui.packopener

import app.animation.AnimationUtils

class DismissAction(
    private val action: ActionScheduler
) : () -> Unit {
    override fun invoke() {
        AnimationUtils.animateTopCardArea(action.fragment)
    }
}
