/*
 * Clears focus from whichever view in the main activity holds it, and does nothing when no view
 * has focus.
 */
package app.galderex.knockout

import app.dialogs.AppGlobals

/** The keyboard's done key in the trading coins field: the field gives up its focus, which commits it. */
object FocusRequestFunction : () -> Unit {
    override fun invoke() {
        AppGlobals.getMainActivity().currentFocus?.clearFocus()
    }
}
