/*
 * Adds the tapped message id to the shared selection and saves that list to storage. It then
 * refreshes the dialog and dims the tapped row.
 */
package app.dialogs2

import android.view.View
import android.widget.AdapterView
import app.dialogs.AppGlobals
import app.filters.AdPrefKey as StorageKey
import app.view.AppState
import app.animation.AnimationUtils

class TradingMessageClickListener(val host: TradingMessageDialog) : AdapterView.OnItemClickListener {

    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val c = host  
        // The position indexes allMessageIds, so the rows must appear in that order.
        val tradingMessageId = c.allMessageIds[position]  
        // An id that is already selected, or a list that already holds six ids, is ignored with no
        // save and no refresh.
        if (!AppGlobals.getTradingMessageState().list.contains(tradingMessageId)) {
            if (AppGlobals.getTradingMessageState().list.size < 6) {
                AppGlobals.getTradingMessageState().list.add(
                    tradingMessageId
                )
                AppState.put(
                    AppGlobals.getTradingMessageState().list,
                    StorageKey.tradingMessageIds
                )
                host.refresh()

                val listView = host.listView
                val child = AnimationUtils.getViewAtPosition(listView, position)
                // Half opacity marks the row as chosen, and TradingMessageRemover sets it back to
                // 1.
                child?.alpha = 0.5f
            }
        }
    }
}
