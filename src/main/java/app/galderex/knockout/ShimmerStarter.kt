/*
 * Starts a repeating shimmer on the card's shimmer frame when run: 1400 per pass, starting after
 * 400, with 2000 between repeats.
 */
package app.galderex.knockout

import app.animation.animateShimmer
import com.calsato.calsato21.customViews.CardBig

class ShimmerStarter(private val card: CardBig) : Runnable {
    override fun run() {
        card.shimmerFrame.animateShimmer(
            duration = 1400,
            startDelay = 400,
            repeatDelay = 2000,
            repeat = true
        )
    }
}
