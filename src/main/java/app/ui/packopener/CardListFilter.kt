/*
 * Picks the top card's views that fade: every view except the one whose id is bottomCard.
 */
package app.ui.packopener

import android.view.View
import com.calsato.calsato21.R

/** The top card's parts that fade while the walkout's wall comes in: all but the card's art. */
object CardListFilter : (View) -> Boolean {
    override fun invoke(view: View): Boolean = view.id != R.id.bottomCard
}
