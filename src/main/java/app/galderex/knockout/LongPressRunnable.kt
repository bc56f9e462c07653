/*
 * Posted for a held press; it sets the cell's long-press flag first, then passes the same cell to
 * ChooseFormationCell.cancelSelection.
 */
package app.galderex.knockout

import com.calsato.calsato21.customViews.ChooseFormationCell

/** Held press on a formation cell: marks the long press and previews the squad in that formation. */
class LongPressRunnable(private val cell: ChooseFormationCell) : Runnable {
    override fun run() {
        cell.setLongPressed(true)
        ChooseFormationCell.cancelSelection(cell)
    }
}
