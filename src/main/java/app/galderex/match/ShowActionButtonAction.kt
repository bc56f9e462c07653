/*
 * Callback that, when invoked, calls tapEnabled(true) on the fragment's titleView2 and does
 * nothing else.
 */
package app.galderex.match

import app.view.tapEnabled
import kotlin.jvm.functions.Function0

class ShowActionButtonAction(val fragment: GaldeRexMatchFragment) : Function0<Unit> {
    override fun invoke() {
        showActionButton()
    }

    private fun showActionButton() {
        fragment.titleView2.tapEnabled(true)
    }
}
