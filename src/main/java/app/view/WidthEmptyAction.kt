/*
 * An empty function used as a width animation's callback.
 */
package app.view

object WidthEmptyAction : () -> Unit {
    override fun invoke() {}
}
