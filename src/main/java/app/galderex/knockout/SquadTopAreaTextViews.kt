package app.galderex.knockout

import android.widget.TextView
import app.ui.packopener.StringHelper
import app.view.ResourceUtils
import com.calsato.calsato21.customViews.FatalSquadTopArea

class SquadTopAreaTextViews(val area: FatalSquadTopArea) : () -> List<TextView?> {
    override fun invoke(): List<TextView?> {
        // Resource names are a common prefix followed by the numbers 1 to 5
        val ids = Array(5) { i ->
            "${StringHelper.xorTransform("", 295)}${i + 1}"
        }
        return ids.map { area.findViewById(ResourceUtils.getResourceIdByName(it)) }
    }
}
