/*
 * Makes the current dialog show its content; the companion holds one shared instance.
 */
package app.galderex.match

import app.currentDialog

class RefreshAction : () -> Unit {
    override operator fun invoke() {
        currentDialog.showContent()
    }

    companion object {
        val instance = RefreshAction()
    }
}
