/*
 * Runs one of two trading-screen steps on a TradingFragment, chosen by kind. Kind 0 loads trading
 * and ignores the fragment's own IOException type. Kind 1 finishes setup: it marks the fragment
 * done, tells the trading manager that trading is ready, resets every card, fades the overlay and
 * title, disables taps on the container and left icon, slides the panel in and then refreshes. Any
 * other kind throws NullPointerException.
 */
package app.trading

import app.animation.AnimationUtils
import app.base.HapticHelper
import app.dialogs.AppGlobals
import app.filters.ScreenMetrics
import app.trading.invites.TradingManager
import app.view.ViewUtils
import com.calsato.calsato21.fragments.trading.`TradingFragment$taskCloseMessages$1$IOException`

class TradingSetupTask(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        val self = target
        when (kind) {
            0 -> try {
                (self as TradingFragment).loadTrading()
            } catch (ignored: `TradingFragment$taskCloseMessages$1$IOException`) {
            }
            1 -> {
                self as TradingFragment
                HapticHelper.instance.performHapticFeedback2()
                self.setupDone = true
                AppGlobals.getInstance().tradingManager.setState(TradingManager.Event.tradingReady)
                for (card in self.getCards()) {
                    card.reset()
                }
                self.getOverlay().setOnTouchListener(null)
                AnimationUtils.animateAlpha(self.getOverlay(), 200, null, null, 0f, false, null, 62)
                AnimationUtils.animateAlpha(self.getTitleLabel(), 200, null, null, 0f, false, null, 62)
                ViewUtils.setTapEnabled(self.getContainer(), false)
                ViewUtils.setTapEnabled(self.getIconLeft(), false)
                // The left icon is dimmed to 0.4 rather than hidden, while the overlay and title
                // fade to 0.
                AnimationUtils.animateAlpha(self.getIconLeft(), 200, null, null, 0.4f, false, null, 54)
                ViewUtils.setViewInvisible(self.getPanel(), false)
                // The panel starts at minus half the screen width and moves to x = 0. On a
                // 1080-wide screen, for example, it starts at -540.
                AnimationUtils.animateTranslation(self.getPanel(), -ScreenMetrics.instance.getScreenWidth() / 2, 0, 200, null, null, 0, Predicate(self), 56)
                self.getOverlay().setOnTouchListener(null)
                self.refresh()
            }
            else -> throw NullPointerException()
        }
    }
}
