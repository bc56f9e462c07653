/*
 * Marks the store adapter's selected holder as selected again, and does nothing when there is
 * none.
 */
package app.trading

import app.filters2.StoreAdapter

object PacksRefreshAction : () -> Unit {
    override fun invoke() {
        val selectedHolder = StoreAdapter.selectedHolder
        if (selectedHolder != null) {
            selectedHolder.setCellSelected(true)
        }
    }
}
