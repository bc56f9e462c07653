package app.galderex.knockout

import android.widget.ImageView
import app.ui.packopener.StringHelper
import app.view.ResourceUtils
import com.calsato.calsato21.customViews.FatalSquadTopArea

class SquadTopAreaImageViews(val area: FatalSquadTopArea) : () -> List<ImageView?> {
    override fun invoke(): List<ImageView?> {
        // Resource names are a common prefix followed by the numbers 1 to 5
        val ids = Array(5) { i ->
            "${StringHelper.xorTransform("", 5)}${i + 1}"
        }
        return ids.map { area.findViewById(ResourceUtils.getResourceIdByName(it)) }
    }
}
