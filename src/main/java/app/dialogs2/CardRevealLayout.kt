/*
 * Runs one chance of a draft cup match as a full-screen overlay that pits stats of a left and a
 * right player card against each other. assignPairs turns the two players' stat differences into
 * three left/right stat pairings, and populate writes those pairings into the three buttons and
 * draws highlight bars on both cards. A chosen button goes through layoutBoard, which settles the
 * side by comparing the two stat values. After 2500 ms it hands over to resolveShot or refresh,
 * while animateOut takes the same place when no button was chosen. The actionChosen flag lets only
 * one of layoutBoard and animateOut run per layout, and reset detaches the layout and every view
 * these steps added.
 */
package app.dialogs2

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import app.animation.AnimationUtils
import app.animation.cancelRunnable
import app.animation.fadeOut
import app.base.FragmentNavigator.runDelayed
import app.common.setImage
import app.dialogs.AppGlobals
import app.draft.lineup.MatchEvent
import app.filters.CardStat
import app.filters.ScreenMetrics
import app.player.model2.PlayerCard
import app.ui.packopener.StringHelper
import app.ui.setInteractive
import app.view.ViewUtils
import app.view.hide
import app.view.imageNamed
import app.view.setBackgroundResourceSafe
import app.view.setTextColorSafe
import app.view.statIndex
import app.view.topY
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.CardBig
import com.calsato.calsato21.customViews.ProgressRing
import unnamed.CardViewFinder
import kotlin.math.abs

// Full-screen layout for the draft cup choose-action dialog: its sizing,
// its outline and highlight views, and how its buttons are set up and cleared.
class CardRevealLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, null, defStyleAttr) {

    @JvmField
    var enabled = false

    /**
     * Built on first access; the !! makes that first access throw if the provider yields null.
     */
    val timerLabel: TextView by StringHelper.lazyValue { DraftTimerLabelProvider(this)()!! }

    val timerProgressRing: ProgressRing by StringHelper.lazyValue { DraftTimerRingProvider(this)()!! }

    /**
     * Nulls are dropped before indexing, so populate's indices 0..2 refer to the first three
     * buttons that were found, and it needs at least three.
     */
    val buttons: List<ConstraintLayout> by StringHelper.lazyValue { ConstraintLayoutsProvider(this)().filterNotNull() }

    val cancelButton: View by StringHelper.lazyValue(CardLazyInitializer(2, this))
    val ballSprite: ImageView by StringHelper.lazyValue(CardLazyInitializer(0, this))
    val cardOutlineBrightRight: ImageView by StringHelper.lazyValue(CardLazyInitializer(3, this))
    val cardOutlineBlackRight: ImageView by StringHelper.lazyValue(CardLazyInitializer(1, this))
    val cardOutlineBrightLeft by lazy { findViewById<ImageView>(R.id.cardOutlineBrightLeft) }
    val cardOutlineBlackLeft by lazy { findViewById<ImageView>(R.id.cardOutlineBlackLeft) }

	/**
	 * Resolved once, on first use, through the private finder below.
	 */
	val cardLeft: CardBig by lazy{getCardLeft()}
	val cardRight: CardBig by lazy{getCardRight()}

    var imageView: ImageView? = null

    /**
     * Created by layoutBoard just above the chosen button and detached again by reset.
     */
    @JvmField
    var buttonOutline: ImageView? = null

    /**
     * populate adds three views per call and only reset empties the list, so a second populate
     * without a reset in between leaves six entries.
     */
    @JvmField
    var statHighlightsLeft = ArrayList<View>()
    @JvmField
    var statHighlightsRight = ArrayList<View>()

    /**
     * layoutBoard and resolveShot read event.action with !!, and refresh reads event.details with
     * !!, so those must be non-null before a button is handled.
     */
    @JvmField
    var event: MatchEvent = MatchEvent()

    @JvmField
    var playerLeft: PlayerCard = PlayerCard()
    @JvmField
    var playerRight: PlayerCard = PlayerCard()

    /**
     * Entry i of this list and entry i of cardStatsRight form the pairing on button i; assignPairs
     * fills both and populate and layoutBoard read them by the same index.
     */
    @JvmField
    var cardStatsLeft: List<CardStat> = emptyList()
    @JvmField
    var cardStatsRight: List<CardStat> = emptyList()

