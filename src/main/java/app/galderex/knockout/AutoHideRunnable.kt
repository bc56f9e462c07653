/*
 * When run, hides the notification bar it was built for.
 */
package app.galderex.knockout

class AutoHideRunnable(private val bar: NotificationBarBase) : Runnable {
    override fun run() {
        bar.hide()
    }
}
