/*
 * Finds the galdeRexButton child inside the owner; the !! makes the lookup throw when the layout
 * lacks it, rather than handing back null.
 */
package app.galderex.knockout

import com.calsato.calsato21.customViews.GaldeRexButton
import com.calsato.calsato21.R

/** DraftSummaryView's lazy lookup of its GaldeRexButton (galdeRexButton). */
internal class GaldeRexButtonProvider(private val owner: DraftSummaryView) : () -> GaldeRexButton {
    override fun invoke(): GaldeRexButton = owner.findViewById<GaldeRexButton>(R.id.galdeRexButton)!!
}
