/*
 * Function0 that returns Unit without doing anything when invoked.
 */
package app.view

import kotlin.jvm.functions.Function0

internal object NoOpUnitAction : Function0<Unit> {
   override fun invoke() {
   }
}
