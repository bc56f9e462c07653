/*
 * Runs the given action at once, on the caller's thread; no partner search happens in this object.
 */
package app.base

/**
 * Online trading's way in from the main menu: a partner is looked for from the trading hub, which [action]
 * opens (unnamed.SocialShareAction.NAVIGATE_ACTION); the main menu has already checked the maintenance
 * switch, the connection and the sign-in.
 */
object Matchmaker {

    fun start(action: () -> Unit) {
        action()
    }
}
