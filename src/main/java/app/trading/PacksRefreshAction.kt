package app.trading

import app.filters2.StringDecoder

object PacksRefreshAction : () -> Unit {
    override fun invoke() {
        val selectedHolder = StringDecoder.selectedHolder
        // Nothing happens when no holder is selected.
        if (selectedHolder != null) {
            selectedHolder.setCellSelected(true)
        }
    }
}
