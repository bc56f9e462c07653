/*
 * Collects four ConstraintLayout children of a QueryCoverView by building resource names,
 * resolving each name to an id and finding that view, returning them in index order.
 */
package app.galderex.knockout

import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.packopener.StringHelper
import app.util.ListHelpers as StringConcat
import app.view.ResourceUtils

internal class ConstraintLayoutListLookup(private val container: QueryCoverView) : () -> List<ConstraintLayout?> {

    override fun invoke(): List<ConstraintLayout?> {
        // Each of the four names is built by appendAndBuild from the loop index, the value 1 and
        // the transformed base string.
        val ids = Array(4) { StringConcat.appendAndBuild(it, 1, StringBuilder().append(StringHelper.xorTransform("", 26))) }
        val result = ArrayList<ConstraintLayout?>(4)
        // Slot order is kept, so result[i] matches ids[i]; a view that is not found adds null
        // instead of shortening the list.
        for (i in 0 until 4) {
            val resId = ResourceUtils.getResourceIdByName(ids[i])
            result.add(container.findViewById<ConstraintLayout>(resId))
        }
        return result
    }
}
