/*
 * Runs as a no-argument callback that hides an EmojiFadeAction's target view and silently discards
 * the one exception type it catches.
 */
package app.cards

import app.cards.EmoteOverlay.EmojiFadeAction
import app.view.ViewUtils
import com.calsato.calsato21.helpers.`EmotesHelper$playEmoji$1$ParseException`

class PlayEmojiTask(val request: EmojiFadeAction) : Function0<Unit>{
    override fun invoke() {
        try {
            ViewUtils.hide(request.target)
        } catch (e: `EmotesHelper$playEmoji$1$ParseException`) {
        }
    }
}
