/*
 * ConstraintLayout that inflates the emote_emoji layout into itself at construction and exposes
 * its emoji ImageView through a lazily run lookup.
 */
package app.galderex.knockout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calsato.calsato21.R

class EmoteEmojiView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * The lookup first runs on the first read of emoji, after init has inflated the layout; its
     * result, null included, is then cached.
     */
    private val emojiLazy = lazy(EmoteEmojiLookup(this))

    val emoji: ImageView? by emojiLazy

    init {
        LayoutInflater.from(context).inflate(R.layout.emote_emoji, this)
    }
}
