package app.view

/**
 * Singleton no-argument callback whose invoke returns immediately without doing any work.
 */
object ShowDialogCallback1: Function0<Unit> {
    override fun invoke() {
    }
}
