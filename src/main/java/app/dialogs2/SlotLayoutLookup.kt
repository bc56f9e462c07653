/*
 * Returns the six slot layouts of the host dialog. Each is found by a name built from the
 * xorTransform result plus a suffix, then turned into an id.
 */
package app.dialogs2

import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.packopener.StringHelper.xorTransform
import app.view.getResourceIdByName

class SlotLayoutLookup(private val host: TradingMessageDialog) : Function0<List<ConstraintLayout>> {

    override fun invoke(): List<ConstraintLayout> {
        // Suffixes are one-based: index 0 gives "1" and index 5 gives "6".
        val idStrings: List<String> = List(6){ i -> StringBuilder().append(xorTransform("", 95)).append((i + 1).toString()).toString() }
        val slots = ArrayList<ConstraintLayout>(6)
        for (i in 0..5) {
            val id = idStrings[i]
            val resId = getResourceIdByName(id)
            val slot = host.findViewById<ConstraintLayout>(resId)
            slots.add(slot)
        }
        return slots
    }
}
