/*
 * Shows the shared tutorial dialog from AppGlobals each time it is invoked.
 */
package app.fatal.actions

import app.dialogs.AppGlobals

object TriggerSyncAction : Function0<Unit> {
    override fun invoke() {
        val dialogFatalTutorial = AppGlobals.tutorialDialog
        dialogFatalTutorial.show()
    }
}
