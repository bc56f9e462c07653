/*
 * Shows the toast for a fixed time and schedules the completion for the moment that time ends.
 */
package app.base

import app.dialogs.AppGlobals
import app.galderex.knockout.DialogManager

/** Shows the toast that slides in over the screen, then goes on once it has been seen. */
object ToastDialogs {

    private const val SHOW_MS = 1500L

    fun show(text: String = "", completion: () -> Unit) {
        DialogManager.show(AppGlobals.getToastDialog(), text, null, SHOW_MS, 0)
        // Fires after SHOW_MS whatever the dialog does meanwhile, so both uses must share the
        // constant.
        FragmentNavigator.runDelayed(SHOW_MS) { completion() }
    }
}
