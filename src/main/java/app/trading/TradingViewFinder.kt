/*
 * Resolves one of seven fixed views by index through requireView(). It therefore only works once
 * Fragment.getView() is set, unlike the other finders, which use rootView. Any index outside 0 to
 * 6 throws NullPointerException.
 */
package app.trading

import android.view.View
import com.calsato.calsato21.R

class TradingViewFinder(private val index: Int, private val fragment: TradingFragment) : Function0<View> {
    override fun invoke(): View {
        when (index) {
            // requireView() throws IllegalStateException if the fragment currently has no view.
            0 -> return fragment.requireView().findViewById<View>(R.id.blockingView)
            1 -> return fragment.requireView().findViewById<View>(R.id.cancelButton)
            2 -> return fragment.requireView().findViewById<View>(R.id.confirmButton)
            3 -> return fragment.requireView().findViewById<View>(R.id.mainArea)
            4 -> return fragment.requireView().findViewById<View>(R.id.messageExpandButton)
            5 -> return fragment.requireView().findViewById<View>(R.id.readyLeft)
            6 -> return fragment.requireView().findViewById<View>(R.id.readyRight)
            else -> throw NullPointerException()
        }
    }
}
