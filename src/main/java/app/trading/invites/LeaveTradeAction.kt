/*
 * Navigates back to the trading hub when invoked, after the partner has left.
 */
package app.trading.invites

import app.base.FragmentNavigator
import app.trading.TradingMenuFragment

/** The partner left the trade: back to the trading hub. */
object LeaveTradeAction : () -> Unit {
    override fun invoke() {
        FragmentNavigator.navigateTo(TradingMenuFragment.SCREEN_NAME)
    }
}
