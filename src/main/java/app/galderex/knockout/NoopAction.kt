/*
 * Shared action that does nothing, used where a callback is required.
 */
package app.galderex.knockout

object NoopAction : () -> Unit {
    override fun invoke() {
    }
}
