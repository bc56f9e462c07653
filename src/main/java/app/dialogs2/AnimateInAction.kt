/*
 * The view's event must already carry an action, or the !! throws. Only a failed action on an
 * event that continues on loss resolves the round.
 */
package app.dialogs2

/** After the time-up result: a lost defence concedes (the goal is built), anything else closes the mini-game. */
class AnimateInAction(private val view: GaldeRexChooseHighestView) : () -> Unit {
    override fun invoke() {
        if (!view.event.action!!.success && view.event.continuesOnLoss()) {
            view.resolveRound()
        } else {
            view.hide()
        }
    }
}
