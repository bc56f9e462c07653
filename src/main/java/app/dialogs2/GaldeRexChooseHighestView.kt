/*
 * Runs one duel round: it shows two player cards and asks the user to pick the one with the higher
 * value for a randomly chosen stat. setupPlayers picks the stat and the pair, bindCards fills the
 * cards and places a highlight, and showCards fades everything in. A tap goes through choose and
 * buttonClicked, which scores the pick and then, 2.5 s later, either calls resolveRound or hide.
 * resolveRound fills the scorer, assister and shot type of the shared MatchEvent. showResult
 * instead ends the round as failed. All steps share event, playerLeft, playerRight, cardStat,
 * selectedPlayer and timeUp, and each expects event.action to be non-null.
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
import app.dialogs.AppGlobals
import app.ui.packopener.StringHelper
import app.view.ResourceUtils
import app.view.ViewUtils
import app.draft.lineup.MatchEvent
import app.draft.lineup.MatchEvent.ShotType
import app.filters.CardStat
import app.filters.ScreenMetrics
import app.player.model2.PlayerCard
import app.animation.AnimationUtils as Delays
import unnamed.CardLookup
import unnamed.GaldeRexCardOutlineFinder
import unnamed.GaldeRexChooseActions
import unnamed.GaldeRexTextFinder2
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.CardBig
import com.calsato.calsato21.customViews.ProgressRing
import app.auth.fragment.GameUtils
import kotlin.math.abs

/**
 * The layout is inflated into this view in init, so the lazily found child views are only valid
 * once init has run. Every size it computes comes from the screen metrics or from this view's
 * measured height.
 */
