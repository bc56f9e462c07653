/*
 * Builds a notification bar that shows one achievement and its rewards. The init block inflates
 * the achievements layout into the bar and sizes it. Each onHidden call takes the head of the
 * tutorial dialog's pendingAchievements queue and fills the badge, name, reward cover, amount
 * bubble and coins label from it. It then logs an event and dequeues the entry, so the next call
 * shows the next achievement.
 */
package app.galderex.knockout

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.FragmentNavigator
import app.dialogs.AppGlobals
import app.filters.ScreenMetrics
import app.ui.packopener.StringHelper
import app.view.ViewUtils
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.RewardCover
import java.util.Locale

class NotificationBarAchievements : NotificationBarBase(
    AppGlobals.mainActivity
) {
    init {

        LayoutInflater.from(context)
            .inflate(R.layout.notification_bar_achievements, this)

        // The height scales with screen width: a 1080 px wide screen gives 1080 * 0.2536 =
        // 273.888, which truncates to 273 px.
        this.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            (ScreenMetrics.getScreenWidth() * 0.2536).toInt()
        )

    }

    // Shows the first queued achievement, logs it and takes it off the queue
    override fun onHidden() {
        // If the queue is empty, this returns and leaves the views and the queue as they are.
        val sticker = AppGlobals.getTutorialDialog().pendingAchievements.firstOrNull() ?: return

        ViewUtils.setImageResourceSafe(badge, sticker.keyHash())

        name.text = sticker.code

        // The event name is the decoded prefix followed by the rarity name in lower case.
        val eventName = StringHelper.decode("", 65) +
            sticker.rarity.name.lowercase(Locale.getDefault())
        // The reward list must hold at least two items: index 0 is the card reward and index 1 is
        // the coin reward.
        val items = sticker.reward
        val starterCardItem = items[0]

        rewardCover.bindReward(starterCardItem)

        // A count of 0 or 1 hides the bubble and clears the label, while a count of 3 shows the
        // bubble with "3".
        ViewUtils.setHidden(amountBubble, starterCardItem.count <= 1)

        amountLabel.text = if (starterCardItem.count <= 1)
            null
        else
            "${starterCardItem.count}"

        val coinsItem = items[1]

        coinsLabel.text = coinsItem.formatAmount(
            true
        ).uppercase(Locale.getDefault())

        FragmentNavigator.logEvent(eventName)

        // The entry is removed only after every view is filled, so the entry shown is the one
        // removed.
        AppGlobals.getTutorialDialog().pendingAchievements.removeAt(0)
    }


    /**
     * Each view is looked up by id through StringHelper.lazyValue, so it must be read only after
     * init has inflated the layout.
     */
    val rewardCover by StringHelper.lazyValue {
        findViewById<RewardCover>(R.id.rewardCover)
    }

    val amountBubble by StringHelper.lazyValue {
        findViewById<View>(R.id.amountBubble)
    }

    val amountLabel by StringHelper.lazyValue {
        findViewById<TextView>(R.id.amountLabel)
    }

    val coinsLabel by StringHelper.lazyValue {
        findViewById<TextView>(R.id.coinsLabel)
    }

    val name by StringHelper.lazyValue {
        findViewById<TextView>(R.id.name)
    }

    val badge by StringHelper.lazyValue {
        findViewById<ImageView>(R.id.badge)
    }
}
