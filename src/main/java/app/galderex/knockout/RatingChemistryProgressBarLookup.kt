/*
 * Finds the chemistryProgressBar child inside the rating bar; it returns null, and the lazy keeps
 * that null, when the layout has no such child.
 */
package app.galderex.knockout

import android.widget.ProgressBar
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.RatingChemistryBar

/** RatingChemistryBar's lazy lookup of its chemistry bar. */
internal class RatingChemistryProgressBarLookup(private val bar: RatingChemistryBar) : () -> ProgressBar? {
    override fun invoke(): ProgressBar? = bar.findViewById(R.id.chemistryProgressBar)
}
