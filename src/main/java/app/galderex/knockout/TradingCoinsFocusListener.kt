/*
 * On focus, the listener tells the button that the keyboard is shown; on losing focus, it calls
 * animateCoins, which is the only other reaction.
 */
package app.galderex.knockout

import android.view.View
import com.calsato.calsato21.customViews.TradingCoinsButton

/** The trading coins field: focus shows the keyboard, losing it commits the typed amount. */
class TradingCoinsFocusListener(private val button: TradingCoinsButton) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // Every focus change triggers exactly one of the two calls.
        if (hasFocus) button.setKeyboardShown(true) else button.animateCoins()
    }
}
