package app.galderex.knockout

import app.view.ViewUtils

class DelayedBounce(private val mode:Int, private val state: CupScreenState): Function0<Unit>{
    override fun invoke() {
        revealButton()
    }

    private fun revealButton() {
        val button = if (mode == 0) state.screen.backButton else state.screen.galdeRexButton
        ViewUtils.bounce(button, true)
    }
}
