/*
 * Compound view that inflates the emote_text layout into itself and exposes its label and coin
 * icon, each found by a lookup on first access.
 */
package app.galderex.knockout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calsato.calsato21.R

class EmoteTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * The !! throws if the lookup finds no view.
     */
    val label: TextView by lazy { EmoteLabelLookup(this)()!! }
    val iconCoins: ImageView by lazy { EmoteIconLookup(this)()!! }

    init {
        LayoutInflater.from(context).inflate(R.layout.emote_text, this)
    }
}
