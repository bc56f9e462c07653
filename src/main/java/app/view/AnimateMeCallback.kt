/*
 * Singleton no-argument callback whose invoke returns immediately without doing any work.
 */
package app.view

object AnimateMeCallback : Function0<Unit> {
    override fun invoke() {
    }
}
