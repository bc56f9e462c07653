/*
 * Shared Runnable whose run does nothing, for places that require a callback.
 */
package app.dialogs2

internal object NoOpRunnable : Runnable {
    override fun run() {
    }
}
