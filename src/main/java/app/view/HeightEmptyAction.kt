/*
 * An empty completion function for height animations.
 */
package app.view

object HeightEmptyAction : () -> Unit {
    override fun invoke() {}
}
