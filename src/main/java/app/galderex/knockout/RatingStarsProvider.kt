/*
 * Finds the ratingStars child inside the owner; the !! makes a missing view throw instead of
 * giving null to the lazy.
 */
package app.galderex.knockout

import com.calsato.calsato21.customViews.TeamRatingStars
import com.calsato.calsato21.R

/** DraftSummaryView's lazy lookup of its TeamRatingStars (ratingStars). */
internal class RatingStarsProvider(private val owner: DraftSummaryView) : () -> TeamRatingStars {
    override fun invoke(): TeamRatingStars = owner.findViewById<TeamRatingStars>(R.id.ratingStars)!!
}
