/*
 * Starts watching the trading-disabled node as soon as an instance is made, forwarding changes
 * through EventForwarderA to a TradingDisabledUpdater on the trade counts; maintenance reads that
 * helper's hasOpenTrades value.
 */
package app.cards

import app.dialogs.AppGlobals
import app.filters.AdPrefKey
import app.filters.AppState
import app.trading.invites.TradingDisabledUpdater
import app.util.listen
import app.view.EventForwarderA

/**
 * The server's switches as the realtime database holds them: trading under maintenance while its node
 * exists (TradingDisabledUpdater keeps it on the trading helper and in the preferences store).
 */
class ServerStatus {

    /**
     * Every instance registers its own listener.
     */
    init {
        AppState.getDatabase().child(AdPrefKey.tradingDisabled.name)
            .listen(EventForwarderA(TradingDisabledUpdater(AppGlobals.getTradeCounts())))
    }

    /** Online trading is switched off: the main menu's trading button shows the maintenance alert. */
    val maintenance: Boolean get() = AppGlobals.getTradeCounts().hasOpenTrades
}
