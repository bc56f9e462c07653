package app.dialogs2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.animation.AnimationUtils
import app.draft.lineup.MatchEvent
import app.filters.CardStat
import app.filters.ScreenMetrics
import app.player.model2.PlayerCard
import app.ui.packopener.StringHelper
import app.view.ViewUtils
import com.calsato.calsato21.R

// Full-screen layout for the draft cup choose-action dialog: its sizing,
// its outline and highlight views, and how its buttons are set up and cleared.
class CardRevealLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, null, defStyleAttr) {

    @JvmField
    var enabled = false

    val contentLayout: ConstraintLayout by StringHelper.lazyValue(DraftTimerLabelProvider(this))

    val contentView: View by StringHelper.lazyValue(DraftTimerRingProvider(this))

    val buttonList: List<ConstraintLayout> by StringHelper.lazyValue(ButtonsLazyInitializer(this))

    val cancelButton: View by StringHelper.lazyValue(CardLazyInitializer(2, this))
    val ballSprite: ImageView by StringHelper.lazyValue(CardLazyInitializer(0, this))
    val cardOutlineBrightRight: ImageView by StringHelper.lazyValue(CardLazyInitializer(3, this))
    val cardOutlineBlackRight: ImageView by StringHelper.lazyValue(CardLazyInitializer(1, this))

    val buttonsLazy: LazyInstance by StringHelper.lazyValue(CardViewFinder(0, this))
    val secondButtonsLazy by StringHelper.lazyValue(CardViewFinder(1, this))

    var buttonOutline: ImageView? = null

    var statHighlightsLeft = ArrayList<View>()
    var statHighlightsRight = ArrayList<View>()

    var event: MatchEvent = MatchEvent()

    var playerLeft: PlayerCard = PlayerCard()
    var playerRight: PlayerCard = PlayerCard()

    var cardStatsLeft: List<CardStat> = emptyList()
    var cardStatsRight: List<CardStat> = emptyList()

    var selectedPlayer: PlayerCard = PlayerCard()
    var selectedCardStat: CardStat = CardStat.pac

    val dismissRunnable: Runnable = ChooseActionCallback(this)

    init {
        LayoutInflater.from(context).inflate(R.layout.dialog_draft_cup_choose_action, this)
        layoutParams = LayoutParams(
            ScreenMetrics.instance.screenWidth,
            ScreenMetrics.instance.screenHeight -
                    ScreenMetrics.instance.statusBarHeight -
                    ScreenMetrics.instance.bannerHeight
        )
        val key = StringHelper.keyBase()
        ViewUtils.trackViewLayout(this,
            StringHelper.xorTransform(
                if (key * 5 % key != 0) StringHelper.decodeAlternate(75, "") else "",
                170
            )
        )
        for (view in buttons) {
            ViewUtils.setDefaultScaleTouch(view, 0.94f, true, onClick = LayoutActionRunner(view, this))
        }
    }

    companion object {
        const val ANIMATION_OFFSET = 0

        // Cancels the pending callback and detaches the layout, its outline and its highlight views.
        @JvmStatic
        fun reset(layout: CardRevealLayout) {
            AnimationUtils.cancelRunnable(layout.dismissRunnable)
            ViewUtils.detachFromParent(layout)
            layout.buttonOutline?.let { ViewUtils.detachFromParent(it) }
            for (view in layout.statHighlightsLeft) {
                ViewUtils.detachFromParent(view)
            }
            for (view in layout.statHighlightsRight) {
                ViewUtils.detachFromParent(view)
            }
            layout.statHighlightsLeft.clear()
            layout.statHighlightsRight.clear()
        }
    }
}
