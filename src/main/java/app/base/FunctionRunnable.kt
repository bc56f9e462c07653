/*
 * Wraps a Kotlin function as a Runnable so runOnUiThread can post it.
 */
package app.base

class FunctionRunnable(private val callback: () -> Unit) : Runnable {
    override fun run() {
        callback.invoke()
    }
}