    /**
     * Written by layoutBoard from the winning side and read by resolveShot to pick shooter,
     * assister and the passing chance.
     */
    @JvmField
    var selectedPlayer: PlayerCard = PlayerCard()
    @JvmField
    var selectedCardStat: CardStat = CardStat.pac

    /**
     * Once set, both layoutBoard and animateOut return at once, so a tap and a timeout cannot both
     * act; nothing here sets it back to false.
     */
    var actionChosen = false

    /**
     * Set only by the timeout path in animateOut.
     */
    var timeUp = false

    /**
     * Cancelled both when a button is chosen and in reset.
     */
    val runnable: Runnable = ChooseActionCallback(this)

    init {
        // The layout's views are inflated straight into this ConstraintLayout, so the lazy lookups
        // above find them as its own children.
        LayoutInflater.from(context).inflate(R.layout.dialog_draft_cup_choose_action, this)
        // Height leaves out the status bar and banner, e.g. a 2400 px screen with an 80 px status
        // bar and a 150 px banner gives 2170 px.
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
        // Each button gets a touch scale of 0.94 and its own click action bound to that button and
        // this layout.
        for (view in buttons) {
            ViewUtils.setDefaultScaleTouch(view, 0.94f, true, onClick = LayoutActionRunner(view, this))
        }
    }

    /**
     * Handles a chosen button once: settles the winning side, locks the buttons, fades both cards
     * and all buttons, marks the button with an outline, records the winner, then after 2500 ms
     * picks the next step.
     */
    fun layoutBoard(layout: ConstraintLayout) {
        if (actionChosen) {
            return
        }
        actionChosen = true
        cancelRunnable(runnable)
        // the chosen stat is compared between both cards; ties go to the left side
        val action = event.action!!
        // statIndex of the tapped button selects the pairing, e.g. 74 against 71 or 70 against 70
        // sets leftWins, while 69 against 70 clears it.
        action.leftWins = cardLeft.statValue(cardStatsLeft[layout.statIndex()]) >= cardRight.statValue(cardStatsRight[layout.statIndex()])
        // Buttons are made non-interactive so no further taps reach them while the fades run.
        for (button in buttons) {
            button.setInteractive(false)
        }

        timerLabel.hide()

        timerProgressRing.clearAnimation()

        // Only views visible at this moment fade over 300 ms; hidden ones stay as they are.
        cardLeft.children.filter { it.visibility == View.VISIBLE }.forEach { it.fadeOut(300) }
        cardRight.children.filter { it.visibility == View.VISIBLE }.forEach { it.fadeOut(300) }

        for (button in buttons) {
            button.children.filter { it.visibility == View.VISIBLE }.forEach { it.fadeOut(300) }
        }

        // The outline keeps the 579:165 aspect of its image, e.g. a 579 px wide button gives a 165
        // px tall outline.
        val sideLength = layout.width * 165f / 579f
        buttonOutline = ImageView(AppGlobals.appContext()).apply {
            layoutParams = ConstraintLayout.LayoutParams(layout.width, sideLength.toInt())
            x = layout.x
            // Placed so its bottom edge meets the top edge of the chosen button.
            y = layout.topY() - sideLength
            setImage(imageNamed(if (event.action!!.leftWins) StringHelper.decode(2501, "") else StringHelper.decode(275, "")))
        }
        addView(buttonOutline)

        // The winner's player and stat are kept for resolveShot, using the same button index as
        // the comparison above.
        selectedPlayer = if (event.action!!.leftWins) playerLeft else playerRight
        selectedCardStat = (if (event.action!!.leftWins) cardStatsLeft else cardStatsRight)[layout.statIndex()]

        runDelayed(2500) {
            // && binds tighter than ||, so this is (leftWins and pending) or (not leftWins and
            // finished); every other case slides out through refresh.
            if (event.action!!.leftWins && event.isPending() || !event.action!!.leftWins && event.isFinished()) {
                resolveShot(this)
            } else {
                refresh()
            }
        }

    }

