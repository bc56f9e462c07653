/*
 * Shows the oldest completed objective in a notification bar each time the bar is hidden, then
 * drops that entry from the completed queue. The init block inflates the layout into this view and
 * sizes it by screen width. Child views are found lazily on first access. onHidden reads the head
 * of objectiveRepository.completed, finds the objective group whose list holds its id, and binds
 * the card, mode image, subtitle and rewards from them. It then logs an event and removes the
 * entry.
 */
package app.galderex.knockout

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.dialogs.AppGlobals
import app.ui.packopener.StringHelper
import app.view.imageResourceId
import app.common.setImage
import app.cards.objectives.DataStore as Item
import app.cards.objectives.Objective
import app.base.FragmentNavigator
import app.filters.ScreenMetrics
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.CardSmall
import com.calsato.calsato21.customViews.RewardCover
import kotlin.NoWhenBranchMatchedException

class NotificationBarObjectives : NotificationBarBase(AppGlobals.mainActivity) {
    init {
        LayoutInflater.from(context).inflate(R.layout.notification_bar_objectives, this)

        // Height is 0.2536 of the screen width; for a 1080 px wide screen that is 273.888,
        // truncated to 273 px.
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            (ScreenMetrics.width() * 0.2536).toInt()
        )
    }

    /**
     * Each lookup runs on the first read of its property, so it finds views from the layout
     * inflated in init.
     */
    private val cardLazy = StringHelper.lazy { findViewById<CardSmall>(R.id.card) }
    val card
        get() = cardLazy.value

    private val modeImageLazy = StringHelper.lazy { findViewById<ImageView>(R.id.modeImage) }
    val modeImage
        get() = modeImageLazy.value

    private val subtitleLazy = StringHelper.lazy { findViewById<TextView>(R.id.subtitle) }
    val subtitle
        get() = subtitleLazy.value

    private val rewardCoverLazy = StringHelper.lazy { findViewById<RewardCover>(R.id.rewardCover) }
    val rewardCover
        get() = rewardCoverLazy.value

    private val rewardAmountLazy = StringHelper.lazy { findViewById<TextView>(R.id.rewardAmount) }
    val rewardAmount
        get() = rewardAmountLazy.value

    private val coinsAmountLazy = StringHelper.lazy { findViewById<TextView>(R.id.coinsAmount) }
    val coinsAmount
        get() = coinsAmountLazy.value

    // Shows the first queued objective, then removes it from the queue
    override fun onHidden() {
        val dataStore = AppGlobals.objectiveRepository.completed.firstOrNull()

        // With an empty queue nothing is rebound and nothing is removed.
        if (dataStore == null)
            return

        // If no group's list holds the completed id, a default Item() supplies the card.
        val item = AppGlobals.objectiveRepository.objectives.find { item ->
            item.list.any { it.id == dataStore.id }
        } ?: Item()

        card.set(item.card())

        setImage(
            modeImage,
            imageResourceId(
                StringHelper.decode("", -19) + when (dataStore.taskType.ordinal) {
                    0, 1 -> StringHelper.decode("", 2709)
                    2 -> StringHelper.decode("", 5)
                    3, 4, 5 -> StringHelper.decode("", 64)
                    6 -> StringHelper.decode("", 55)
                    else -> throw NoWhenBranchMatchedException()
                }
            )
        )

        subtitle.run {
            text = if (dataStore.taskType == Objective.Type.sbc) {
                StringHelper.decode("", 63)
            } else {
                dataStore.description()
            }
        }

        // Reads rewards[0] here and rewards[1] below, so the completed entry needs at least two
        // rewards.
        rewardCover.bindReward(dataStore.rewards[0])

        rewardAmount.run {
            text = dataStore.rewards[0].amountText(true, "")
        }

        coinsAmount.run {
            text = dataStore.rewards[1].amountText(true)
        }

        FragmentNavigator.logEvent(StringHelper.decode("", 38) + dataStore.taskType.name.toLowerCase())
        // Removal comes last, so if any step above throws, the entry stays at the head of the
        // queue.
        AppGlobals.objectiveRepository.completed.removeFirst()
    }
}
