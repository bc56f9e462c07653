/*
 * Bounces one button when invoked: the back button for mode 0, the GaldeRex button for any other
 * mode.
 */
package app.galderex.knockout

import app.view.ViewUtils

class DelayedBounce(private val mode:Int, private val screen: DraftSummaryView): Function0<Unit>{
    override fun invoke() {
        revealButton()
    }

    private fun revealButton() {
        val button = if (mode == 0) screen.backButton else screen.galdeRexButton
        ViewUtils.bounce(button, true)
    }
}
