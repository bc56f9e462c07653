/*
 * When invoked, turns tap handling back on for the reward dialog's lazily held background view.
 */
package app.dialogs2

import app.view.ViewUtils
import java.text.ParseException

internal class BackgroundHider(
    private val dialog: GaldeRexRewardDialog
) : Function0<Unit> {
    override fun invoke() {
        try {
            ViewUtils.setTapEnabled(dialog.backgroundLazy, true)
        } catch (_: ParseException) {
        }
    }
}