    /**
     * Chooses three pairings that mix stats the left player wins with stats it loses, or falls
     * back to updateSelection when no such mix exists.
     */
    fun assignPairs() {
        cardStatsLeft = listOf()
        cardStatsRight = listOf()

        // decide what chances we want to show the player
        val statPairs =
            if (event.m()) {
                // When event.m() is true this set is used, otherwise the second; each triple holds
                // the left stat, the right stat and a zero placeholder for their difference.
                mutableListOf(
                    Triple(CardStat.pac, CardStat.pac, 0),
                    Triple(CardStat.pac, CardStat.phy, 0),
                    Triple(CardStat.pac, CardStat.def, 0),

                    Triple(CardStat.sho, CardStat.def, 0),
                    Triple(CardStat.sho, CardStat.phy, 0),

                    Triple(CardStat.pas, CardStat.def, 0),
                    Triple(CardStat.pas, CardStat.phy, 0),
                    Triple(CardStat.pas, CardStat.pac, 0),

                    Triple(CardStat.dri, CardStat.def, 0),
                    Triple(CardStat.dri, CardStat.pac, 0),

                    Triple(CardStat.phy, CardStat.phy, 0),
                    Triple(CardStat.phy, CardStat.def, 0),
                )
            } else {
                mutableListOf(
                    Triple(CardStat.pac, CardStat.pac, 0),
                    Triple(CardStat.pac, CardStat.dri, 0),
                    Triple(CardStat.pac, CardStat.pas, 0),
                    Triple(CardStat.def, CardStat.pac, 0),
                    Triple(CardStat.def, CardStat.sho, 0),
                    Triple(CardStat.def, CardStat.pas, 0),
                    Triple(CardStat.def, CardStat.dri, 0),
                    Triple(CardStat.def, CardStat.phy, 0),

                    Triple(CardStat.phy, CardStat.pac, 0),
                    Triple(CardStat.phy, CardStat.sho, 0),
                    Triple(CardStat.phy, CardStat.pas, 0),
                    Triple(CardStat.phy, CardStat.phy, 0),
                )
            }

        // The third value becomes left minus right, e.g. left PAC 85 against right DEF 78 gives
        // +7, an advantage for the left card.
        statPairs.forEachIndexed { index, triple ->
            statPairs[index] = triple.copy(
                third = playerLeft.getStatByType(triple.first) - playerRight.getStatByType(triple.second)
            )
        }

        // Pairs with a difference of exactly zero go into neither group and are never offered.
        val advantages = statPairs.filter { it.third > 0 }
        val disadvantages = statPairs.filter { it.third < 0 }
        // Both lists sort ascending: advantages from smallest to largest, disadvantages from most
        // negative, the biggest deficit, to closest to zero.
        val sortedAdvantages = advantages.sortedWith(compareBy { it.third })
        val sortedDisadvantages = disadvantages.sortedWith(compareBy { it.third })

        val firstTwo = mutableListOf<Triple<CardStat, CardStat, Int>>()

        // With no advantage, or fewer than three non-zero pairs in all, there are not enough pairs
        // to mix, so the fixed pairs are used.
        if (sortedAdvantages.isEmpty() || (sortedAdvantages.size + sortedDisadvantages.size < 3)) {
            updateSelection()
            return
        }

        // only if there is only 1 advantage
        if (sortedAdvantages.size == 1) {
            // take the only advantage as first
            firstTwo.add(sortedAdvantages[0])

            // small disadvantages and the wider range up to 15
            val middleGroup = sortedDisadvantages.filter { abs(it.third) <= 8 }
            // widerGroup also contains every member of middleGroup, hence the check below that the
            // third pick differs from the second.
            val widerGroup = sortedDisadvantages.filter { abs(it.third) <= 15 }

            if (middleGroup.isNotEmpty()) {
                // randomly pick one for a 2nd stat
                val second = middleGroup.random()
                // randomly pick another one for a 3rd stat
                val third = widerGroup.shuffled().firstOrNull {
                    it != second
                } ?: sortedDisadvantages.firstOrNull {
                    // Falls back to any disadvantage, even one beyond 15; this branch always has
                    // at least two disadvantages and no two pairs in either list are equal, so one
                    // always differs and the exception is not reached.
                    it != second
                } ?: throw NoSuchElementException(
                    StringHelper.decode(
                        StringHelper.seed().let { key ->
                            if (key * 2 % key != 0) StringHelper.decodeAlternate(29, ",,,444")
                            else "Gjjkmj~bcc.l\u007f\u007ffr}{e7vv:~pxsznu\"neqeoagm+xek/`cww}vwc}7"
                        },
                        4
                    )
                )

                firstTwo.apply {
                    add(second)
                    add(third)
                }
            } else {
                // With no deficit within 8, the two most negative entries are taken, i.e. the
                // pairs the right card wins most clearly.
                firstTwo.addAll(sortedDisadvantages.take(2))
            }
        } else if (sortedDisadvantages.size == 1) {
            // A single disadvantage means at least two advantages here, so this always yields
            // three pairs: the deficit and the two smallest advantages.
            firstTwo.add(sortedDisadvantages[0])
            firstTwo.addAll(sortedAdvantages.take(2))
        } else {
            // pick an advantage of at most 8, else the first one
            val middleGroup = sortedAdvantages.filter { it.third <= 8 }
            // Because the advantages are sorted ascending, both sides of the elvis give the
            // smallest advantage.
            val second = middleGroup.firstOrNull() ?: sortedAdvantages.first()

            firstTwo.add(second)

            // The same small-and-wider split as above, for this branch's second and third pairs.
            val middleGroup2 = sortedDisadvantages.filter { abs(it.third) <= 8 }
            val widerGroup = sortedDisadvantages.filter { abs(it.third) <= 15 }

            if (middleGroup2.isNotEmpty()) {
                // randomly pick one for a 2nd stat
                val third = middleGroup2.random()
                // randomly pick another one for a 3rd stat
                val fourth = widerGroup.shuffled().firstOrNull {
                    it != third
                } ?: sortedDisadvantages.firstOrNull {
                    // middleGroup2 being non-empty means at least two disadvantages here, so, as
                    // above, a differing pair is always found.
                    it != third
                } ?: throw NoSuchElementException(
                    StringHelper.decode(
                        StringHelper.seed().let { key ->
                            if (key * 5 % key == 0) "Cnnoafrngg*hcczny\u007fa3zz6rt|w~ri>r!5!+-+!g<!/k<?++923'1{"
                            else StringHelper.decodeAlternate(44, "ji7;*st !/\" .+ ~\u007f.z%&'#p~prtxsr-.\u007ft)i5j")
                        },
                        32
                    )
                )

                firstTwo.apply {
                    add(third)
                    add(fourth)
                }
            } else {
                // With no disadvantages at all this adds nothing and the gap is filled from the
                // advantages below.
                firstTwo.addAll(sortedDisadvantages.take(2))
            }

            // Usually 0; with no disadvantages only the first advantage is in the list, so margin
            // is 2, and at least three advantages exist to fill it.
            val margin = 3 - firstTwo.size

            if (margin > 0) {
                // fill the remaining slots with advantages other than the one already picked
                firstTwo.addAll(sortedAdvantages.filter { it != second }.take(margin))
            }
        }

        // Every branch that reaches this point has exactly three pairs, so populate's loop over
        // 0..2 stays in range; the shuffle spreads them at random over the buttons.
        firstTwo.shuffle()
        // split back into left and right stats
        cardStatsLeft = firstTwo.map { it.first }
        // The pair order is kept, so index i still matches left stat i with right stat i.
        cardStatsRight = firstTwo.map { it.second }
    }

