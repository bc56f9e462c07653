/*
 * A function object that animates the draft summary in; with no navigator or no summary, invoking
 * it does nothing.
 */
package base.app.main.views

import app.dialogs.AppGlobals

/** Shortly after the draft's screen is back: its summary comes in (DraftRestartAction). */
object KnockoutDelayAction : () -> Unit {
    override fun invoke() {
        AppGlobals.navigator?.draftSummary?.animateIn()
    }
}
