/*
 * A thin wrapper that passes each task straight to FragmentNavigator.runInBackground.
 */
package app.base

/** Runs a task off the main thread (FragmentNavigator.runInBackground). */
object Background {
    fun execute(task: () -> Unit) = FragmentNavigator.runInBackground(task)
}
