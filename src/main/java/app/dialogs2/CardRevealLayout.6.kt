package app.dialogs2

import android.content.Context
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.animation.AnimationUtils
import app.dialogs.AppGlobals
import app.filters.ScreenMetrics
import app.draft.lineup.MatchEvent
import app.filters.CardStat
import app.player.model2.PlayerCard
import com.calsato.calsato21.R
import java.util.ArrayList

class CardRevealLayout(context: Context): ConstraintLayout(context) {

    private val cardOutlineBlackRight by lazy {
        BitmapFactory.decodeResource(context.resources, R.drawable.ic_card_outline_black_right, null)
    }
    private var statHighlightsLeft = ArrayList<View>()
    private var statHighlightsRight = ArrayList<View>()
    private var event: MatchEvent = MatchEvent()

    private var playerLeft = PlayerCard()
    private var playerRight = PlayerCard()
    private var cardStatsLeft: List<CardStat> = emptyList()
    private var cardStatsRight: List<CardStat> = emptyList()
    private var selectedPlayer = PlayerCard()
    private var selectedCardStat: CardStat = CardStat.pac

    private var buttonOutline: ImageView? = null

    var timeUp = false

    fun refresh() {
        AppGlobals.styleCache.overlayView().let { layout ->
            AnimationUtils.applyAnimation(
                    layout,
                    duration = 200
            )

            // Slide this layout away, then reveal the left player once the animation has finished
            AnimationUtils.runAnimations(this, 0, ScreenMetrics.screenWidth, 200) {
                onHidden()
                val isEventGoal = event.details!!.isGoal
                if (isEventGoal) {
                    AnimationUtils.animateIn(AppGlobals.styleCache, playerLeft)
                } else {
                    AnimationUtils.animateOut(AppGlobals.styleCache, playerLeft)
                }
            }
        }
    }

    fun setButtonOutline(value: ImageView?) {
        buttonOutline = value
    }

    fun setCardStatsLeft(value: List<CardStat>) {
        cardStatsLeft = value
    }

    fun setCardStatsRight(value: List<CardStat>) {
        cardStatsRight = value
    }

    fun setEvent(value: MatchEvent) {
        event = value
    }

    fun setPlayerLeft(value: PlayerCard) {
        playerLeft = value
    }

    fun setPlayerRight(value: PlayerCard) {
        playerRight = value
    }

    fun setSelectedCardStat(value: CardStat) {
        selectedCardStat = value
    }

    fun setSelectedPlayer(value: PlayerCard) {
        selectedPlayer = value
    }

    fun setStatHighlightsLeft(value: ArrayList<View>) {
        statHighlightsLeft = value
    }

    fun setStatHighlightsRight(value: ArrayList<View>) {
        statHighlightsRight = value
    }
}
