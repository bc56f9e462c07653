/*
 * Callback that calls tapEnabled(true) on the fragment's gradientView first, then on the button of
 * every entry in subButtons.
 */
package app.galderex.match

import app.view.tapEnabled
import kotlin.jvm.functions.Function0

class ShowSubsAction(val fragment: GaldeRexMatchFragment) : Function0<Unit> {
    override fun invoke() {
        showSubs()
    }

    private fun showSubs() {
        fragment.gradientView.tapEnabled(true)
        fragment.subButtons.apply {
            forEach { it.button.tapEnabled(true) }
        }
    }
}
