/*
 * Callback bound to one MatchEvent that rewrites the fragment's result text from subCount, then
 * passes that event to animateField.
 */
package app.galderex.match

import app.animation.animateField
import app.draft.lineup.MatchEvent
import app.ui.packopener.StringHelper as StringDecoder
import app.view.pluralize
import kotlin.jvm.functions.Function0

class MatchTask(val fragment: GaldeRexMatchFragment, val event: MatchEvent) : () -> Unit {
    override fun invoke() {
        updateSubText()
    }

    private fun updateSubText() {
        // Count followed by the upper-cased word for that count
        fragment.resultText.text = buildString {
            append(fragment.subCount)
            append(' ')
            // The same subCount drives both the number and the pluralize call, so the two parts of
            // the text stay consistent.
            append(pluralize(StringDecoder.decode("", 3), fragment.subCount).toUpperCase())
        }

        fragment.animateField(event)
    }
}
