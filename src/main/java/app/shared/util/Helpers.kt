/*
 * Returns the items of an unfinished trade: rewards are claimed again, and each purchasable adds
 * one to the stock of the matching store item.
 */
package app.shared.util

import app.auth.fragment.GameUtils
import app.base.Purchasable
import app.dialogs.AppGlobals
import app.reward.Reward

/** Small helpers of the app's shared code. */
object Helpers {

    /**
     * Gives the player back the items of a trade left unfinished (DataLoader rolls it back at start): the
     * rewards are credited again, each pack or player pick goes back to the store's stock of the same item.
     */
    fun returnItems(items: List<Any>) {
        GameUtils.claimRewards(items.filterIsInstance<Reward>())
        val store = AppGlobals.packs()
        for (item in items.filterIsInstance<Purchasable>()) {
            // Items are matched by id, and one with no store entry is skipped. A duplicate adds
            // one per occurrence, so two of one pack raise its amount by 2.
            val stocked = store.items.firstOrNull { it.id == item.id } ?: continue
            stocked.updateAmount(stocked.amount() + 1)
        }
        // Runs once after the loop, even when no item matched.
        store.onTradeItemUsed()
    }
}
