/*
 * Mirrors whether a database snapshot exists into the shared TradeCounts, then persists that flag
 * under the tradingDisabled key of the app's flag store.
 */
package app.trading.invites

import app.filters.AdPrefKey
import app.view.AppState as FlagStore
import com.calsato.calsato21.helpers.trading.`TradingHelper$Exception`
import com.calsato.calsato21.helpers.trading.`TradingHelper$readTradingDisabled$1$ArrayOutOfBoundsException`
import kotlin.jvm.internal.Lambda

class TradingDisabledUpdater(private val tradeState: TradeCounts) : (com.google.firebase.database.DataSnapshot) -> Unit, Lambda<Unit>(1) {
    override fun invoke(response: com.google.firebase.database.DataSnapshot) {
        try {
            updateTradingDisabled(response)
        } catch (f: `TradingHelper$readTradingDisabled$1$ArrayOutOfBoundsException`) {
        }
    }

    fun updateTradingDisabled(response: com.google.firebase.database.DataSnapshot) {
        val exists = response.exists()
        try {
            tradeState.hasOpenTrades = exists
        } catch (g: `TradingHelper$Exception`) {

        }
        // Reads the field back rather than using exists, so if the assignment threw, the previous
        // flag value is the one persisted.
        FlagStore.instance.put(tradeState.hasOpenTrades, AdPrefKey.tradingDisabled)
    }
}
