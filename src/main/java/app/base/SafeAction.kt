/*
 * Wraps a lambda as a callable object; invoke() just runs it.
 */
package app.base

class SafeAction(
    private val action: () -> Unit
) : () -> Unit {

    override operator fun invoke() {
        action()
    }
}
