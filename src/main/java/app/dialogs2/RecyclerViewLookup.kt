/*
 * Finds the RecyclerView with id recyclerView in the opponent wishlist trading dialog on each
 * invocation, or returns null if it is missing.
 */
package app.dialogs2

import androidx.recyclerview.widget.RecyclerView
import com.calsato.calsato21.R

internal class RecyclerViewLookup(
    private val host: TradingOpponentWishlistDialog
) : Function0<RecyclerView?> {
    override fun invoke(): RecyclerView? {
        return host.findViewById(R.id.recyclerView)
    }
}
