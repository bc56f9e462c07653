/*
 * Finds the TeamRatingStars child with id ratingStars inside a RatingChemistryBar; the generic
 * findViewById takes its type from the return type, and RatingChemistryStarsException yields null.
 */
package app.galderex.knockout

import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.RatingChemistryBar
import com.calsato.calsato21.customViews.RatingChemistryStarsException
import com.calsato.calsato21.customViews.TeamRatingStars

internal class RatingChemistryStarsLookup(private val bar: RatingChemistryBar) : () -> TeamRatingStars? {
    override fun invoke(): TeamRatingStars? = try {
        bar.findViewById(R.id.ratingStars)
    } catch (_: RatingChemistryStarsException) {
        null
    }
}
