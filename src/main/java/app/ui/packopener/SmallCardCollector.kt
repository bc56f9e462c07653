/*
 * Finds the holder's nine small card views by building an id name for each slot, resolving it to a
 * resource id and looking it up under the holder's root view.
 */
package app.ui.packopener

import app.view.ResourceUtils
import com.calsato.calsato21.customViews.CardSmall

class SmallCardCollector(private val owner: CardViewHolder) : () -> List<CardSmall> {

    override fun invoke(): List<CardSmall> {
        val ids = arrayOfNulls<String>(9)
        var i = 0
        while (i < ids.size) {
            // View id name: decoded prefix followed by the 1-based slot number
            ids[i] = buildString {
                append(StringHelper.xorDecode(4, ""))
                append(i + 1)
            }
            i++
        }
        // The list keeps array order, so index 0 holds the view for slot 1 and index 8 the view
        // for slot 9.
        return ids.map { id ->
            owner.rootView.findViewById<CardSmall>(ResourceUtils.viewIdFor(id!!))
        }
    }
}
