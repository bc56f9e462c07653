/*
 * Creates a fresh OpponentWishlistAdapter on every call, so each caller gets its own instance.
 */
package app.dialogs2

import app.filters2.OpponentWishlistAdapter

internal object DefaultDataFactory : Function0<OpponentWishlistAdapter?> {
    override fun invoke(): OpponentWishlistAdapter? {
        return OpponentWishlistAdapter()
    }
}
