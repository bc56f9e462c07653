/*
 * Click listener that forwards the clicked view to the callback unless the watched view is fully
 * transparent, with alpha exactly 0.
 */
package app.view

import android.view.View
import kotlin.jvm.functions.Function1

internal class ClickConsumerListener(val view: View, val callback: Function1<View, Unit>) : View.OnClickListener {
   override fun onClick(v: View) {
      if (this.view.getAlpha() != 0.0F)
         this.callback.invoke(v);
   }
}
