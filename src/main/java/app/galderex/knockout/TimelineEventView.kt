/*
 * Custom ConstraintLayout that inflates the match timeline event layout into itself and sets its
 * own width from the screen width. Its icon and label views are exposed through Lazy holders built
 * with StringHelper.lazyValue around finder functions. Reading icon or label goes through those
 * holders, so the layout should be inflated before either is read.
 */
package app.galderex.knockout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.animation.AnimationUtils
import app.filters.ScreenMetrics
import app.ui.packopener.StringHelper
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.`GaldeRexMatchTimelineEvent$IOException`

class TimelineEventView : ConstraintLayout {
    // attrs is not passed on to the superclass
    constructor(context : Context, attrs : AttributeSet?, str: Int) : super(context, null, str) {
        LayoutInflater.from(context).inflate(R.layout.draft_cup_match_timeline_event, this)
        val screenWidth = ScreenMetrics.screenWidth()
        // The width is screenWidth times sizeRatio(0.037f, 0.8f), truncated by toInt, and the
        // height matches the parent. For example, a 1080 px screen with a ratio of 0.05 gives 54.
        layoutParams = ConstraintLayout.LayoutParams((screenWidth * AnimationUtils.sizeRatio(0.037f, 0.8f)).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * This delegates through the two- and three-argument constructors, so every construction path
     * inflates the layout and sets the layout params.
     */
    constructor(context : Context) : this(context, null) {}

    constructor(context : Context, attrs : AttributeSet?) : this(context, attrs, 0) {}

    /**
     * The !! makes icon throw NullPointerException when IconViewFinder yields null, while label
     * stays nullable.
     */
    private val iconLazy : Lazy<ImageView> = StringHelper.lazyValue { IconViewFinder(this)()!! }
    val icon : ImageView
        get() {
            return iconLazy.value
        }

    private val labelLazy : Lazy<TextView?> = StringHelper.lazyValue(LabelViewFinder(this))
    /**
     * Null if the lookup throws `GaldeRexMatchTimelineEvent$IOException`.
     */
    val label : TextView?
        get() {
            try {
                // Only the GaldeRexMatchTimelineEvent$IOException type is turned into null. Other
                // exceptions raised while resolving the value propagate.
                return labelLazy.value
            }
            catch (e : `GaldeRexMatchTimelineEvent$IOException`) {
                return null
            }
        }
}
