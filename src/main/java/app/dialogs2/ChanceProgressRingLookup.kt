/*
 * Resolves the progress ring with id chanceProgressRing from the penalty view each time it is
 * invoked, or returns null if it is not found.
 */
package app.dialogs2

import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.ProgressRing

internal class ChanceProgressRingLookup(
    private val host: PenaltyView
) : Function0<ProgressRing?> {
    override fun invoke(): ProgressRing? {
        return host.findViewById(R.id.chanceProgressRing)
    }
}
