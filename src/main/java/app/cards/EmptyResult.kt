/*
 * Gives a shared no-op callback that does nothing when invoked.
 */
package app.cards

object EmptyResult : Function0<Unit> {
    override fun invoke() {}
}
