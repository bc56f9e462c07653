/*
 * Finds the totalProgressRing child inside the owner; the !! makes the lookup throw if the layout
 * has no such ring.
 */
package app.galderex.knockout

import com.calsato.calsato21.customViews.ProgressRing
import com.calsato.calsato21.R

/** DraftSummaryView's lazy lookup of its ProgressRing (totalProgressRing). */
internal class TotalProgressRingProvider(private val owner: DraftSummaryView) : () -> ProgressRing {
    override fun invoke(): ProgressRing = owner.findViewById<ProgressRing>(R.id.totalProgressRing)!!
}
