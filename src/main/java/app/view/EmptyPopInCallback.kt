/*
 * Callback that does nothing when invoked, for callers that need a Function0.
 */
package app.view

import kotlin.jvm.functions.Function0

internal object EmptyPopInCallback : Function0<Unit> {
   override fun invoke() {
   }
}
