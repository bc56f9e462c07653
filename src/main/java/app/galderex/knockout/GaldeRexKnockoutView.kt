/*
 * Inflates a knockout-bracket layout into this ConstraintLayout and fills it from
 * AppGlobals.dialogRenderer. refresh first clears the final-match views, then resets every cell
 * before six matches are played; otherwise it sets cells up round by round and fills the final
 * block when one exists. Child views are found lazily, so lookups run only after init has inflated
 * the layout.
 */
package app.galderex.knockout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.packopener.StringHelper as GameUtils
import app.dialogs.AppGlobals
import app.util.setHidden
import app.common.setImage
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.GaldeRexKnockoutCell

class GaldeRexKnockoutView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Inflating with this as root adds the layout's views as direct children, which the cells
        // lookup needs because it scans only direct children.
        LayoutInflater.from(context).inflate(R.layout.draft_cup_knockout_screen, this)
    }

    // Knockout cells in the order they appear in the layout
    val cells: List<GaldeRexKnockoutCell> by lazy {
        (0 until childCount).map { getChildAt(it) }.filterIsInstance<GaldeRexKnockoutCell>()
    }

    val finalCornerLeft: ImageView by lazy { findViewById<ImageView>(R.id.cornerLeft) }
    val finalCornerRight: ImageView by lazy { findViewById<ImageView>(R.id.cornerRight) }

    val finalBadgeLeft: ImageView by lazy { findViewById<ImageView>(R.id.imageLeft) }
    val finalBadgeRight: ImageView by lazy { findViewById<ImageView>(R.id.imageRight) }

    val finalNameLeft: TextView by lazy { findViewById<TextView>(R.id.textLeft) }
    val finalNameRight: TextView by lazy { findViewById<TextView>(R.id.textRight) }

    val championBannerLeft: ImageView by lazy { findViewById<ImageView>(R.id.winnerLeft) }
    val championBannerRight: ImageView by lazy { findViewById<ImageView>(R.id.winnerRight) }

    val vs: TextView by lazy { findViewById<TextView>(R.id.vs) }

    fun refresh() {
        finalCornerLeft.setHidden(true)
        finalCornerRight.setHidden(true)

        finalBadgeLeft.setImage(0)
        finalBadgeRight.setImage(0)

        finalNameLeft.text = null
        finalNameRight.text = null

        championBannerLeft.setHidden(true)
        championBannerRight.setHidden(true)

        vs.text = null

        // Below six played matches, every cell is reset and the final block stays cleared.
        if (AppGlobals.dialogRenderer.matchesPlayed() < 6) {
            cells.forEach { it.reset() }
        } else {
            // Cell index range [first, second) for each knockout round
            listOf(0 to 8, 8 to 12, 12 to 14).let { list ->
                val round = AppGlobals.dialogRenderer.currentRound()
                // Rounds 0 through currentRound are filled, stopping at index 3 since only three
                // ranges exist; for round 1, cells 0–7 come from rounds()[0] and cells 8–11 from
                // rounds()[1].
                for (i in 0..round) {
                    if (i == 3) break

                    for (j in list[i].first until list[i].second) {
                        // idx0 is the previous range's end, so j - idx0 is the match index within
                        // its round; for j = 9 in round 1, idx0 = 8 and match 1 is used.
                        val idx0 = if (i == 0) 0 else list[i - 1].second
                        cells[j].setup(AppGlobals.dialogRenderer.rounds()[i][j - idx0])
                    }
                }
            }

            // Cells whose left name is still empty after setup, including ones no round reached,
            // are reset.
            cells.filter { it.nameLeft.text.isNullOrEmpty() }.forEach {
                it.reset()
            }

            if (AppGlobals.dialogRenderer.hasFinal()) {
                // The final is the first match of the last round.
                AppGlobals.dialogRenderer.rounds().last()[0].teams().let { c ->

                    val c1 = AppGlobals.dialogRenderer.rounds().last()[0].firstScore()
                    val c2 = AppGlobals.dialogRenderer.rounds().last()[0].secondScore()

                    finalCornerLeft.setHidden(false)
                    finalCornerRight.setHidden(false)

                    finalBadgeLeft.setImage(c.first.badge())
                    finalBadgeRight.setImage(c.second.badge())

                    finalNameLeft.text = c.first.name()
                    finalNameRight.text = c.second.name()

                    // Each banner shows only for the side with the strictly higher score, so a tie
                    // hides both.
                    championBannerRight.setHidden(c1 >= c2)
                    championBannerLeft.setHidden(c2 >= c1)

                    vs.text = GameUtils.decodeString(76, "")
                }
            }
        }
    }
}
