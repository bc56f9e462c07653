/*
 * When invoked, turns tap handling back on for the background view that the rewards dialog
 * returns.
 */
package app.dialogs2

import app.view.ViewUtils

internal class BackgroundRevealAction(
    private val dialog: DialogRewards
) : Function0<Unit> {
    override fun invoke() {
        val backgroundView = dialog.getBackgroundView()
        ViewUtils.setTapEnabled(backgroundView, true)
    }
}
