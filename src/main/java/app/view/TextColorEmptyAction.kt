/*
 * A no-op completion callback for text colour changes.
 */
package app.view

object TextColorEmptyAction : () -> Unit {
    override fun invoke() {}
}
