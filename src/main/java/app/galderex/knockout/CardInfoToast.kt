/*
 * Click handler for a TradingCard that shows a toast dialog with the name and position of the
 * card's reward purchasable. The named TradingCard exception type is swallowed both in invoke and
 * inside showInfoToast.
 */
package app.galderex.knockout

import android.view.View
import app.dialogs.AppGlobals
import app.reward.ItemModelThree
import app.ui.packopener.StringHelper
import com.calsato.calsato21.customViews.TradingCard
import com.calsato.calsato21.customViews.`TradingCard$IOException`

class CardInfoToast(
    val card: TradingCard
) : (View) -> Unit {
    override fun invoke(view: View) {
        try {
            showInfoToast(view)
        } catch (propertyNotFoundException: `TradingCard$IOException`) {
        }
    }

    fun showInfoToast(view: View) {
        try {
            val purchasable = card.rewardCover?.purchasable
            // Item models provide their own texts; anything else falls back to the purchasable's
            val name = when (purchasable) {
                is ItemModelThree -> purchasable.displayName(false)
                else -> null
            } ?: purchasable?.name ?: ""
            // Uses the same fallback chain as the name: ItemModelThree's displayPosition, then the
            // purchasable's position, then an empty string. A missing reward cover therefore gives
            // empty text rather than null.
            val position = when (purchasable) {
                is ItemModelThree -> purchasable.displayPosition()
                else -> null
            } ?: purchasable?.position ?: ""
            // The toast text is the name, the string returned by StringHelper.xorDecode, then the
            // position, shown for 4000 ms.
            DialogManager.show(
                AppGlobals.getToastDialog(),
                "" + name + StringHelper.xorDecode(103, "" + "") + position,
                null,
                4000L,
                2
            )
        } catch (propertyNotFoundException: `TradingCard$IOException`) {
        }
    }
}
