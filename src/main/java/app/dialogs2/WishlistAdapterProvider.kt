/*
 * Singleton factory that creates a new wishlist adapter on each invocation, returning null instead
 * if construction throws the caught exception type.
 */
package app.dialogs2

import app.filters2.WishlistAdapter
import com.calsato.calsato21.dialogs.`DialogTradingWishlist$adapter$2$Exception`
import kotlin.jvm.internal.Lambda

internal object WishlistAdapterProvider : Lambda<WishlistAdapter?>(0), Function0<WishlistAdapter?> {

    override operator fun invoke(): WishlistAdapter? {

            return try {
                WishlistAdapter()
            } catch (e: `DialogTradingWishlist$adapter$2$Exception`) {
                null
            }

        }
    }
