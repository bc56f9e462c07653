/*
 * Click listener that runs the callback only while the watched view's alpha is not exactly 0, so
 * clicks on a faded-out view do nothing.
 */
package app.view

import android.view.View
import kotlin.jvm.functions.Function0

internal class ClickWhenVisibleListener(val view: View, val callback: Function0<Unit>) : View.OnClickListener {
   override fun onClick(v: View) {
      if (this.view.getAlpha() != 0.0F)
         this.callback.invoke();
   }
}
