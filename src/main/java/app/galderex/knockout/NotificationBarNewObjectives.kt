/*
 * Builds a notification bar that previews the first stored objective as a small card. It inflates
 * its own layout at the same width-based height as the other bars. On each onHidden call it
 * rebuilds the card from the current objective list without removing anything from the store.
 */
package app.galderex.knockout

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.dialogs.AppGlobals
import app.filters.ScreenMetrics
import app.ui.packopener.StringHelper
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.CardSmall

class NotificationBarNewObjectives : NotificationBarBase(
    AppGlobals.mainActivity
) {
    init {

        LayoutInflater.from(context)
            .inflate(R.layout.notification_bar_new_objectives, this)

        this.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            (ScreenMetrics
                .getScreenWidth() * 0.2536).toInt()
        )

    }

    /**
     * If no objectives exist, this returns before set, so the card keeps whatever it last showed.
     */
    override fun onHidden() {
        card.set(
            StringHelper.toList(AppGlobals.getObjectiveStore().objectives)
                .firstOrNull()
                ?.toCard() ?: return
        )

    }

    val card by StringHelper.lazyValue {
        findViewById<CardSmall>(R.id.card)
    }
}
