/*
 * Wraps a Kotlin lambda as a Runnable; run() just invokes it.
 */
package app.base

class ActionRunnable(
    private val action: () -> Unit
) : Runnable {

    override fun run() {
        action()
    }

}
