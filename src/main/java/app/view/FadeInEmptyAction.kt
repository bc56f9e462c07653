/*
 * A fade-in completion action that does nothing when it is called.
 */
package app.view

object FadeInEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
