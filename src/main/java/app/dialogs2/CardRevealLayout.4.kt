package app.dialogs2

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import app.dialogs.AppGlobals
import app.animation.cancelRunnable
import app.animation.fadeOut
import app.draft.lineup.MatchEvent
import app.filters.CardStat
import app.player.model2.PlayerCard
import app.ui.packopener.StringHelper
import app.base.FragmentNavigator.runDelayed
import app.view.hide
import app.view.imageNamed
import app.common.setImage
import app.ui.setInteractive
import app.view.statIndex
import app.view.topY
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.CardBig
import com.calsato.calsato21.customViews.ProgressRing
import java.util.ArrayList

class CardRevealLayout(context: Context): ConstraintLayout(context) {

    var actionChosen = false

    var buttonOutline: ImageView? = null

    val cardOutlineBrightLeft by lazy { findViewById<ImageView>(R.id.cardOutlineBrightLeft) }
    val cardOutlineBlackLeft by lazy { findViewById<ImageView>(R.id.cardOutlineBlackLeft) }
    val cardOutlineBrightRight by lazy { findViewById<ImageView>(R.id.cardOutlineBrightRight) }
    val cardOutlineBlackRight by lazy { findViewById<ImageView>(R.id.cardOutlineBlackRight) }
    val cardRight by lazy { findViewById<CardBig>(R.id.cardRight) }
    val timerLabel by lazy { findViewById<TextView>(R.id.timerLabel) }
    val timerProgressRing by lazy { findViewById<ProgressRing>(R.id.timerProgressRing) }

    var statHighlightsLeft = ArrayList<View>()
    var statHighlightsRight = ArrayList<View>()

    var event = MatchEvent()
    var playerLeft = PlayerCard()
    var playerRight = PlayerCard()
    var cardStatsLeft = emptyList<CardStat>()
    var cardStatsRight = emptyList<CardStat>()
    var selectedPlayer = PlayerCard()
    var selectedCardStat = CardStat.pac

    val runnable = Runnable { updateTimer() }

    fun layoutBoard(layout: ConstraintLayout) {
        if (actionChosen) {
            return
        }
        cancelRunnable(runnable)
        // the chosen stat is compared between both cards; ties go to the left side
        val action = event.action!!
        action.leftWins = cardLeft.statValue(cardStatsLeft[layout.statIndex()]) >= cardRight.statValue(cardStatsRight[layout.statIndex()])
        for (button in buttons) {
            button.setInteractive(false)
        }

        timerLabel.hide()

        timerProgressRing.clearAnimation()

        cardLeft.children.filter { it.visibility == View.VISIBLE }.forEach { it.fadeOut(300) }
        cardRight.children.filter { it.visibility == View.VISIBLE }.forEach { it.fadeOut(300) }

        for (button in buttons) {
            button.children.filter { it.visibility == View.VISIBLE }.forEach { it.fadeOut(300) }
        }

        val sideLength = layout.width * 165f / 579f
        buttonOutline = ImageView(AppGlobals.appContext()).apply {
            layoutParams = ConstraintLayout.LayoutParams(layout.width, sideLength.toInt())
            x = layout.x
            y = layout.topY() - sideLength
            setImage(imageNamed(if (event.action!!.leftWins) StringHelper.decode(2501, "") else StringHelper.decode(275, "")))
        }
        addView(buttonOutline)

        selectedPlayer = if (event.action!!.leftWins) playerLeft else playerRight
        selectedCardStat = (if (event.action!!.leftWins) cardStatsLeft else cardStatsRight)[layout.statIndex()]

        runDelayed(2500) {
            if (event.action!!.leftWins && event.isPending() || !event.action!!.leftWins && event.isFinished()) {
                resolveShot(this)
            } else {
                refresh()
            }
        }

    }

}
