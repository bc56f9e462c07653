/*
 * Looks up the host dialog's empty-wishlist label by id each time it is invoked.
 */
package app.dialogs2

import android.widget.TextView
import com.calsato.calsato21.R

class EmptyWishlistLabelProvider(private val host: TradingWishlistDialog) :
    Function0<TextView?> {
    public override fun invoke(): TextView? {
        return host.findViewById<TextView>(R.id.emptyWishlistLabel)
    }
}
