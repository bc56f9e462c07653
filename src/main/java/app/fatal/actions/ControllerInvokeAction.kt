/*
 * Callback that hands ShowMessageAction to the controller's runAction instead of calling it
 * directly.
 */
package app.fatal.actions

import com.calsato.calsato21.fragments.fatal.FatalSquadFragment as FatalSquadActions

class ControllerInvokeAction(private val controller: FatalSquadActions) : Function0<Unit> {
    override fun invoke() {
        controller.runAction(ShowMessageAction)
    }
}
