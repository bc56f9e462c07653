/*
 * A no-op action to pass as a scale animation's callback.
 */
package app.view

object ScaleEmptyAction : () -> Unit {
    override fun invoke() {}
}
