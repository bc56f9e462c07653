/*
 * When run, animates the dialog manager out with NoopAction.
 */
package app.galderex.knockout

class ToastRunnable(
    private val controller: DialogManager
) : Runnable {

    override fun run() {
        controller.animateOut(
            NoopAction
        )
    }
}
