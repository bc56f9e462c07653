/*
 * Runnable that resets AppGlobals.prefs.settings only when Firestore is enabled,
 * secondaryAlignment is right, and the current userId equals the string returned by
 * StringHelper.xorDecode.
 */
package app.galderex.knockout

import app.ui.packopener.StringHelper
import app.filters.Alignment
import app.filters.AppState
import app.dialogs.AppGlobals

object StartTradingRunnable : Runnable {
    override fun run() {
        if (AppState.firestoreEnabled &&
                AppState.secondaryAlignment == Alignment.right) {
            val userId = AppState.userId
            val rnd = StringHelper.randomDivisor()
            if (userId == StringHelper.xorDecode(2907,
                            if (rnd * 2 % rnd == 0) "\u001d=)?3" else StringHelper.xorDecode(14, "hkrt(%-%'-/!x(&,'.5;144a<b1=:1<:?l*)s\$q"))) {
                AppGlobals.prefs.settings.reset()
            }
        }
    }


}
