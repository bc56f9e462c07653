/*
 * Runs as a no-argument callback that hides a TextFadeAction's target view and silently discards
 * the single exception type it catches.
 */
package app.cards

import app.cards.EmoteOverlay.TextFadeAction
import app.view.ViewUtils
import com.calsato.calsato21.helpers.`EmotesHelper$playText$1$ArrayOutOfBoundsException`

class PlayTextTask(val request: TextFadeAction) : Function0<Unit>{
    override fun invoke() {
        try {
            ViewUtils.hide(request.target)
        } catch (e: `EmotesHelper$playText$1$ArrayOutOfBoundsException`) {
        }
    }
}
