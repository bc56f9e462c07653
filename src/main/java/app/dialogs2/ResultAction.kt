package app.dialogs2

internal class ResultAction(
    private val host: GaldeRexChooseHighestView
) : Function0<Unit> {
    override fun invoke() {
        try {
            // slid out after the goal went to the match: the mini-game's views go
            host.hideViews()
        } catch (_: ArrayIndexOutOfBoundsException) {
        }
    }
}
