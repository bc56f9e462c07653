/*
 * Collects six formation cells from the host view. Each resource name is the xorTransform result
 * plus a suffix from 1 to 6, resolved to an id by name.
 */
package app.dialogs2

import app.ui.packopener.StringHelper.xorTransform
import app.view.getResourceIdByName
import com.calsato.calsato21.customViews.ChooseFormationCell

class FormationCellLookup(private val host: FormationView) : Function0<List<ChooseFormationCell>> {

    override fun invoke(): List<ChooseFormationCell> {
        // Index 0 gives suffix "1" and index 5 gives suffix "6", so the cells come back in suffix
        // order.
        val idStrings = List(6){ i -> StringBuilder().append(xorTransform("ebde", 6)).append((i + 1).toString()).toString() }
        val cells = ArrayList<ChooseFormationCell>(6)
        for (i in 0..5) {
            val id = idStrings[i]
            val resId = getResourceIdByName(id)
            val button = host.findViewById<ChooseFormationCell>(resId)
            cells.add(button)
        }
        return cells
    }
}
