/*
 * Finds the icon ImageView inside an EmoteTextView, returning null if it is missing or if
 * EmoteIconException is thrown.
 */
package app.galderex.knockout

import android.widget.ImageView
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.EmoteIconException

internal class EmoteIconLookup(private val parent: EmoteTextView) : () -> ImageView? {
    override fun invoke(): ImageView? = try {
        parent.findViewById(R.id.icon)
    } catch (_: EmoteIconException) {
        null
    }
}
