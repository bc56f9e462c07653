/*
 * Finds the child with id formation inside the cell; when the cell's layout has none, it returns
 * null and the lazy keeps that null.
 */
package app.galderex.knockout

import android.widget.TextView
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.ChooseFormationCell

/** ChooseFormationCell's lazy lookup of its formation label. */
class FormationTextFinder(private val cell: ChooseFormationCell) : () -> TextView? {
    override fun invoke(): TextView? = cell.findViewById(R.id.formation)
}
