/*
 * Fetches the timerProgressRing view from the dialog on each call, without caching it.
 */
package app.dialogs2

import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.ProgressRing
import com.calsato.calsato21.dialogs.`DialogTradingBiddingWar$timerProgressRing$2$ArrayOutOfBoundsException`

/**
 * Provides the progress ring used for the timer.
 */
class TimerRingProvider(val dialog: BiddingWarDialog) : () -> ProgressRing? {
    override fun invoke(): ProgressRing? {
        var ring: ProgressRing? = null
        try {
            ring = dialog.findViewById(R.id.timerProgressRing)
        } catch (e: `DialogTradingBiddingWar$timerProgressRing$2$ArrayOutOfBoundsException`) {
        }
        // If findViewById threw the caught exception type, ring still holds its initial null and
        // that null is returned.
        return ring
    }
}
