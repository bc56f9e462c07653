/*
 * Posted as the countdown runnable; when it fires, it calls showResult on the view.
 */
package app.dialogs2

/** The choose-highest countdown ran out: the round is lost. */
class TimeoutRunnable(private val view: GaldeRexChooseHighestView) : Runnable {
    override fun run() {
        view.showResult()
    }
}
