/*
 * Global mutable flags for the trade screen and dialogs, plus setScreen, which records the shown
 * screen in AppState.currentFilter.
 */
package app.core

import app.filters.AppState
import app.filters.CardType2

/** The trade screen's flags. */
object AppFlags {
    /** The trade screen was opened once (its view is made). */
    @JvmStatic
    var tradingOpened: Boolean = false

    /** The main menu's notification badge must be brought up to date when a trade begins. */
    @JvmStatic
    var needsRefresh: Boolean = false
}

/** Dialogs show by themselves (off while the random trade's reward dialog opens). */
var autoShowEnabled: Boolean = true

/** Marks the screen shown. */
fun setScreen(screen: CardType2) {
    // Overwrites the previous screen; nothing else is notified here.
    AppState.currentFilter = screen
}
