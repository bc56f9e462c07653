/*
 * Scroll listener that runs the callback when the list enters scroll state 1, which AbsListView
 * defines as SCROLL_STATE_TOUCH_SCROLL; scroll positions are ignored.
 */
package app.view

import android.widget.AbsListView
import kotlin.jvm.functions.Function0

internal class ScrollIdleListener(val callback: Function0<Unit>) : AbsListView.OnScrollListener {
   override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
   }

   override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
      if (scrollState == 1)
         this.callback.invoke();
   }
}
