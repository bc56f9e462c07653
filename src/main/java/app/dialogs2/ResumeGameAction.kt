/*
 * Closes the choose player view and resumes play: clears the shown flag, hides the view,
 * re-enables ads and then notifies the navigator.
 */
package app.dialogs2

import app.dialogs.AppGlobals
import app.filters.AppState
import app.view.ViewUtils

internal class ResumeGameAction(
    private val owner: ChoosePlayerView
) : Function0<Unit> {
    override fun invoke() {
        AppState.choosePlayerShown = false
        ViewUtils.setViewInvisible(owner, true)
        AppState.adsEnabled = true
        AppGlobals.navigator.onChoosePlayerHidden()
    }
}
