/*
 * Callback that fades out every card view of the fragment, calls tapEnabled(true) on each, and
 * only after the loop starts the fragment's timer.
 */
package app.galderex.match

import app.animation.fadeOutView
import app.view.tapEnabled
import kotlin.jvm.functions.Function0

class HideViewsAction(val fragment: GaldeRexMatchFragment) : Function0<Unit> {
    override fun invoke() {
        hideViews()
    }

    private fun hideViews() {
        fragment.cardViews.forEach {
            it.fadeOutView(300)
            it.tapEnabled(true)
        }
         fragment.startTimer()
    }
}
