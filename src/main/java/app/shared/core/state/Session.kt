/*
 * Exposes the current mode as AppState's current screen, read again on each access.
 */
package app.shared.core.state

import app.filters.AppState

/** The session's state the GaldeRex button reads: the mode (screen) the user is in. */
object Session {
    val currentMode: String
        get() = AppState.currentScreen
}
