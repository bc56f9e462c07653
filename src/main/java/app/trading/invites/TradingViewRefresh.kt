/*
 * Runs one of two actions on the trading dialogs as a no-argument callback, chosen by mode. Mode 0
 * refreshes the complete-trade dialog, but only while the error state asks for a refresh. Mode 1
 * hides the error state's dialog view. Each branch swallows its own helper exception type, and any
 * other mode throws NullPointerException.
 */
package app.trading.invites

import app.dialogs.AppGlobals
import app.view.ViewUtils
import com.calsato.calsato21.helpers.trading.`TradingMessagesHelper$onDataChange$1$ParseException`
import com.calsato.calsato21.helpers.trading.`TradingMessagesHelper$onDataChange$2$ParseException`
import kotlin.jvm.internal.Lambda

class TradingViewRefresh(private val mode: Int) : (() -> Unit), Lambda<Unit>(0) {
    companion object {
        val REFRESH = TradingViewRefresh(0x0)
        val ALT_REFRESH = TradingViewRefresh(0x1)
    }

    override fun invoke() {
        if (mode == 0) {
            try {
                if (AppGlobals.getErrorState().shouldRefresh) {
                    AppGlobals.tradingCompleteTradeDialog.refresh()
                }
            } catch (e: `TradingMessagesHelper$onDataChange$1$ParseException`) {
            }
        } else if (mode == 1) {
            try {
                val viewContainer = AppGlobals.getErrorState().dialogView

                ViewUtils.setViewInvisible(viewContainer, true)
            } catch (f: `TradingMessagesHelper$onDataChange$2$ParseException`) {
            }
        } else {
            throw NullPointerException()
        }
    }
}
