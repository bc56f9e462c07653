/*
 * Callback that shows the soft keyboard for the main activity's search bar text field.
 */
package app.view

import app.animation.AnimationUtils.showKeyboard
import app.dialogs.AppGlobals

object FocusSearchBarAction: Function0<Unit> {
    override fun invoke() {
        AppGlobals.mainActivity.getSearchBar().editText.showKeyboard()
    }
}
