/*
 * A single shared scheduler that hands each action, with an optional delay, to
 * FragmentNavigator.runDelayed.
 */
package app.base

/** Runs an action on the main thread after the work in hand, or after the delay given (ms). */
class ActionScheduler private constructor() {

    companion object {
        val instance = ActionScheduler()
    }

    fun schedule(delay: Long = 0, action: () -> Unit) = FragmentNavigator.runDelayed(delay, action)
}
