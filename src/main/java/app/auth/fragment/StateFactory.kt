/*
 * Singleton factory that returns a new MyCardsAdapter on every invoke, not a shared one.
 */
package app.auth.fragment

import app.filters2.MyCardsAdapter
import kotlin.jvm.internal.Lambda

internal object StateFactory : Lambda<MyCardsAdapter?>(0), Function0<MyCardsAdapter?> {
    override fun invoke(): MyCardsAdapter {
        return MyCardsAdapter(null, 1)
    }
}
