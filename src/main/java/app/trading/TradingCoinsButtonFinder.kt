/*
 * Lazily resolves one of the two coin buttons from the fragment's kept rootView. Index 0 gives the
 * left button, 1 the right, and any other index throws.
 */
package app.trading

import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.TradingCoinsButton

class TradingCoinsButtonFinder(private val index: Int, private val fragment: TradingFragment) : Function0<TradingCoinsButton> {
    override fun invoke(): TradingCoinsButton {
        // The index is fixed at construction, so each instance always looks up the same view.
        when (index) {
            0 -> return fragment.rootView.findViewById<TradingCoinsButton>(R.id.coinsButtonLeft)
            1 -> return fragment.rootView.findViewById<TradingCoinsButton>(R.id.coinsButtonRight)
            else -> throw NullPointerException()
        }
    }
}
