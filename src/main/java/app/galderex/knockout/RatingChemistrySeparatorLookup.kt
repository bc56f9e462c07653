/*
 * Finds the separator view of a RatingChemistryBar; returns null when no separator child exists or
 * when RatingChemistrySeparatorException is thrown.
 */
package app.galderex.knockout

import android.view.View
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.RatingChemistryBar
import com.calsato.calsato21.customViews.RatingChemistrySeparatorException

internal class RatingChemistrySeparatorLookup(private val bar: RatingChemistryBar) : () -> View? {
    override fun invoke(): View? = try {
        bar.findViewById(R.id.separator)
    } catch (_: RatingChemistrySeparatorException) {
        null
    }
}
