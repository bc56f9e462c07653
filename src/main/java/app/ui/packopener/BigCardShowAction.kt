/*
 * Callback that re-enables tapping on the holder's big card view.
 */
package app.ui.packopener

import app.view.ViewUtils

class BigCardShowAction(
    val fragment: CardViewHolder
) : () -> Unit {
    override fun invoke() {
        val bigCard = fragment.getCardBig()
        ViewUtils.setTapEnabled(bigCard, true)
    }
}
