package app.view

/**
 * Singleton no-argument callback whose invoke returns immediately without doing any work.
 */
object PopOutCallback: Function0<Unit> {
    override fun invoke() {
    }
}
