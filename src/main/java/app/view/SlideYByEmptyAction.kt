/*
 * A no-op action used as the completion callback for vertical slides.
 */
package app.view

object SlideYByEmptyAction : () -> Unit {
    override fun invoke() {}
}
