package app.base

import app.dialogs.AppGlobals

object HapticHelper {
    /** The helper itself, as its callers reach it. */
    val instance: HapticHelper get() = this

    fun performHapticFeedback2() {
        AppGlobals.getMainActivity().rootLayout.performHapticFeedback(1)
    }
}
