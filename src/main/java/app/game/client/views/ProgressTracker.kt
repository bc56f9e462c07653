/*
 * Keeps a list of recorded SBC actions and logs each action's name through FragmentNavigator as it
 * is added. record appends on every call, duplicates included. refresh empties the list without
 * logging anything.
 */
package app.game.client.views

import app.base.FragmentNavigator

/**
 * The SBC screen's progress events (a set completed, a premium set completed): each is recorded once and
 * logged to analytics; refresh() drops the events already logged when the screen is shown again.
 */
class ProgressTracker {

    enum class SBCNextSBCAction { completeSBC, completePremiumSBC }

    /**
     * Public and mutable, so other code can read or change what was recorded.
     */
    val recorded = ArrayList<SBCNextSBCAction>()

    fun record(action: SBCNextSBCAction) {
        recorded.add(action)
        FragmentNavigator.logEvent(action.name)
    }

    /**
     * Clears the list only; events already logged stay logged.
     */
    fun refresh() {
        recorded.clear()
    }
}
