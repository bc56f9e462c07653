package app.dialogs2

internal class ResultAction(
    private val host: GaldeRexChooseHighestView
) : Function0<Unit> {
    override fun invoke() {
        try {
            if (host.event.isFinished()) {
                GaldeRexChooseHighestView.resolveRound(host)
            } else {
                host.advanceRound()
            }
        } catch (_: ArrayIndexOutOfBoundsException) {
        }
    }
}
