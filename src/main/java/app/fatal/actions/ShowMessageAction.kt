/*
 * When the ad config is enabled, sets the dialog style cache to skip animations; in every case it
 * then turns ads off and navigates.
 */
package app.fatal.actions

import app.base.FragmentNavigator
import app.dialogs.AppGlobals
import app.filters.AppState as AdConfig
import app.filters.AppState
import app.ui.packopener.StringHelper

object ShowMessageAction : Function0<Unit> {
    override fun invoke() {
        showMessage()
    }

    fun showMessage() {
        // AdConfig is only an alias of AppState, so this reads the same object written below.
        if (AdConfig.isEnabled) {
            val m = AppGlobals.getDialogStyleCache()
            m.skipAnimations = true
        }
        AppState.adsEnabled = false

        FragmentNavigator.navigate(StringHelper.xorTransform("", 105))
    }
}
