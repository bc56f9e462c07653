/*
 * Inflates a fixed row layout and fills it from one `Condition`. The row shows a phrase chosen by
 * the condition's type, the current count against the required value, and an icon picked by
 * `fulfilled`. `set` can be called again to rebind the row to another condition.
 */
package app.galderex.knockout

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.profile.data.Condition
import com.calsato.calsato21.R
import unnamed.ImageViewFinder

/**
 * One requirement row of an SBC or of the DOTD screen: what the squad must hold, how far it is, and
 * a tick or cross whether it is met.
 */
class ConditionRow @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * The label and both images are looked up only on first access, which happens after `init` has
     * inflated the layout.
     */
    val label: TextView by lazy { LabelFinder(this)()!! }
    val bubble: ImageView by lazy { ImageViewFinder(0, this).invoke() }
    val icon: ImageView by lazy { ImageViewFinder(1, this).invoke() }

    init {
        inflate(context, R.layout.condition_row, this)
    }

    fun set(condition: Condition) {
        // Only the club, league and nation types append `condition.key`. Any unknown type falls
        // back to the plain word "Players".
        val what = when (condition.type) {
            "sameClub" -> "Players from the same club"
            "sameLeague" -> "Players from the same league"
            "sameNation" -> "Players from the same nation"
            "rating" -> "Squad rating"
            "rare" -> "Rare players"
            "club" -> "Players from club ${condition.key}"
            "league" -> "Players from league ${condition.key}"
            "nation" -> "Players from nation ${condition.key}"
            else -> "Players"
        }
        // For example, type "rating" with count 80 and value 84 shows "Squad rating: 80 / 84".
        label.text = "$what: ${condition.count} / ${condition.value}"
        icon.setImageResource(if (condition.fulfilled) R.drawable.condition_met else R.drawable.condition_unmet)
        // The bubble drawable is the same for every condition; only the icon depends on whether
        // the condition is met.
        bubble.setImageResource(R.drawable.condition_bubble)
    }
}
