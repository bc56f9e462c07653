/*
 * Finds the SpinKitView with id loading inside a TradingCoinsButton; a missing view or a
 * TradingCoinsLoadingException makes the result null.
 */
package app.galderex.knockout

import com.github.ybq.android.spinkit.SpinKitView
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.TradingCoinsButton
import com.calsato.calsato21.customViews.TradingCoinsLoadingException

internal class TradingCoinsLoadingLookup(private val button: TradingCoinsButton) : () -> SpinKitView? {
    override fun invoke(): SpinKitView? = try {
        button.findViewById(R.id.loading)
    } catch (_: TradingCoinsLoadingException) {
        null
    }
}
