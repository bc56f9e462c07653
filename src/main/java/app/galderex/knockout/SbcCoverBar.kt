/*
 * Builds a notification bar of three SBC badges and refills them from the stored SBC progress list
 * each time the bar is hidden. Init inflates the layout into this view and fixes its height, so
 * the lazy badge lookup runs only after the badge views exist.
 */
package app.galderex.knockout

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.dialogs.AppGlobals
import app.profile.data.Progress
import app.filters.ScreenMetrics
import app.ui.packopener.StringHelper
import app.view.ResourceUtils
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.SBCBadge

class SbcCoverBar: NotificationBarBase(AppGlobals.mainActivity()) {

    val covers by lazy {
        (0 until 3).map {
            // view ids are numbered from 1
            val id = ResourceUtils.idByName(StringHelper.xorDecode(2067, "") + (it + 1))
            this.findViewById<SBCBadge>(id)
        }
    }

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.notification_bar_sbc, this)
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            (ScreenMetrics.screenHeight() * 0.2536).toInt()
        )
    }

    override fun onHidden() {
        // Takes at most three stored progresses and pads with default Progress() to exactly three,
        // so one stored entry yields it plus two defaults.
        val progresses = AppGlobals.appStateStore().sbcProgresses.take(3).run {
            mutableListOf<Progress>().apply {
                addAll(this@run)
                repeat (3 - this@run.size) {
                    this.add(Progress())
                }
            }
        }
        for (i in (0 until 3)) {
            covers[i].set(progresses[i])
        }
    }
}
