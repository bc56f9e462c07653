/*
 * Looks up the label TextView in a TimelineEventView on each call, and yields null when the lookup
 * throws the named exception type.
 */
package app.galderex.knockout

import android.widget.TextView
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.`GaldeRexMatchTimelineEvent$label$2$ArrayOutOfBoundsException`

class LabelViewFinder(val host: TimelineEventView) : () -> TextView? {
    override fun invoke(): TextView? {
        return try {
            host.findViewById(R.id.label)
        } catch (e: `GaldeRexMatchTimelineEvent$label$2$ArrayOutOfBoundsException`) {
            null
        }
    }
}
