/*
 * Predicate over views that is true only for a FatalHighlightable whose isFatalFor accepts the
 * wrapped positioned card; any other view yields false.
 */
package app.fatal.actions

import android.view.View
import app.galderex.knockout.FatalHighlightable
import com.calsato.calsato21.customViews.CardWithPosition

class CardPositionFilter(private val positionCard: CardWithPosition) : Function1<View, Boolean> {
    override fun invoke(view: View): Boolean {
        return matchesPosition(view)
    }

    fun matchesPosition(view: View): Boolean {
        return view is FatalHighlightable
                && view.isFatalFor(positionCard)
    }
}
