/*
 * Handles a tap on the GaldeRex button by refreshing the button's state, then opening either the
 * running cup's screen or the cup selection screen.
 */
package app.shared.core.ui

import app.base.FragmentNavigator
import app.dialogs.AppGlobals
import app.galderex.match.GaldeRexFragment
import app.galderex.match.GaldeRexSelectFragment
import com.calsato.calsato21.customViews.GaldeRexButton
import com.calsato.calsato21.customViews.GaldeRexButton.GaldeRexState

/** A tap on the GaldeRex button: the running cup's hub, or (none running, or it is over) the cup list to start one. */
class GaldeRexButtonTap(private val button: GaldeRexButton) : () -> Unit {
    override fun invoke() {
        // The state is refreshed first so the check below sees it as of this tap, not as it was
        // last drawn.
        button.updateState()
        // Both conditions must hold: a play state with no cup in AppGlobals still goes to the
        // selection screen.
        if (button.state == GaldeRexState.play && AppGlobals.galdeRex.cup != null) {
            FragmentNavigator.navigateTo(GaldeRexFragment.SCREEN_NAME, true)
        } else {
            FragmentNavigator.navigateTo(GaldeRexSelectFragment.SCREEN_NAME, true)
        }
    }
}
