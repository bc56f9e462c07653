/*
 * Click callback for a card view that acts only when the wrapped card's player is upgradeable: it
 * stores that card as the app's small card, then has the upgrade dialog bind.
 */
package app.fatal.actions

import android.view.View
import app.dialogs.AppGlobals
import app.filters.AppState
import com.calsato.calsato21.customViews.CardWithPosition
import com.calsato.calsato21.fragments.fatal.FatalSquadFragment as FatalSquadActions

class CardClickHandler(
    private val card: CardWithPosition,
    private val controller: FatalSquadActions
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        handleClick(view)
    }

    fun handleClick(view: View) {
        val card = this.card.card
        if (card.player.isUpgradeable()) {
            // This runs before bindCard, since bindCard is given no card directly.
            AppState.setSmallCard(card)
            val upgradeDialog = AppGlobals.upgradeDialog.value
            upgradeDialog.bindCard()
        }
    }
}
