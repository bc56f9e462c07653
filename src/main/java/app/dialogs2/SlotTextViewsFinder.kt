/*
 * Resolves four numbered slot names to resource ids and finds each text view in the host.
 */
package app.dialogs2

import android.widget.TextView
import app.ui.packopener.StringHelper
import app.view.ResourceUtils

class SlotTextViewsFinder(val host: GuessPlayerView,) : (() -> List<TextView?>) {
    override fun invoke(): List<TextView?> {
        val slotNames = (1..4).map { "${StringHelper.xorTransform("", 561)}${it}" }
        // The order follows the suffix 1 to 4, and a view that is not found stays as a null entry.
        val textViews = slotNames.map { slotName ->
            val id = ResourceUtils.getResourceIdByName(slotName)
            host.findViewById<TextView>(id)
        }
        return textViews
    }
}
