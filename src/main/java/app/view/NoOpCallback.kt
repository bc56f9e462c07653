/*
 * No-op Function0; invoking it has no effect and returns immediately.
 */
package app.view

import kotlin.jvm.functions.Function0

internal object NoOpCallback : Function0<Unit> {
   override fun invoke() {
   }
}
