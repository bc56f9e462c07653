/*
 * Looks up the icon ImageView in a TimelineEventView on each call, and yields null when the lookup
 * throws the named exception type.
 */
package app.galderex.knockout

import android.widget.ImageView
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.`GaldeRexMatchTimelineEvent$icon$2$NullPointerException`

class IconViewFinder(val host: TimelineEventView) : () -> ImageView? {
    override fun invoke(): ImageView? {
        return try {
            host.findViewById(R.id.icon)
        } catch (e: `GaldeRexMatchTimelineEvent$icon$2$NullPointerException`) {
            null
        }
    }
}
