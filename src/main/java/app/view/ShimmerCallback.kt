package app.view

/**
 * Singleton no-argument callback whose invoke returns immediately without doing any work.
 */
object ShimmerCallback: Function0<Unit> {
    override fun invoke() {
    }

}
