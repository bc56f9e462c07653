/*
 * Reveals the draft summary stats in two stages that share one IntRef: mode 0 fades in the rating,
 * chemistry and total views, then records and collapses the separator; any other mode grows the
 * separator back. The mode-0 instance must run first, or the ref holds no recorded width.
 */
package app.galderex.knockout

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.animation.animateIn
import app.animation.animateWidth
import kotlin.jvm.internal.Ref

class CounterAnimation(private val mode: Int, private val c:Int, private val draft:DraftSummaryView, private val ref: Ref.IntRef): Function0<Unit>{

    override fun invoke() {
        if (mode == 0) {
            revealStats()
        } else {
            revealStats3()
        }
    }

    private fun revealStats() {
        listOf<View>(draft.rating, draft.ratingWord, draft.ratingStars, draft.chemistry, draft.chemistryWord, draft.chemistryProgressBar, draft.total, draft.totalProgressRingBackgroundBottom, draft.totalProgressRingBackgroundTop, draft.totalProgressRing, draft.totalWord).forEach {
            it.animateIn(duration = 500)
        }

        // Remember the full width, then collapse the separator so it can grow back later
        ref.element = draft.percentSeparator.width
        val layoutParams = draft.percentSeparator.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.matchConstraintPercentWidth = 0.0001F
        draft.percentSeparator.layoutParams = layoutParams
    }

    private fun revealStats3() {

        draft.percentSeparator.alpha = 1F
        // Grows from 0 to the width recorded in mode 0, over the same 500 ms as the fades.
        draft.percentSeparator.animateWidth(startValue = 0, endValue = ref.element, duration = 500)
    }
}
