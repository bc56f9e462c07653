/*
 * A timer task that carries one snapshot of typed text back to the main thread and applies it as
 * the nation filter.
 */
package app.auth.fragment

import app.base.FragmentNavigator
import java.util.TimerTask

/** The text typed in the sign-in screen, once the typing paused: in the nation field it filters the nation picker. */
class AuthTimerTask(@JvmField val watcher: AuthFragment.DebouncedTextWatcher, @JvmField val text: String) : TimerTask() {
    override fun run() {
        // TimerTask.run executes on the Timer's thread, so the view work is posted to the main
        // thread.
        FragmentNavigator.runOnMain {
            val fragment = watcher.fragment
            // If focus has left the nation field by then, the text belongs to another input and is
            // ignored.
            if (fragment.nationField.hasFocus()) {
                fragment.filterNations(text)
            }
        }
    }
}
