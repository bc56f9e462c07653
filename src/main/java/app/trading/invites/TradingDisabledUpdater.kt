package app.trading.invites

import app.filters.AdPrefKey
import app.view.AppState as FlagStore
import com.calsato.calsato21.helpers.trading.`TradingHelper$Exception`
import com.calsato.calsato21.helpers.trading.`TradingHelper$readTradingDisabled$1$ArrayOutOfBoundsException`
import kotlin.jvm.internal.Lambda

class TradingDisabledUpdater(private val tradeState: TradeCounts) : (b.h.c.o.b_2) -> Unit, Lambda<Unit>(1) {
    override fun invoke(response: b.h.c.o.b_2) {
        try {
            updateTradingDisabled(response)
        } catch (f: `TradingHelper$readTradingDisabled$1$ArrayOutOfBoundsException`) {
        }
    }

    fun updateTradingDisabled(response: b.h.c.o.b_2) {
        val items = response.a_4.a
        try {
            tradeState.hasOpenTrades = !items.isEmpty()
        } catch (g: `TradingHelper$Exception`) {

        }
        FlagStore.instance.put(tradeState.hasOpenTrades, AdPrefKey.tradingDisabled)
    }
}
