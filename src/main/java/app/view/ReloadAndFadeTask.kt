/*
 * Brings a recycler view back into sight, optionally scrolled to the top, then fades it in after
 * layout and animates an optional progress bar alongside it. invoke runs reloadAndFade, which
 * clears the gone state on the list and any swipe-refresh parent, then waits for the pre-draw pass
 * before fadeIn starts both animations.
 */
package app.view

import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.animation.AnimationUtils
import com.calsato.calsato21.extensions.RecyclerViewReloadIOException

class ReloadAndFadeTask(
    private val recyclerView: RecyclerView,
    private val scrollToTop: Boolean,
    private val onDone: () -> Unit,
    private val progressBar: ProgressBar?
) : () -> Unit {

    override fun invoke() {
        try {
            reloadAndFade()
        } catch (e: RecyclerViewReloadIOException) {
        }
    }

    fun reloadAndFade() {
        ViewUtils.setViewGone(recyclerView, false)
        (recyclerView.parent as? SwipeRefreshLayout)?.let { ViewUtils.setViewGone(it, false) }
        if (scrollToTop) {
            recyclerView.scrollToPosition(0)
        }
        // Near-zero alpha hides the list until the fade starts.
        recyclerView.alpha = 0.01f
        // The fade waits for the next pre-draw pass, so it starts after layout.
        ViewUtils.runOnPreDraw(recyclerView) { fadeIn() }
    }

    private fun fadeIn() {
        // Only the list's 250 ms animation calls onDone; the progress bar's animation has no end
        // callback.
        AnimationUtils.animateView(
            recyclerView,
            250,
            null,
            null,
            0.0f,
            false,
            false,
            { this.onDone() }
        )
        progressBar?.let {
            AnimationUtils.animateProgress(
                it,
                250,
                null,
                null,
                0.0f,
                false,
                null
            )
        }
    }
}
