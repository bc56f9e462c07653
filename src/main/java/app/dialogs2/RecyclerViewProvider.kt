package app.dialogs2

import androidx.recyclerview.widget.RecyclerView
import app.dialogs2.TradingWishlistDialog as WishlistDialog
import com.calsato.calsato21.R
import com.calsato.calsato21.dialogs.`DialogTradingWishlist$recyclerView$2$Exception`

/**
 * Provides the RecyclerView instance.
 *
 * This property initializes a RecyclerView instance by finding it in the dialog's view hierarchy.
 */
class RecyclerViewProvider(val dialog: WishlistDialog) : () -> RecyclerView? {
    override fun invoke(): RecyclerView? {
        var result: RecyclerView? = null
        try {
            result = dialog.findViewById(R.id.recyclerView)
        } catch (e: `DialogTradingWishlist$recyclerView$2$Exception`) {
        }
        // Null if no view has this id or the lookup throws the caught type, so callers must
        // null-check.
        return result
    }
}
