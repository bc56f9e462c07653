package app.shared.core.ui

import app.base.FragmentNavigator
import app.galderex.match.GaldeRexFragment
import app.galderex.match.GaldeRexSelectFragment
import com.calsato.calsato21.customViews.GaldeRexButton
import com.calsato.calsato21.customViews.GaldeRexButton.GaldeRexState

/** A tap on the GaldeRex button: the running cup's hub, or the cup list to start one. */
class GaldeRexButtonTap(private val button: GaldeRexButton) : () -> Unit {
    override fun invoke() {
        button.updateState()
        if (button.state == GaldeRexState.play) {
            FragmentNavigator.navigateTo(GaldeRexFragment.SCREEN_NAME, true)
        } else {
            FragmentNavigator.navigateTo(GaldeRexSelectFragment.SCREEN_NAME, true)
        }
    }
}
