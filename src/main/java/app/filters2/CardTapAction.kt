/*
 * Used as a no-argument callback for a tapped card: a card failing isCachedAndValid only gets a
 * toast, otherwise the current fragment is popped, and unless a trade is in progress the card is
 * first handed to the shared card view.
 */
package app.filters2

import app.player.model2.PlayerCard
import app.dialogs.AppGlobals
import app.base.FragmentNavigator
import app.ui.packopener.StringHelper
import com.calsato.calsato21.adapters.MyCardsAdapterBindException
import com.calsato.calsato21.fragments.trading.TradingFragmentIOException

class CardTapAction(private val card: PlayerCard) : () -> Unit {

    override fun invoke() {
        try {
            attachCard()
        } catch (e: MyCardsAdapterBindException) {
        }
    }

    private fun attachCard() {
        if (!card.isCachedAndValid())
            AppGlobals.getToastDialog().show(StringHelper.unscramble(2295, ""))
        else if (AppGlobals.getErrorState().isTradeInProgress())
            FragmentNavigator.popBackStack()
        else {
            val errorState = AppGlobals.getErrorState()
            try {
                // Trading is switched off before the card view receives the card.
                errorState.tradingActive = false
            } catch (e: TradingFragmentIOException) {
            }
            AppGlobals.getErrorState().cardView?.set(card)
            FragmentNavigator.popBackStack()
        }
    }

}
