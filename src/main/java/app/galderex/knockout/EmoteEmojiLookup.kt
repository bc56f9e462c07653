/*
 * Backs EmoteEmojiView's lazy emoji property: finds the emoji ImageView by id, returning null when
 * absent or on EmoteEmojiException.
 */
package app.galderex.knockout

import android.widget.ImageView
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.EmoteEmojiException

internal class EmoteEmojiLookup(private val parent: EmoteEmojiView) : () -> ImageView? {
    override fun invoke(): ImageView? = try {
        parent.findViewById(R.id.emoji)
    } catch (_: EmoteEmojiException) {
        null
    }
}
