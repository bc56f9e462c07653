/*
 * Defers a board layout: when invoked, it passes the stored constraint layout to the card reveal
 * layout's layoutBoard.
 */
package app.dialogs2

import androidx.constraintlayout.widget.ConstraintLayout

internal class LayoutActionRunner(
    private val layout: ConstraintLayout,
    private val presenter: CardRevealLayout
) : Function0<Unit> {
    override fun invoke() {
        applyLayout()
    }

    private fun applyLayout() {
        presenter.layoutBoard(layout)
    }
}