class GaldeRexChooseHighestView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int = 0
) : ConstraintLayout(context, null, defStyle) {

    /**
     * Each child view is found on its first read through a finder object that is given an index
     * and this view, and the result is cached after that.
     */
    val subtitle: TextView by lazy(GaldeRexTextFinder2(2, this))

    val cardOutlineBrightLeft: ImageView by lazy(GaldeRexCardOutlineFinder(2, this))

    val cardOutlineBlackLeft: ImageView by lazy(GaldeRexCardOutlineFinder(0, this))

    val cardOutlineBrightRight: ImageView by lazy(GaldeRexCardOutlineFinder(3, this))

    val cardOutlineBlackRight: ImageView by lazy(GaldeRexCardOutlineFinder(1, this))

    val cardLeft: CardBig by lazy(CardLookup(0, this))
    val cardRight: CardBig by lazy(CardLookup(1, this))

    val buttonLeft: TextView by lazy(GaldeRexTextFinder2(0, this))
    val buttonRight: TextView by lazy(GaldeRexTextFinder2(1, this))

    val timerLabel: TextView by lazy(GaldeRexTextFinder2(3, this))
    /**
     * Unlike the other lazy views, this finder is called explicitly and its nullable result is
     * forced with !!, so a missing ring throws on first access.
     */
    val timerProgressRing: ProgressRing by lazy { ProgressRingFinder(this)()!! }

    /**
     * Created for each tap in buttonClicked and detached in hideViews. It stays null until a
     * choice is made.
     */
    var buttonOutline: ImageView? = null

    /**
     * Created in bindCards inside each card and detached in hideViews.
     */
    var statHighlightLeft: View? = null
    var statHighlightRight: View? = null

    /**
     * The event this round decides. Its action is dereferenced with !! in setupPlayers,
     * buttonClicked, showResult and hide, so it must be set before those run.
     */
    var event = MatchEvent()

    var playerLeft = PlayerCard()
    var playerRight = PlayerCard()

    /**
     * Replaced in setupPlayers. Every stat label, comparison and highlight position in the round
     * reads it.
     */
    var cardStat = CardStat.pac

    /**
     * The player credited with the round. A tap sets it to the chosen side, showResult sets it to
     * playerLeft, and hide passes it to the won or lost callback.
     */
    var selectedPlayer = PlayerCard()
    /**
     * Once true, buttonClicked ignores every further tap.
     */
    var timeUp: Boolean = false

    /**
     * Cancelled in hideViews and buttonClicked, so a pending timeout cannot run after a choice is
     * made or after the view is removed.
     */
    val runnable: Runnable = TimeoutRunnable(this)

    init {
        LayoutInflater.from(context).inflate(R.layout.dialog_draft_cup_choose_highest, this)

        val m = ScreenMetrics.shared

        // Fills the screen width and the height left over after the status bar and banner, e.g.
        // 2000 − 60 − 150 = 1790 px tall.
        layoutParams = ConstraintLayout.LayoutParams(
                m.screenWidth(),
                m.screenHeight() - m.statusBarHeight - m.bannerHeight
        )

        ViewUtils.setLabel(this, StringHelper.decodeString(95, ""))

        // Both buttons and both cards route their taps through GaldeRexChooseActions with indexes
        // 0 to 3.
        ViewUtils.setPressListener(buttonLeft, 0.94f, true, onClick = GaldeRexChooseActions(0, this))
        ViewUtils.setPressListener(buttonRight, 0.94f, true, onClick = GaldeRexChooseActions(1, this))

        ViewUtils.setCardPressListener(cardLeft, animated = true, onClick = GaldeRexChooseActions(2, this))
        ViewUtils.setCardPressListener(cardRight, animated = true, onClick = GaldeRexChooseActions(3, this))
    }

    fun hideViews() {
        // Cancels the timeout first, so it cannot fire against a detached view. The highlights
        // live inside the cards, so they are removed from their own parents separately.
        GameUtils.cancelScheduled(runnable)

        ViewUtils.removeFromParent(this)
        buttonOutline?.let { ViewUtils.removeFromParent(it) }
        statHighlightLeft?.let { ViewUtils.removeFromParent(it) }
        statHighlightRight?.let { ViewUtils.removeFromParent(it) }
    }

    fun bindCards() {
        cardLeft.set(playerLeft)
        cardRight.set(playerRight)

        buttonLeft.text = playerLeft.shortName()
        buttonRight.text = playerRight.shortName()

        // The values stay hidden until a choice or a timeout fades them in, so the user compares
        // without seeing the numbers.
        cardLeft.statValueLabel(cardStat).alpha = 0F
        cardRight.statValueLabel(cardStat).alpha = 0F

        ViewUtils.setTextColor(cardLeft.statNameLabel(cardStat), Color.WHITE)
        ViewUtils.setTextColor(cardRight.statNameLabel(cardStat), Color.WHITE)
        ViewUtils.setTextColor(cardLeft.statValueLabel(cardStat), Color.WHITE)
        ViewUtils.setTextColor(cardRight.statValueLabel(cardStat), Color.WHITE)

        // Derived from this view's height, so it needs a laid-out view; a height of zero makes
        // every size zero. With a height of 1790: card height 492.25, width ≈ 371.65, highlight ≈
        // 89.2 × 31.8.
        val cardHeight = height * 0.275F
        val cardWidth = cardHeight * 0.755F
        val highlightHeight = cardHeight * 0.05625F * 1.15F
        val highlightWidth = cardWidth * 0.24F

        // stats are laid out in two columns of three rows
        val statIndex = cardLeft.words.indexOf(cardLeft.statNameLabel(cardStat))

        // Indexes 0–2 sit in the left column and 3–5 in the right. An index of −1 from indexOf
        // falls into the left column and the third row. For index 4: x ≈ 0.54 × 371.65 ≈ 200.7 and
        // y ≈ 0.748 × 492.25 − 15.9 ≈ 352.3.
        val x = cardWidth * (if (statIndex < 3) 0.2F else 0.54F)
        val rowY = if (statIndex == 0 || statIndex == 3) {
            0.685F
        } else if (statIndex == 1 || statIndex == 4) {
            0.748F
        } else {
            0.81F
        }

        statHighlightLeft = View(AppGlobals.context())
        statHighlightLeft?.let { ViewUtils.setBackgroundRes(it, R.drawable.draft_cup_match_dialog_card_stat_left) }
        statHighlightLeft?.layoutParams = ConstraintLayout.LayoutParams(highlightWidth.toInt(), highlightHeight.toInt())
        statHighlightLeft?.x = x
        statHighlightLeft?.y = rowY * cardHeight - highlightHeight / 2
        // Inserted at the child index of the card's name, so the name and any later children draw
        // over the highlight.
        cardLeft.addView(statHighlightLeft, cardLeft.indexOfChild(cardLeft.name))

        statHighlightRight = View(AppGlobals.context())
        statHighlightRight?.let { ViewUtils.setBackgroundRes(it, R.drawable.draft_cup_match_dialog_card_stat_left) }
        statHighlightRight?.layoutParams = ConstraintLayout.LayoutParams(highlightWidth.toInt(), highlightHeight.toInt())
        statHighlightRight?.x = x
        statHighlightRight?.y = rowY * cardHeight - highlightHeight / 2
        cardRight.addView(statHighlightRight, cardRight.indexOfChild(cardRight.name))
    }

    /**
     * On a continuing win, the team's player is credited. The selected player either assists a
     * teammate or scores, chosen by stat and then by a position-based chance of randomInt(1, 100)
     * at or below a threshold; a higher threshold makes an assist more likely.
     */
    fun resolveRound() {
        if (event.continuesOnWin()) {
            // whether the selected player assists instead of scoring, by stat and position
            val assists = when (cardStat) {
                CardStat.pas -> true
                CardStat.sho -> false
                else -> when (selectedPlayer.position()) {
                    StringHelper.decodeString(5, "") -> GameUtils.randomInt(1, 100) <= 30
                    StringHelper.decodeString(98, "") -> GameUtils.randomInt(1, 100) <= 65
                    StringHelper.decodeString(6, ""),
                    StringHelper.decodeString(106, ""),
                    StringHelper.decodeString(665, ""),
                    StringHelper.decodeString(-98, "") -> GameUtils.randomInt(1, 100) <= 40
                    StringHelper.decodeString(52, ""),
                    StringHelper.decodeString(2021, ""),
                    StringHelper.decodeString(609, ""),
                    StringHelper.decodeString(703, "") -> GameUtils.randomInt(1, 100) <= 75
                    StringHelper.decodeString(3245, ""),
                    StringHelper.decodeString(-32, "") -> GameUtils.randomInt(1, 100) <= 50
                    StringHelper.decodeString(-40, ""),
                    StringHelper.decodeString(2009, ""),
                    StringHelper.decodeString(527, ""),
                    StringHelper.decodeString(427, "") -> GameUtils.randomInt(1, 100) <= 25
                    else -> false
                }
            }

            // The selected player is excluded, so they cannot assist or score for themselves.
            val candidates = AppGlobals.galdeRex().team.players.filter {
                !it.isUnavailable() && it.id() != selectedPlayer.id()
            }

            if (assists) {
                // The scorer is drawn with squared shooting as the weight, e.g. 80 and 60 give
                // 6400 and 3600, which favours the stronger shooter more than a linear weight
                // would.
                event.assignScorer(GameUtils.weightedRandom(candidates, candidates.map { it.shooting() * it.shooting() })!!)
                event.assignAssist(selectedPlayer)
            } else {
                event.assignScorer(selectedPlayer)
                event.assister = GameUtils.weightedRandom(candidates, candidates.map { it.passing() * it.passing() })!!
            }
        } else {
            // Otherwise an opponent scores, weighted by rating × shooting. The assister comes from
            // the remaining opponents and is passed without !!, so it may be null.
            val opponents = AppGlobals.galdeRex().team.opponentPlayers.filter { !it.isUnavailable() }

            event.assignScorer(GameUtils.weightedRandom(opponents, opponents.map { it.rating() * it.shooting() })!!)

            val others = opponents.filter { it != event.scorer() }
            event.assignAssist(GameUtils.weightedRandom(others, others.map { it.passing() * it.passing() }))
        }

        // A scorer in the position group that matches this decoded string can only score by header
        // or corner, at weights 30:70. Every other scorer draws from eight shot types whose
        // weights sum to 100.
        if (event.scorer().positionGroup() == StringHelper.decodeString(182, "")) {
            event.assignShotType(
                    GameUtils.weightedRandom(
                            listOf(ShotType.headerShot, ShotType.corner),
                            listOf(30, 70)
                    )
            )
        } else {
            event.assignShotType(
                    GameUtils.weightedRandom(
                            listOf(
                                    ShotType.oneOnOne, ShotType.volley, ShotType.outsideTheBox, ShotType.tapIn,
                                    ShotType.headerShot, ShotType.corner, ShotType.freeKick, ShotType.penalty
                            ),
                            listOf(15, 10, 10, 20, 15, 10, 10, 10)
                    )!!
            )
        }

        // set pieces taken by the selected player have no assist
        if ((event.shotType() == ShotType.penalty || event.shotType() == ShotType.freeKick)
                && event.scorer() == selectedPlayer) {
            event.assignAssist(null)
        }

        // The match view shows the event before this view slides left by one screen width over 200
        // ms and then runs ResultAction.
        AppGlobals.matchView().showEvent(event)

        GameUtils.animateTranslationX(
                this, 0, -ScreenMetrics.shared.screenWidth(), 200,
                onEnd = ResultAction(
                        this
                )
        )
    }

    /**
     * The cards fade in over 300 ms and the buttons start after a 300 ms delay, so all four finish
     * at 600 ms, when RoundEndAction runs.
     */
    fun showCards() {
        GameUtils.fadeIn(cardLeft, 300)
        GameUtils.fadeIn(cardRight, 300)
        GameUtils.fadeIn(buttonLeft, 300, 300)
        GameUtils.fadeIn(buttonRight, 300, 300)

        Delays.after(
                600,
                RoundEndAction(
                        this
                )
        )
    }

    /**
     * Ends the round as a failure: it disables input, blocks later taps with timeUp, reveals both
     * values, and then runs AnimateInAction after 2.5 s.
     */
    fun showResult() {
        ViewUtils.setTouchEnabled(buttonLeft, false)
        ViewUtils.setTouchEnabled(buttonRight, false)
        ViewUtils.setTouchEnabled(cardLeft, false)
        ViewUtils.setTouchEnabled(cardRight, false)

        timeUp = true
        event.action!!.success = false

        ViewUtils.setTextColor(timerLabel, ResourceUtils.colorByName(StringHelper.decodeString(197, "")))

        GameUtils.fadeIn(cardLeft.statValueLabel(cardStat), 300)
        GameUtils.fadeIn(cardRight.statValueLabel(cardStat), 300)

        selectedPlayer = playerLeft

        Delays.after(
                2500,
                AnimateInAction(
                        this
                )
        )
    }

    /** A tap on a button or card (the name the tap lambdas call). */
    fun choose(view: View) = buttonClicked(view)

    /**
     * Tag index 0 means the left side. A tie counts as correct for either pick, e.g. 85 against
     * 85.
     */
    fun buttonClicked(view: View) {
        if (timeUp) {
            return
        }

        GameUtils.cancelScheduled(runnable)

        // Forced non-null. An event without an action throws here.
        val action = event.action!!
        // the choice is right when the chosen card's stat is not lower than the other one
        val correct = if (ViewUtils.tagIndex(view) == 0) {
            cardLeft.statValue(cardStat) >= cardRight.statValue(cardStat)
        } else {
            cardRight.statValue(cardStat) >= cardLeft.statValue(cardStat)
        }
        action.success = correct

        val textView = if (ViewUtils.tagIndex(view) == 0) buttonLeft else buttonRight

        ViewUtils.setTouchEnabled(buttonLeft, false)
        ViewUtils.setTouchEnabled(buttonRight, false)
        ViewUtils.setTouchEnabled(cardLeft, false)
        ViewUtils.setTouchEnabled(cardRight, false)

        ViewUtils.makeInvisible(timerLabel)
        timerProgressRing.clearAnimation()

        GameUtils.fadeIn(cardLeft.statValueLabel(cardStat), 300)
        GameUtils.fadeIn(cardRight.statValueLabel(cardStat), 300)

        // Keeps a 406:162 aspect ratio, e.g. a 406 px wide button gets a 162 px tall outline, and
        // places it so its bottom touches the button's top edge.
        val outlineHeight = textView.width * 162.0F / 406.0F

        buttonOutline = ImageView(AppGlobals.context())
        buttonOutline?.layoutParams = ConstraintLayout.LayoutParams(textView.width, outlineHeight.toInt())
        buttonOutline?.x = textView.x
        buttonOutline?.y = ViewUtils.topY(textView) - outlineHeight
        buttonOutline?.let {
            val drawableName = if (event.action!!.success) {
                StringHelper.decodeText("", 26)
            } else {
                StringHelper.decodeText("", 649)
            }
            ViewUtils.setBackgroundRes(it, ResourceUtils.drawableByName(drawableName))
        }

        addView(buttonOutline)

        selectedPlayer = if (ViewUtils.tagIndex(view) == 0) playerLeft else playerRight

        // After 2.5 s, resolveRound runs when the event continues for this outcome; otherwise hide
        // closes the dialog.
        Delays.after(2500) {
            if (event.action!!.success && event.continuesOnWin()
                    || !event.action!!.success && event.continuesOnLoss()) {
                resolveRound()
            } else {
                hide()
            }
        }
    }

    /**
     * Both sides are reset to empty cards so the isEmpty check below can tell whether the
     * close-pair search found a match.
     */
    fun setupPlayers() {
        playerLeft = PlayerCard()
        playerRight = PlayerCard()

        var players = AppGlobals.galdeRex().team.players.filter { !it.isUnavailable() }.shuffled()

        val candidates: List<PlayerCard>
        if (event.continuesOnWin()) {
            // A continuing win draws one of five stats; pace and dribbling exclude players whose
            // position matches this decoded value.
            cardStat = listOf(CardStat.pac, CardStat.sho, CardStat.pas, CardStat.dri, CardStat.phy).random()

            candidates = if (cardStat == CardStat.pac || cardStat == CardStat.dri) {
                players.filter { it.position() != StringHelper.decodeText("", 55) }
            } else {
                players
            }
        } else {
            cardStat = listOf(CardStat.pac, CardStat.pas, CardStat.def, CardStat.phy).random()

            // only positions that fit the chosen stat
            candidates = when (cardStat.ordinal) {
                0 -> {
                    val positions = setOf(
                            StringHelper.decodeText("", -13),
                            StringHelper.decodeText("", 2793),
                            StringHelper.decodeText("", -104),
                            StringHelper.decodeText("", -66),
                            StringHelper.decodeText("", 1425),
                            StringHelper.decodeText("", 62),
                            StringHelper.decodeText("", 585)
                    )
                    players.filter { positions.contains(it.position()) }
                }
                2 -> {
                    val positions = setOf(
                            StringHelper.decodeText("", 6),
                            StringHelper.decodeText("", 3009),
                            StringHelper.decodeText("", 159),
                            StringHelper.decodeText("", 1647),
                            StringHelper.decodeText("", 6),
                            StringHelper.decodeText("", -9)
                    )
                    players.filter { positions.contains(it.position()) }
                }
                5 -> {
                    val positions = setOf(
                            StringHelper.decodeText("", -71),
                            StringHelper.decodeText("", -24),
                            StringHelper.decodeText("", 1435),
                            StringHelper.decodeText("", 429),
                            StringHelper.decodeText("", 55),
                            StringHelper.decodeText("", 3),
                            StringHelper.decodeText("", -29),
                            StringHelper.decodeText("", 15),
                            StringHelper.decodeText("", -98)
                    )
                    players.filter { positions.contains(it.position()) }
                }
                else -> players
            }
        }

        // distinctBy keeps the first player for each stat value. When fewer than two distinct
        // values remain, players keeps the full shuffled squad.
        val distinctByStat = candidates.distinctBy { it.statValue(cardStat) }
        if (distinctByStat.size >= 2) {
            players = distinctByStat
        }

        // 80 is the threshold for a strong player. With fewer than two of them, the pair is simply
        // the first two after sorting by comparator 0, so players needs at least two entries.
        val strongPlayers = players.filter { it.statValue(cardStat) >= 80 }

        if (strongPlayers.size < 2) {
            players.sortedWith(PlayerComparator(0, this)).take(2).shuffled().let {
                playerLeft = it[0]
                playerRight = it[1]
            }
        } else {
            val closePlayers = players.filter { it.statValue(cardStat) >= 80 }

            // look for two strong players whose stats are close together
            for (first in closePlayers) {
                for (second in closePlayers) {
                    if (first == second) {
                        continue
                    }
                    if (abs(first.statValue(cardStat) - second.statValue(cardStat)) <= 3) {
                        playerLeft = first
                        playerRight = second
                        break
                    }
                }
            }

            // When no two strong players are within 3 points, the two picked by comparator 1 are
            // used in random order.
            if (playerLeft.isEmpty()) {
                closePlayers.sortedWith(PlayerComparator(1, this)).take(2).shuffled().let {
                    playerLeft = it[0]
                    playerRight = it[1]
                }
            }
        }

        // Stores the chosen stat on the action after the pair is fixed.
        event.action!!.applyStat(cardStat)
    }

    /**
     * The overlay fades out over 200 ms while this view slides right by one screen width. When the
     * slide ends, the views are removed and the won or lost callback gets selectedPlayer.
     */
    fun hide() {
        val overlay = AppGlobals.mainActivity().overlay()
        GameUtils.fadeOut(overlay, 200)

        GameUtils.animateTranslationX(
                this, 0, ScreenMetrics.shared.screenWidth(), 200,
                onEnd = {
                    hideViews()
                    if (event.action!!.success) {
                        GameUtils.onDuelWon(AppGlobals.mainActivity(), selectedPlayer)
                    } else {
                        GameUtils.onDuelLost(AppGlobals.mainActivity(), selectedPlayer)
                    }
                }
        )
    }

}
