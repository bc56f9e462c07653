/*
 * Resolves twelve numbered slot names to resource ids and finds each image view in the host.
 */
package app.dialogs2

import app.dialogs2.PenaltyView as CardOutlineHost
import android.widget.ImageView
import app.ui.packopener.StringHelper
import app.view.ResourceUtils

class SlotImageViewsFinder(val host: CardOutlineHost, ) : (() -> List<ImageView?>) {
    override fun invoke(): List<ImageView?> {
        // Each name is a decoded prefix plus 1 through 12, so list index 0 holds slot 1.
        val slotNames = (1..12).map { "${StringHelper.decodeWithKey(18, "")}${it}" }

        val slots = slotNames.map {
            val name = it
            val id = ResourceUtils.getResourceIdByName(name)
            host.findViewById<ImageView>(id)
        }
        return slots
    }
}
