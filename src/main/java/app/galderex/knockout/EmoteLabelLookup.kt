/*
 * Finds the label TextView of an EmoteTextView; a missing view or an EmoteLabelException gives
 * null.
 */
package app.galderex.knockout

import android.widget.TextView
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.EmoteLabelException

internal class EmoteLabelLookup(private val parent: EmoteTextView) : () -> TextView? {
    override fun invoke(): TextView? = try {
        parent.findViewById(R.id.label)
    } catch (_: EmoteLabelException) {
        null
    }
}
