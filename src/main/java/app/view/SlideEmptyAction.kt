/*
 * A no-op callback for slide animations that runs no code.
 */
package app.view

object SlideEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
