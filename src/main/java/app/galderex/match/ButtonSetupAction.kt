/*
 * Shows the hub's continue button with a 250-long animation, and turns its taps on only once that
 * animation ends.
 */
package app.galderex.match

import app.animation.animate
import app.view.setTapEnabled

class ButtonSetupAction(private val owner: SetupAction) : () -> Unit {
    override operator fun invoke() {
        val button = owner.fragment.continueButton
        button.animate(
            250,
            show = true,
            onEnd = {
                owner.fragment.continueButton.setTapEnabled(true)
            }
        )
    }
}
