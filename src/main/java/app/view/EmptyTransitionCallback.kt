/*
 * Empty Function0 whose invoke returns at once without any effect.
 */
package app.view

import kotlin.jvm.functions.Function0

internal object EmptyTransitionCallback : Function0<Unit> {
   override fun invoke() {
   }
}
