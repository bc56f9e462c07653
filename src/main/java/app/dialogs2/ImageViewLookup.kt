/*
 * Builds three names from the xorDecode result plus suffixes 1 to 3. It resolves each name to an
 * id and returns the host's image views in that order.
 */
package app.dialogs2

import android.widget.ImageView
import app.ui.packopener.StringHelper.xorDecode
import app.view.getResourceIdByName

class ImageViewLookup(private val host: FatalRewardsView) : Function0<List<ImageView?>> {

    override fun invoke(): List<ImageView?> {
        val idStrings = List(3) { i -> StringBuilder().append(xorDecode(99, "")).append((i + 1).toString()).toString() }
        val rewardCovers = ArrayList<ImageView?>(3)
        for (i in 0..2) {
            val id = idStrings[i]
            val resId = getResourceIdByName(id)
            // Each suffix keeps its place in the list, whose element type allows null entries.
            val imageView = host.findViewById<ImageView>(resId)
            rewardCovers.add(imageView)
        }
        return rewardCovers
    }
}
