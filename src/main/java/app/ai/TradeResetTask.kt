/*
 * Runs one of two trade actions as a no-argument callback, chosen by the state given at
 * construction. State 0 turns AppState off, switches to free connection mode, applies the settings
 * of a pack looked up by a decoded id, and shows the repository notice. State 1 navigates to a
 * fragment named by a decoded string. invoke swallows the helper exception type matching each
 * branch, and any other state throws NullPointerException.
 */
package app.ai

import app.base.FragmentNavigator
import app.dialogs.AppGlobals
import app.filters.AppState
import app.filters.ConnectionMode
import app.ui.packopener.StringHelper
import com.calsato.calsato21.helpers.fatal.`FatalHelper$goToFatal$1$ParseException`
import com.calsato.calsato21.helpers.fatal.`FatalHelper$goToFatal$2$ParseException`
import kotlin.jvm.internal.Lambda

class TradeResetTask(private val state: Int) : (() -> Unit), Lambda<Unit>(0) {
    companion object {
        val RESET_STATE = TradeResetTask(0x0)
        val ALT_RESET_STATE = TradeResetTask(0x1)
    }

    override fun invoke() {
        if (state == 0) {
            try {
                resetTrade()
            } catch (e: `FatalHelper$goToFatal$1$ParseException`) {
            }
        } else if (state == 1) {
            try {
                navigateAway()
            } catch (e: `FatalHelper$goToFatal$2$ParseException`) {
            }
        } else {
            throw NullPointerException()
        }
    }

    /**
     * Also callable directly, where state 1 still delegates to navigateAway.
     */
    fun resetTrade() {
        if (state != 0) {
            if (state != 1) {
                throw NullPointerException()
            }
            navigateAway()
            return
        }
        AppState.enabled = false
        AppState.setConnectionMode(ConnectionMode.free)
        val pack = AppGlobals.tradeRepository.packsById
        val packId = StringHelper.xorDecode("", 3)
        // Throws if no pack is stored under the id, after enabled and connection mode have already
        // been changed.
        val player = pack[packId]!!
        AppState.setSettings(player)
        AppGlobals.tradeRepository.showNotice()
    }

    private fun navigateAway() {
        FragmentNavigator.navigateTo(StringHelper.decodeWithKey(180, ""),
                false, false, 6)
    }
}
