/*
 * Callback whose invoke does nothing, used as a placeholder Function0.
 */
package app.view

import kotlin.jvm.functions.Function0

internal object NoOpAction : Function0<Unit> {
   override fun invoke() {
   }
}
