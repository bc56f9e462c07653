/*
 * Refreshes the trading screen when invoked.
 */
package app.trading

/** After the ready step's panel slid in: the table shows the partner's side again. */
class Predicate(private val fragment: TradingFragment) : () -> Unit {
    override fun invoke() {
        fragment.refresh()
    }
}
