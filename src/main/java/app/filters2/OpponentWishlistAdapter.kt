/*
 * Shows PlayerCard entries as a three-column grid inside the trading opponent wishlist dialog.
 * Each cell is sized from the dialog's width and shows how many copies PlayerPool holds. Cards
 * that are not cached and valid are dimmed and made non-interactive. Tapping an enabled card fills
 * the first empty trading slot, unless the error state is locked, and then closes the dialog.
 */
package app.filters2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.packopener.StringHelper
import app.cards.PlayerPool
import app.dialogs.AppGlobals
import app.player.model2.PlayerCard
import app.ui.addPressAnimation
import app.util.setHidden
import app.ui.setInteractive
import app.ui.setSize
import app.animation.AnimationUtils as Dimensions
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.CardSmall
import com.calsato.calsato21.customViews.TradingCard

class OpponentWishlistAdapter(
    @JvmField var items: List<PlayerCard> = emptyList()
) : RecyclerView.Adapter<OpponentWishlistAdapter.ViewHolder>() {

    // Three columns separated by four 7dp gaps.
    fun computeCellWidth(): Int {
        val dialog = AppGlobals.getTradingOpponentWishlistDialog().dialog
        // The dialog must already be laid out, or its width is 0. For example, a 1000px dialog
        // with 21px gaps gives (1000 - 84) / 3 = 305px per cell.
        return (dialog.width - Dimensions.dpToPx(7) * 4) / 3
    }

    fun bindCell(holder: ViewHolder, position: Int) {
        val playerCard = items[position]
        val player = playerCard
        holder.card.set(player)
        val dupCounterView = holder.card.dupCounter
        // The count falls back to 0 when the player is not in cache or has no pool entry.
        val numberInPool = if (!player.isNotInCache()) PlayerPool.allCardsByName[player.id]?.getValue() ?: 0 else 0
        if (!player.isNotInCache() && numberInPool > 0) {
            dupCounterView?.setHidden(false)
            dupCounterView?.setText(numberInPool.toString())
        } else {
            dupCounterView?.setHidden(true)
            // Clearing the text keeps a recycled cell from showing an earlier card's count.
            dupCounterView?.setText(null)
        }

        if (player.isCachedAndValid()) {
            holder.card.setAlpha(1f)

            holder.card.bottomCard.setInteractive(true)
        } else {
            holder.card.setAlpha(0.3f)
            holder.card.bottomCard.setInteractive(false)

            // This runs after the counter logic above, so an invalid card never shows a count.
            holder.card.dupCounter?.setHidden(true)
        }
    }

    fun createCell(parent: ViewGroup): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_trading_opponent_wishlist, parent, false)
        // The height is the width divided by 0.853, so a 305px cell is about 357.6px tall.
        view.setSize(computeCellWidth(), computeCellWidth() / 0.853)
        return ViewHolder(view)
    }

    fun setItems(items: List<PlayerCard>) {
        // Nothing is notified here, so the caller must refresh the adapter itself.
        this.items = items
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return 1
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        this.bindCell(viewHolder, position)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): ViewHolder {
        return createCell(viewGroup)
    }


    class ViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Lazy lookup, first read in init below.
         */
        val card: CardSmall by lazy { itemView.findViewById<CardSmall>(R.id.card) }
        init {
            card.bottomCard.addPressAnimation(0.9f, onClicked = ::onCardClick)
        }
        private fun onCardClick() {
            val player = card.player
            // An invalid card only shows a toast and leaves the dialog open.
            if (!player.isCachedAndValid()) {
                AppGlobals.getToastDialog().showMessage(StringHelper.decode(
                    "",
                    106
                )
                )
                return
            }
            // Both branches dismiss the dialog. Only the unlocked branch places the card, and only
            // if a slot is empty.
            if (!AppGlobals.getErrorState().isLocked()) {
                val targetCard: TradingCard? = AppGlobals.getErrorState().getTradingCards().firstOrNull { tradeCard -> tradeCard.isEmpty() }
                if (targetCard != null) {
                    targetCard.set(player)
                }
                AppGlobals.getTradingOpponentWishlistDialog().dismiss()
            }
            else
                AppGlobals.getTradingOpponentWishlistDialog().dismiss()

        }
    }
}
