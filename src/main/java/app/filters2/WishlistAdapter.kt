/*
 * Shows player cards in small-card cells of a RecyclerView. Each cell's tap asks the app-wide
 * trading wishlist dialog to remove that cell's player. The adapter only reads `items`, so
 * assigning a new list does not refresh the cells by itself.
 */
package app.filters2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.AppGlobals
import app.player.model2.PlayerCard
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.CardSmall

/** The own wishlist's cards, three a row; a tap takes the card off the wishlist. */
class WishlistAdapter(
    @JvmField var items: List<PlayerCard> = emptyList()
) : RecyclerView.Adapter<WishlistAdapter.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.cell_trading_wishlist, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rebinding a recycled holder swaps its card's data, and the tap listener set in `init`
        // then sees the new player.
        holder.card.set(items[position])
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val card: CardSmall = itemView.findViewById(R.id.card)

        init {
            // The listener is set once per holder and reads `card.player` at tap time, so it
            // removes whichever player the cell was last bound to.
            card.setOnClickListener { AppGlobals.getTradingWishlistDialog().remove(card.player) }
        }
    }
}
