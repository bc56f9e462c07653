/*
 * Builds a list of exactly 14 GaldeRexKnockoutCell entries for a GaldeRexKnockoutView, resolving
 * each cell's id from a decoded name prefix followed by its number.
 */
package app.galderex.knockout

import app.ui.packopener.StringHelper as StringDecoder
import app.view.ResourceUtils
import com.calsato.calsato21.customViews.GaldeRexKnockoutCell

internal class LazyCellList(private val owner: GaldeRexKnockoutView) : Function0<List<GaldeRexKnockoutCell?>> {
    override fun invoke(): List<GaldeRexKnockoutCell?> {
        // Cells are looked up by resource name, numbered from 1.
        return (0 until 14).map { owner.findViewById<GaldeRexKnockoutCell>(ResourceUtils.getResourceIdByName(StringDecoder.decode("", 176) + (it + 1))) }
    }

}
