/*
 * Shared callback that does nothing, for any required () -> Unit action.
 */
package app.view

object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
