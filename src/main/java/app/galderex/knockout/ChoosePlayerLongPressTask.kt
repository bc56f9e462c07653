/*
 * Runnable run for a long press on a player cell: it marks the cell as long-pressed, then asks
 * ChoosePlayerCell to show that cell's preview.
 */
package app.galderex.knockout

import com.calsato.calsato21.customViews.ChoosePlayerCell
import com.calsato.calsato21.customViews.ChoosePlayerLongPressException

internal class ChoosePlayerLongPressTask(private val cell: ChoosePlayerCell) : Runnable {

    override fun run() {
        try {
            // The flag is set before previewCell, so it is already true while the preview runs; a
            // ChoosePlayerLongPressException from either step is swallowed.
            cell.longPressed = true
            ChoosePlayerCell.previewCell(cell)
        } catch (_: ChoosePlayerLongPressException) {
        }
    }
}
