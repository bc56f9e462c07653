/*
 * Moves the shared trading manager into its coin-animation state, then hides the keyboard for the
 * button's edit text. It returns Unit on success, or null when the caught exception type is
 * thrown.
 */
package app.galderex.knockout

import app.animation.AnimationUtils
import app.dialogs.AppGlobals
import app.trading.invites.TradingManager
import com.calsato.calsato21.customViews.TradingCoinsButton
import com.calsato.calsato21.customViews.`TradingCoinsButton$NullPointerException`
import kotlin.jvm.internal.Lambda

class StartCoinAnimationAction(private val button : TradingCoinsButton) : Lambda<Unit?>(0), Function0<Unit?> {
    override operator fun invoke() : Unit? {


        try {
            val tradingManager = AppGlobals.rootState.tradingManager
            // The state change comes first. If hideKeyboard throws the caught type, the state has
            // already changed even though null is returned.
            tradingManager.changeState(TradingManager.Event.tradingStartAnimatingCoins)
            AnimationUtils.hideKeyboard(button.getEditText())
            return Unit
        }
        catch (e : `TradingCoinsButton$NullPointerException`) {
        }
        return null
    }
}
