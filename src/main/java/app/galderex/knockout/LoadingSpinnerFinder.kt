/*
 * Zero-argument function that finds the SpinKitView with id loading inside a TradingCard.
 */
package app.galderex.knockout

import com.github.ybq.android.spinkit.SpinKitView
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.TradingCard
import com.calsato.calsato21.customViews.`TradingCard$loading$2$IOException`
import kotlin.jvm.internal.Lambda

class LoadingSpinnerFinder(private val card : TradingCard) : Lambda<SpinKitView?>(0), Function0<SpinKitView?> {
    override operator fun invoke() : SpinKitView? {
        var spinner : SpinKitView? = null
        try {
            // Only the TradingCard$loading$2$IOException type is swallowed, which leaves the
            // result null. Other exceptions propagate to the caller.
            spinner = card.findViewById<SpinKitView>(R.id.loading)
        }
        catch (e : `TradingCard$loading$2$IOException`) {
        }
        return spinner
    }
}
