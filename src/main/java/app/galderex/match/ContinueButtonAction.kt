/*
 * Passes the owner's events to its controller as matches, then shows the list view and enables
 * label taps afterwards.
 */
package app.galderex.match

import app.animation.animateShow
import app.view.setTapEnabled

class ContinueButtonAction(private val owner: GaldeRexMatchFragment) : () -> Unit {
    override operator fun invoke() {
        owner.controller.setMatches(owner.events)
        owner.listView.animateShow(
            onEnd = {
                owner.labelView.setTapEnabled(true)
            }
        )
    }
}
