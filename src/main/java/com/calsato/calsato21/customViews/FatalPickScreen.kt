/*
 * Runs one duel on screen, with the user's card and its pick buttons on the left and the
 * opponent's covered card on the right. A caller fills both sides with setLeft and setRight, which
 * store leftCard and rightCard. Once the user has picked, selectedCardType is set and
 * applySelection runs. completeSelection then reads leftCard, rightCard, selectedCardType and side
 * to score both cards, uncover the right one and report the result to owner. The view starts
 * invisible, and hide returns it to that state while also turning off background taps.
 */
package com.calsato.calsato21.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.filters.Alignment
import app.filters.AppState
import app.filters.FatalStat
import app.filters.MatchResult
import app.galderex.knockout.ButtonYPositions
import app.galderex.knockout.FindPickButtons
import app.galderex.knockout.PickScreenClickHandler
import app.galderex.knockout.PickScreenRefresh
import app.galderex.knockout.RightButtonLookup
import app.view.ViewUtils
import com.calsato.calsato21.R
import com.calsato.calsato21.fragments.fatal.FatalSquadFragment
import unnamed.CardSmallFinder
import unnamed.ChemistryProgressBarLookup
import unnamed.FatalPickImageFinder
import unnamed.FatalPickScreenViewFinder
import unnamed.FatalPickScreenViewLookup

/**
 * The Fatal duel's pick screen: the user's card on the left with the three pick buttons (attack,
 * control, defense), the opponent's card on the right. The stat picked meets the other card's
 * opposite stat (attack against defense, control against control), each with its chemistry bonus;
 * the higher number wins the duel, equal numbers draw.
 *
 * Who leads the duel is AppState.secondaryAlignment (left: the user picks first and the opponent
 * answers; right: the opponent has picked [side] and the user answers with its opposite); whose move
 * it is is AppState.primaryAlignment (left: the user leads, none: the user answers, right: the
 * opponent is moving).
 */
class FatalPickScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    class ParseException : RuntimeException()

    /**
     * Every view property here resolves lazily on first access, so none may be read before init
     * has inflated the layout.
     */
    val areaLeft: View by lazy(FatalPickScreenViewFinder(0, this))
    val areaRight: View by lazy(FatalPickScreenViewFinder(1, this))
    val arrowsAreaLeft: View by lazy(FatalPickScreenViewFinder(2, this))
    val backgroundView: View by lazy(FatalPickScreenViewFinder(3, this))
    val cardCoverRight: View by lazy(FatalPickScreenViewFinder(4, this))
    val darkOverlayRight: View by lazy(FatalPickScreenViewFinder(5, this))
    val flippingAreaRight: View by lazy(FatalPickScreenViewFinder(6, this))
    val cardCoverRightBadge: ImageView by lazy(FatalPickImageFinder(0, this))
    val winnerBackgroundLeft: ImageView by lazy(FatalPickImageFinder(1, this))
    val winnerBackgroundRight: ImageView by lazy(FatalPickImageFinder(2, this))
    val cardCoverRightPosition: TextView by lazy(FatalPickScreenViewLookup(0, this))
    val chemistryBonusLeft: TextView by lazy(FatalPickScreenViewLookup(1, this))
    val chemistryBonusRight: TextView by lazy(FatalPickScreenViewLookup(2, this))
    val chemistryLabelLeft: TextView by lazy(FatalPickScreenViewLookup(3, this))
    val chemistryLabelRight: TextView by lazy(FatalPickScreenViewLookup(4, this))
    val drawNumberLabelLeft: TextView by lazy(FatalPickScreenViewLookup(5, this))
    val drawNumberLabelRight: TextView by lazy(FatalPickScreenViewLookup(6, this))
    val drawWordLabelLeft: TextView by lazy(FatalPickScreenViewLookup(7, this))
    val drawWordLabelRight: TextView by lazy(FatalPickScreenViewLookup(8, this))
    val chemistryProgressBarLeft: ProgressBar by lazy(ChemistryProgressBarLookup(0, this))
    val chemistryProgressBarRight: ProgressBar by lazy(ChemistryProgressBarLookup(1, this))
    val cardLeft: CardSmall by lazy(CardSmallFinder(0, this))
    val cardRight: CardSmall by lazy(CardSmallFinder(1, this))
    /**
     * completeSelection indexes this list by selectedCardType.raw, so its order must follow the
     * stats' raw values.
     */
    val buttonsLeft: List<FatalPickScreenButton> by lazy(FindPickButtons(this))
    /**
     * The !! throws a NullPointerException on first access if the lookup finds no button.
     */
    val buttonRight: FatalPickScreenButton by lazy { RightButtonLookup(this).invoke()!! }

    /** Each pick button's y as laid out, to put them back for the next duel. */
    val buttonsOrigins: List<Float> by lazy(ButtonYPositions(this))

    /** The stat the user picked. */
    var selectedCardType: FatalStat = FatalStat.attack

    /** The opponent's stat in this duel: its pick when it led, else the answer to the user's pick. */
    var side: FatalStat = FatalStat.attack

    /** The squad cards in the duel (the user's, the opponent's). */
    var leftCard: CardSmall? = null
    /**
     * Both stay null until setLeft and setRight run, and completeSelection does nothing while
     * either is null.
     */
    var rightCard: CardSmall? = null

    /** The screen that runs the match: told of each duel's result and asked for the opponent's answer. */
    var owner: FatalSquadFragment? = null

    init {
        // Inflation must come first, because the lazy lookups used in the loop below search the
        // inflated children.
        inflate(context, R.layout.fatal_pick_screen, this)
        for (button in buttonsLeft) {
            // Sets each button's label to its stat's verb before the button is wired to its own
            // pick handler.
            button.refresh()
            val pick = PickScreenRefresh(button, this)
            ViewUtils.onClick(button) { pick.invoke() }
        }
        // Taps outside the cards go to the background's own handler, separate from the per-button
        // picks.
        ViewUtils.onClick(backgroundView, PickScreenClickHandler(this))
        // The screen starts hidden, and a caller must make it visible for a duel.
        ViewUtils.setViewInvisible(this, true)
    }

    /** A tap beside the cards, before a pick: the pick is called off and the screen goes. */
    fun handleClick() {
        if (!backgroundView.isEnabled) return
        hide()
    }

    fun hide() {
        ViewUtils.setViewInvisible(this, true)
        // Background taps are turned off as well, so a hidden screen takes no stray tap.
        ViewUtils.setTapEnabled(backgroundView, false)
    }

    /** The user's card: its art, its chemistry and the bonus it adds to each stat ("+a +c +d"). */
    fun setLeft(card: CardSmall) {
        leftCard = card
        cardLeft.set(card.player)
        chemistryLabelLeft.text = card.chemistry.toString()
        // The bar's progress is the raw chemistry value; for example, chemistry 7 sets progress 7
        // against whatever maximum the layout gives.
        chemistryProgressBarLeft.progress = card.chemistry
        chemistryBonusLeft.text = bonusText(card)
        // Clears the last duel's number and verb so that a new card shows no old result.
        drawNumberLabelLeft.text = null
        drawWordLabelLeft.text = null
    }

    /** The opponent's card, under its cover until the duel is decided. */
    fun setRight(card: CardSmall) {
        rightCard = card
        cardRight.set(card.player)
        cardCoverRightPosition.text = card.positionId
        chemistryLabelRight.text = card.chemistry.toString()
        chemistryProgressBarRight.progress = card.chemistry
        chemistryBonusRight.text = bonusText(card)
        drawNumberLabelRight.text = null
        drawWordLabelRight.text = null
        // Shows the cover and its badge and hides the flipping area; completeSelection reverses
        // exactly these three calls.
        ViewUtils.setViewInvisible(cardCoverRight, false)
        ViewUtils.setViewInvisible(cardCoverRightBadge, false)
        ViewUtils.setViewInvisible(flippingAreaRight, true)
    }

    /** Called once the user has picked [selectedCardType]: when the user leads, the opponent answers. */
    fun applySelection() {
        // The verb appears as soon as the user picks, before the right card is uncovered.
        drawWordLabelLeft.text = selectedCardType.verb
        // side is derived here only when the user leads. When the user answers, side already holds
        // the opponent's earlier pick and is left untouched.
        if (AppState.primaryAlignment == Alignment.left) {
            side = selectedCardType.opposite
            // With owner null the opponent is not asked, but side is still set; for example,
            // picking attack gives side = attack.opposite.
            owner?.answerPick(side)
        }
    }

    /** Both cards are down: the numbers are shown, the winner marked, the match told. */
    fun completeSelection() {
        // Both cards must be set first; otherwise the call returns with nothing shown or reported.
        val left = leftCard ?: return
        val right = rightCard ?: return
        // Example: a left stat of 80 plus chemistry 10 gives 90, a right stat of 85 plus chemistry
        // 3 gives 88, and getMatchResult(90, 88) decides the result.
        val leftValue = duelValue(left, selectedCardType)
        val rightValue = duelValue(right, side)
        val result = MatchResult.getMatchResult(leftValue, rightValue)

        // Uncovers the right card, reversing the three visibility calls made in setRight.
        ViewUtils.setViewInvisible(cardCoverRight, true)
        ViewUtils.setViewInvisible(cardCoverRightBadge, true)
        ViewUtils.setViewInvisible(flippingAreaRight, false)
        darkOverlayRight.alpha = 0f
        drawNumberLabelLeft.text = leftValue.toString()
        drawNumberLabelRight.text = rightValue.toString()
        drawWordLabelLeft.text = selectedCardType.verb
        drawWordLabelRight.text = side.verb
        // The picked stat's raw value selects the button, and a raw value past the end of the list
        // throws.
        val button = buttonsLeft[selectedCardType.raw]
        when (result) {
            MatchResult.WIN -> {
                winnerBackgroundLeft.alpha = 1f
                button.winnerImage.alpha = 1f
            }
            MatchResult.LOSS -> {
                winnerBackgroundRight.alpha = 1f
                button.darkOverlay.alpha = 1f
            }
            // A draw highlights neither side.
            MatchResult.DRAW -> Unit
        }
        // The owner is told last, once the result is already on screen.
        owner?.onDuelFinished(left, right, result)
    }

    /**
     * Both helpers read only their arguments, so they work without a screen. For example,
     * chemistry 7 makes bonusText give "+7 " once for every FatalStat value, and a card with
     * attack 80 scores 87 on attack.
     */
    companion object {
        /** A card's number in a duel: its stat plus its chemistry bonus. */
        fun duelValue(card: CardSmall, stat: FatalStat): Int = card.player.getFatalStat(stat) + card.chemistry

        /** The chemistry bonus on each stat, three characters each, in the stats' order. */
        fun bonusText(card: CardSmall): String =
            FatalStat.values().joinToString("") { "+" + card.chemistry.toString().padEnd(2) }
    }
}
