package app.galderex.match

import android.view.View
import app.galderex.knockout.TimelineEventView

object TimelineItemFilter : Function1<View, Boolean> {
    /**
     * Filter to get all timeline event views
     * */
    override fun invoke(view: View) = view is TimelineEventView
}
