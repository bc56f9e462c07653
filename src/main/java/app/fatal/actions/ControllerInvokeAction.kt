package app.fatal.actions

class ControllerInvokeAction(private val controller: FatalSquadActions) : Function0<Unit> {
    override fun invoke() {
        controller.runAction(ShowMessageAction)
    }
}
