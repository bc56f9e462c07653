/*
 * Removes the selection entry at the index stored in the layout's tag and saves the shortened
 * list. It then refreshes the dialog and restores full opacity on the matching row.
 */
package app.dialogs2

import androidx.constraintlayout.widget.ConstraintLayout
import app.dialogs.AppGlobals
import app.filters.AdPrefKey as StorageKey
import app.view.AppState
import app.view.ViewUtils
import app.animation.AnimationUtils

class TradingMessageRemover(
    val layout: ConstraintLayout,
    val host: TradingMessageDialog
) : (() -> Unit) {
    override fun invoke() {
        removeMessage()
    }
    fun removeMessage() {    val c = host 
    var i2 = ViewUtils.getTagInt(layout)
    val messageId = AppGlobals.getTradingMessageState().list
        .removeAt(i2)
    AppState.put(
        AppGlobals.getTradingMessageState().list,
        StorageKey.tradingMessageIds
    )
    c.refresh()
    run {
        val l = c.listView
        var index = c.messageIds.indexOfFirst { it == messageId }

        AnimationUtils.getViewAtPosition(l, index)?.alpha = 1.0f
    }}
}
