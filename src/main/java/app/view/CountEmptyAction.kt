/*
 * A shared callback that does nothing when it is invoked.
 */
package app.view

object CountEmptyAction : () -> Unit {
    override fun invoke() {}
}
