package app.base

import app.dialogs.AppGlobals

object HapticHelper {
    fun performHapticFeedback2() {
        AppGlobals.getMainActivity().rootLayout.performHapticFeedback(1)
    }
}
