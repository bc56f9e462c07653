/*
 * RecyclerView scroll listener that runs its callback each time the user starts dragging the list.
 */
package app.view

import androidx.recyclerview.widget.RecyclerView

class ScrollStateListener(private val callback: Function0<Unit>): RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // The idle and settling states, such as a fling or a programmatic scroll, do not trigger
        // the callback.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            callback.invoke()
        }
    }
}
