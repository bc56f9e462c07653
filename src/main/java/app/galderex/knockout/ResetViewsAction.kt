/*
 * Puts the navigator's bars and panels back to a default look when invoked: each one gets full
 * opacity, the reset button and third panel get setViewInvisible with true, and the chemistry bar
 * and first two panels get it with false.
 */
package app.galderex.knockout

import app.dialogs.AppGlobals
import app.view.ViewUtils

class ResetViewsAction : (() -> Unit) {
    override fun invoke() {
        updateViews()
    }

    fun updateViews() {
        // The safe call skips the reset button when it is null; the bar and panel getters are used
        // without null checks.
        AppGlobals.navigator().resetButton?.apply {
            ViewUtils.setViewInvisible(this, true)
        }

        AppGlobals.navigator().chemistryBar().apply {
            this.alpha = 1f
        }

        AppGlobals.navigator().firstPanel().apply {
            this.alpha = 1f
        }

        AppGlobals.navigator().secondPanel().apply {
            this.alpha = 1f
        }

        AppGlobals.navigator().thirdPanel().apply {
            this.alpha = 1f
        }

        AppGlobals.navigator().chemistryBar().apply {
            ViewUtils.setViewInvisible(this, false)
        }

        AppGlobals.navigator().firstPanel().apply {
            ViewUtils.setViewInvisible(this, false)
        }

        AppGlobals.navigator().secondPanel().apply {
            ViewUtils.setViewInvisible(this, false)
        }

        AppGlobals.navigator().thirdPanel().apply {
            ViewUtils.setViewInvisible(this, true)
        }
    }

}
