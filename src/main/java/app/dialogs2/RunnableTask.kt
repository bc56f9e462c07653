/*
 * Runnable that asks its GuessPlayerView host to run animateOut when executed.
 */
package app.dialogs2

class RunnableTask(private val host: GuessPlayerView) : Runnable {
    override fun run() {
        host.animateOut()
    }

}
