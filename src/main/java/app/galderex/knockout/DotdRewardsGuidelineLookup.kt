/*
 * Finds the guideRewards Guideline inside a DotdScreenView, turning a
 * DotdRewardsGuidelineException into a null result, as happens for a missing view.
 */
package app.galderex.knockout

import androidx.constraintlayout.widget.Guideline
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.DotdRewardsGuidelineException

internal class DotdRewardsGuidelineLookup(private val parent: DotdScreenView) : () -> Guideline? {
    override fun invoke(): Guideline? = try {
        parent.findViewById(R.id.guideRewards)
    } catch (_: DotdRewardsGuidelineException) {
        null
    }
}
