/*
 * Animates the given toast out, with nothing to do after.
 */
package app.galderex.knockout

class ToastDismissAction(private val toast: DialogManager) : () -> Unit {
    override fun invoke() {
        toast.animateOut(NoopAction)
    }
}