    /**
     * Animates the overlay, slides this layout 200 ms towards the right edge, then removes it and
     * animates the overlay with the left player according to whether the event is a goal.
     */
    fun refresh() {
        AppGlobals.mainActivity().overlay().let { layout ->
            AnimationUtils.applyAnimation(
                    layout,
                    duration = 200
            )

            // Slide this layout away, then reveal the left player once the animation has finished
            AnimationUtils.runAnimations(this, 0, ScreenMetrics.screenWidth, 200) {
                // reset runs before the overlay animation starts, so the pending callback and the
                // added views are gone by then.
                onHidden()
                val isEventGoal = event.details!!.isGoal
                if (isEventGoal) {
                    AnimationUtils.animateIn(layout, playerLeft)
                } else {
                    AnimationUtils.animateOut(layout, playerLeft)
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

    /** The cards' three stat pairs when no mix of advantages and deficits is found: the first three stats, face to face. */
    private fun updateSelection() {
        // E.g. when every non-zero difference favours the right card, both lists become PAC, SHO,
        // PAS, so each button compares a stat with the same stat.
        cardStatsLeft = listOf(CardStat.pac, CardStat.sho, CardStat.pas)
        cardStatsRight = listOf(CardStat.pac, CardStat.sho, CardStat.pas)
    }

    /** Takes the layout away once it has slid out; the match screen goes on. */
    private fun onHidden() {
        // Delegates to the companion's reset.
        reset(this)
    }

    /**
     * Instance form of the companion's resolveShot for this layout.
     */
    fun resolveShot() {
        resolveShot(this)
    }

    /**
     * The property cardLeft already compiles to a JVM getter named getCardLeft, so this private
     * function needs another JVM name to avoid a clash.
     */
    @JvmName("findCardLeft")
    private fun getCardLeft(): CardBig = CardViewFinder(0, this).invoke()

    @JvmName("findCardRight")
    private fun getCardRight(): CardBig = CardViewFinder(1, this).invoke()

    companion object {
        const val ANIMATION_OFFSET = 0

        // Cancels the pending callback and detaches the layout, its outline and its highlight views.
        @JvmStatic
        fun reset(layout: CardRevealLayout) {
            // Cancelling before detaching keeps the pending callback from running against a layout
            // that has already been removed.
            AnimationUtils.cancelRunnable(layout.runnable)
            ViewUtils.detachFromParent(layout)
            layout.buttonOutline?.let { ViewUtils.detachFromParent(it) }
            for (view in layout.statHighlightsLeft) {
                ViewUtils.detachFromParent(view)
            }
            for (view in layout.statHighlightsRight) {
                ViewUtils.detachFromParent(view)
            }
            // The lists are emptied so later highlights start from zero and detached views are not
            // referenced again.
            layout.statHighlightsLeft.clear()
            layout.statHighlightsRight.clear()
        }

		// Fills both cards and the three buttons from the current pairings and adds one highlight
		// bar per compared stat on each card; assignPairs must have filled both stat lists first.
		fun populate(cardRevealLayout: CardRevealLayout)
		{


			cardRevealLayout.cardLeft.set(cardRevealLayout.playerLeft)
			cardRevealLayout.cardRight.set(cardRevealLayout.playerRight)


			// On each button child 0 shows the left value, child 1 the left stat name, child 3 the
			// right stat name and child 4 the right value; child 2 is left untouched.
			for (i in 0..2)
			{

				(cardRevealLayout.buttons[i].getChildAt(0) as TextView).text 	= cardRevealLayout.cardLeft.statValue(cardRevealLayout.cardStatsLeft[i]).toString()

				(cardRevealLayout.buttons[i].getChildAt(1) as TextView).text 	= cardRevealLayout.cardStatsLeft[i].toString().toUpperCase()

				(cardRevealLayout.buttons[i].getChildAt(3) as TextView).text 	= cardRevealLayout.cardStatsRight[i].toString().toUpperCase()

				(cardRevealLayout.buttons[i].getChildAt(4) as TextView).text 	= cardRevealLayout.cardRight.statValue(cardRevealLayout.cardStatsRight[i]).toString()

			}



			for (i in 0..2)
			{
				// On the cards the compared stat values are hidden and their words and values
				// turned white, so the buttons carry the numbers.
				cardRevealLayout.cardLeft.statValueView(cardRevealLayout.cardStatsLeft[i]).alpha = 0f

				cardRevealLayout.cardRight.statValueView(cardRevealLayout.cardStatsRight[i]).alpha = 0f

				cardRevealLayout.cardLeft.statWordView(cardRevealLayout.cardStatsLeft[i]).setTextColorSafe(Color.WHITE)

				cardRevealLayout.cardRight.statWordView(cardRevealLayout.cardStatsRight[i]).setTextColorSafe(Color.WHITE)


				cardRevealLayout.cardLeft.statValueView(cardRevealLayout.cardStatsLeft[i]).setTextColorSafe(Color.WHITE)

				cardRevealLayout.cardRight.statValueView(cardRevealLayout.cardStatsRight[i]).setTextColorSafe(Color.WHITE)



				// Highlight bars behind the compared stats, sized and placed relative to the layout height
				val heightFade	= cardRevealLayout.height * 0.275f
				// E.g. a height of 1000 px gives heightFade 275, heightFade2 207.6, widthFade
				// 15.5, xStart 49.8 and width 17.8.
				val heightFade2	= heightFade * 0.755f

				val widthFade 	= heightFade * 0.05625f

				// The position of the stat's word among the card's words picks the bar's column
				// and row; a word not found gives -1, which lands in the left column and last row.
				val word		= cardRevealLayout.cardLeft.words.indexOf(cardRevealLayout.cardLeft.statWordView(cardRevealLayout.cardStatsLeft[i]))

				val xStart 	= heightFade2 * 0.24f
				val width 	= widthFade * 1.15f
				// Words 0 to 2 sit in the left column at 0.2 of heightFade2, the rest at 0.54,
				// e.g. 41.5 px or 112.1 px for 207.6.
				val xMod		= (if (word < 3) 0.2f else 0.54f) * heightFade2
				// Words 0 and 3 share the first row, 1 and 4 the second, all others the third.
				val height	= when (word)
				{
					0, 3 -> 0.685f
					1, 4 -> 0.748f
					else -> 0.810f
				}

				// Half the bar's thickness is taken off to centre it on the row, e.g. 275 × 0.748
				// − 8.9 ≈ 196.8 px.
				val heightLeft = heightFade * height - (width / 2)


				val statHighlightLeft = View(AppGlobals.mainActivity)
				statHighlightLeft.setBackgroundResourceSafe(R.drawable.draft_cup_match_dialog_card_stat_left)

				// The bar is xStart wide and width tall, e.g. about 49 by 17 px.
				val param = LayoutParams(xStart.toInt(), width.toInt())
				statHighlightLeft.layoutParams = param

				statHighlightLeft.x = xMod
				statHighlightLeft.y = heightLeft

				// Inserted at the name view's index, so it is drawn beneath the name and every
				// child after it.
				cardRevealLayout.cardLeft.addView(statHighlightLeft, cardRevealLayout.cardLeft.indexOfChild(cardRevealLayout.cardLeft.name))

				cardRevealLayout.statHighlightsLeft.add(statHighlightLeft)



				// Same placement for the right card, reusing the left bar's size.
				val word2 = cardRevealLayout.cardRight.words.indexOf(cardRevealLayout.cardRight.statWordView(cardRevealLayout.cardStatsRight[i]))

				val xMod2		= heightFade2 * (if (word2 < 3) 0.2f else 0.54f)
				val height2	= when (word2)
				{
					0, 3 -> 0.685f
					1, 4 -> 0.748f
					else -> 0.810f
				}

				val heightRight = heightFade * height2 - (width / 2)


				val statHighlightRight = View(AppGlobals.mainActivity)
				statHighlightRight.setBackgroundResourceSafe(R.drawable.draft_cup_match_dialog_card_stat_right)

				val param2 = LayoutParams(xStart.toInt(), width.toInt())
				statHighlightRight.layoutParams = param2

				statHighlightRight.x = xMod2
				statHighlightRight.y = heightRight

				cardRevealLayout.cardRight.addView(statHighlightRight, cardRevealLayout.cardRight.indexOfChild(cardRevealLayout.cardRight.name))

				cardRevealLayout.statHighlightsRight.add(statHighlightRight)

			}

		}

        // Picks the shooter, the assisting player and the shot type of the current event,
        // passes the event on to the match screen and slides the layout out.
        @JvmStatic
        fun resolveShot(layout: CardRevealLayout)
        {
            // With the ball, the selected player either passes to a weighted shooter or shoots
            // with a weighted assister; without it, the selected player shoots. The shot type is
            // then drawn and the event is shown.
            val e = layout.event
            val hasBall = e.hasBall()
            val list = mutableListOf<PlayerCard>()
            var player: PlayerCard? = null

            if(hasBall){
                // Whether another player takes the shot, by the chosen stat or by the selected player's position
                val passToShooter = when (layout.selectedCardStat) {
                    CardStat.pas -> true
                    CardStat.sho -> false
                    else -> {
                        val position = layout.selectedPlayer.position
                        // The hash value narrows the position and the string comparison confirms
                        // it; an unmatched position gives null, which never passes.
                        val chance: Int? = when (position.hashCode()) {
                            2143 -> {
                                val seed = StringHelper.seed()
                                if (position == StringHelper.decode(if (seed * 4 % seed == 0) "" else StringHelper.decode("", 104), 3)) 30 else null
                            }
                            2147 -> {
                                val seed = StringHelper.seed()
                                if (position == StringHelper.decode(if (seed * 5 % seed == 0) "" else StringHelper.decodeKeyed(40, ""), 43)) 25 else null
                            }
                            2154 -> {
                                val seed = StringHelper.seed()
                                if (position == StringHelper.decode(if (seed * 3 % seed != 0) StringHelper.decodeKeyed(90, "") else "", 155)) 50 else null
                            }
                            2422 -> {
                                val seed = StringHelper.seed()
                                if (position == StringHelper.decode(if (seed * 3 % seed == 0) "" else StringHelper.decodeKeyed(93, ""), 935)) 75 else null
                            }
                            2426 -> {
                                val seed = StringHelper.seed()
                                if (position == StringHelper.decode(if (seed * 4 % seed != 0) StringHelper.decodeKeyed(27, "") else "", 6)) 25 else null
                            }
                            2433 -> {
                                val seed = StringHelper.seed()
                                if (position == StringHelper.decode(if (seed * 4 % seed == 0) "" else StringHelper.decodeKeyed(23, ""), -88)) 40 else null
                            }
                            2443 -> {
                                val seed = StringHelper.seed()
                                if (position == StringHelper.decode(if (seed * 3 % seed != 0) StringHelper.decodeKeyed(18, "") else "", 6)) 40 else null
                            }
                            2608 -> {
                                val seed = StringHelper.seed()
                                if (position == StringHelper.decode(if (seed * 2 % seed != 0) StringHelper.decodeKeyed(62, "") else "", 3)) 75 else null
                            }
                            2612 -> {
                                val seed = StringHelper.seed()
                                if (position == StringHelper.decode(if (seed * 3 % seed != 0) StringHelper.decodeKeyed(62, "") else "", 693)) 25 else null
                            }
                            2619 -> {
                                val seed = StringHelper.seed()
                                if (position == StringHelper.decode(if (seed * 5 % seed != 0) StringHelper.decodeKeyed(84, "") else "", 1029)) 40 else null
                            }
                            2629 -> {
                                val seed = StringHelper.seed()
                                if (position == StringHelper.decode(if (seed * 3 % seed == 0) "" else StringHelper.decode("", 82), 99)) 40 else null
                            }
                            2657 -> {
                                val seed = StringHelper.seed()
                                if (position == StringHelper.decode(if (seed * 3 % seed != 0) StringHelper.decodeKeyed(89, "") else "", 96)) 25 else null
                            }
                            66479 -> {
                                val seed = StringHelper.seed()
                                if (position == StringHelper.decode(if (seed * 2 % seed != 0) StringHelper.decode("", 62) else "", 2805)) 50 else null
                            }
                            66572 -> {
                                val seed = StringHelper.seed()
                                if (position == StringHelper.decode(if (seed * 5 % seed != 0) StringHelper.decodeKeyed(113, "") else "", 567)) 65 else null
                            }
                            75799 -> {
                                val seed = StringHelper.seed()
                                if (position == StringHelper.decode(if (seed * 5 % seed == 0) "" else StringHelper.decode("", 86), -20)) 75 else null
                            }
                            81565 -> {
                                val seed = StringHelper.seed()
                                if (position == StringHelper.decode(if (seed * 4 % seed == 0) "" else StringHelper.decode("", 71), -63)) 75 else null
                            }
                            else -> null
                        }
                        // E.g. a chance of 30 passes when the 1 to 100 roll is 30 or lower.
                        chance != null && AnimationUtils.randomInt(1, 100) <= chance
                    }
                }

                // Candidates: available players other than the selected one
                for (card in AppGlobals.getDialogRenderer().clubData.players) {
                    // Goalkeepers and the selected player, matched by playerId, are left out.
                    if (!card.isInPositionList() &&
                        card.playerId != layout.selectedPlayer.playerId
                    ) {
                        list += card
                    }
                }

                // Weights are squared, e.g. SHO 80 against SHO 40 gives 6400 against 1600, a 4 to
                // 1 preference.
                if (passToShooter) {
                    player = AnimationUtils.randomWeighted<PlayerCard>(
                        list,
                        list.map { it.finishing * it.finishing }
                    )
                    // The !! throws if randomWeighted returns null.
                    e.assignShooter(player!!)
                    e.assister = layout.selectedPlayer   // the main player
                } else {
                    e.assignShooter(layout.selectedPlayer)
                    player = AnimationUtils.randomWeighted<PlayerCard>(
                        list,
                        list.map { it.crossing * it.crossing }
                    )
                    e.assister = player!!
                }
            }
            else{
                // The selected player takes the shot himself
                e.assignShooter(layout.selectedPlayer)
                // This branch draws from the lineup rather than from all club players and excludes
                // the shooter by equality, not by playerId.
                for (card in AppGlobals.getDialogRenderer().clubData.lineup) {
                    if (!card.isInPositionList() && card != e.shooter) {
                        list += card
                    }
                }
                player = AnimationUtils.randomWeighted<PlayerCard>(
                    list,
                    list.map { it.crossing * it.crossing }
                )

                e.assister = player
            }

            val seed = StringHelper.seed()
            // For a shooter in the position matched here only a header or a corner is drawn, at 30
            // to 70.
            if (e.shooter.position == StringHelper.decode(if (seed * 3 % seed != 0) StringHelper.decode("", 16) else "", 31)) {
                e.shotType = AnimationUtils.randomWeighted<MatchEvent.ShotType>(
                    listOf(MatchEvent.ShotType.headerShot, MatchEvent.ShotType.corner),
                    listOf(30, 70)
                )
            } else {
                // The eight weights add up to 100, so each is the percent chance of its shot type.
                e.shotType = AnimationUtils.randomWeighted<MatchEvent.ShotType>(
                    listOf(
                        MatchEvent.ShotType.oneOnOne,
                        MatchEvent.ShotType.volley,
                        MatchEvent.ShotType.outsideTheBox,
                        MatchEvent.ShotType.tapIn,
                        MatchEvent.ShotType.headerShot,
                        MatchEvent.ShotType.corner,
                        MatchEvent.ShotType.freeKick,
                        MatchEvent.ShotType.penalty
                    ),
                    listOf(15, 10, 10, 20, 15, 10, 10, 10)
                )!!
            }

            // A set piece taken by the selected player has no assist
            if(e.shotType == MatchEvent.ShotType.penalty || e.shotType == MatchEvent.ShotType.freeKick){
                // When the selected player passed to another shooter, that shooter differs from it
                // and the assist is kept.
                val captain=  layout.selectedPlayer
                if(captain==e.shooter){
                    e.assister=null
                }
            }

            // The event is shown before the slide starts, with shooter, assister and shot type
            // already set.
            AppGlobals.getMatchScreen().showEvent(e)

            // Slides towards the left edge, the opposite way from refresh, and runs the shoot
            // action at the end.
            val sw = -ScreenMetrics.m.width()
            AnimationUtils.animateTranslation(layout, 0, sw, 200, null, null, 0, ShootAnimationAction(layout))
        }

        // Time is up before a button was chosen: the chance goes to the other side.
        @JvmStatic
        fun animateOut(layout: CardRevealLayout) {
            // Runs only if no button was chosen, and then blocks any later choice.
            if (layout.actionChosen) {
                return
            }
            layout.actionChosen = true
            layout.timeUp = true
            // The safe call leaves a null action untouched, whereas layoutBoard's !! would throw
            // on it.
            layout.event.action?.leftWins = false
            for (button in layout.buttons) {
                button.setInteractive(false)
            }
            layout.timerLabel.hide()
            layout.timerProgressRing.clearAnimation()
            // The end-of-event step follows 1000 ms later, shorter than the 2500 ms pause after a
            // chosen button.
            runDelayed(1000) { EventEndAction(layout)() }
        }
    }
}

/** The weight of a player's pass to the shooter. */
private val PlayerCard.crossing: Int
    get() = PAS

/** The weight of a player's finish. */
private val PlayerCard.finishing: Int
    get() = SHO

/** The goalkeeper takes no part in a chance. */
private fun PlayerCard.isInPositionList(): Boolean = isGoalkeeper
