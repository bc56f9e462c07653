/*
 * Keeps one item highlighted in the fragment's list: tapping with nothing selected highlights that
 * item, tapping the selected item clears it, and tapping another item moves the highlight.
 */
package app.trading

import android.view.View
import android.widget.AdapterView
import app.trading.SelectionFragment as TradingSelectionFragment

class ItemClickListener(val fragment: TradingSelectionFragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        val selectedIndex = fragment.selectedIndex
        if (selectedIndex == null) {
            fragment.highlightItem(position)
        } else if (selectedIndex == position) {
            fragment.clearSelection()
        } else {
            // For example, with item 2 selected, tapping item 5 clears 2 first and then highlights
            // 5.
            fragment.clearSelection(false)
            fragment.highlightItem(position)
        }
    }
}
