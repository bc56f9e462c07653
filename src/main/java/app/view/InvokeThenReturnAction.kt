/*
 * Wraps another callback and forwards each invoke to it unchanged.
 */
package app.view

import kotlin.jvm.functions.Function0

internal class InvokeThenReturnAction(val callback: Function0<Unit>) : Function0<Unit> {
   override fun invoke() {
      this.callback.invoke();
   }
}
