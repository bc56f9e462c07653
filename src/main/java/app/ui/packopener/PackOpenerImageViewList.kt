/*
 * A zero-argument function object that, when invoked, gathers six image views exposed by the host
 * into a list.
 */
package app.ui.packopener

import android.widget.ImageView
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class PackOpenerImageViewList(
    private val host: CardViewHolder
) : Lambda<List<ImageView>>(0), Function0<List<ImageView>> {
    override fun invoke(): List<ImageView> {

        // A new list is built on every call, always in this order.
        return listOf(
            host.playerImage,
            host.cardIcon,
            host.teamLogo,
            host.rewardIcon,
            host.topIcon,
            host.badgeImage
        )
    }
}
