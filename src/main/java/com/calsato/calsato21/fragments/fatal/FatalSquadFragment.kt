/*
 * Builds both squads' eleven cards when the view is created, then starts or resumes a run held in
 * FatalHelper and the app preferences. FatalHelper.inMatch decides what a card tap does: outside a
 * match it opens the upgrade path, and inside one it plays the card. A match is a loop: nextDuel
 * sets up the lead, either the user's tap or leadPick. answerPick supplies the opponent's reply,
 * and onDuelFinished takes each result and schedules the next duel until finishMatch. offerStage
 * links finishMatch to continuePerpetual and resumeAfterReward while a rewarded ad is offered.
 */
package com.calsato.calsato21.fragments.fatal

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ai.FatalHighestComparator
import app.ai.StatComparator
import app.auth.fragment.GameUtils
import app.base.BaseFragment
import app.base.FragmentNavigator
import app.dialogs.AppGlobals
import app.dialogs2.FatalRewardsAction
import app.dialogs2.FatalRewardsView
import app.fatal.actions.CardClickHandler
import app.fatal.actions.FieldAreaLookup
import app.fatal.actions.LinksAreaLookup
import app.fatal.actions.OpponentPickViewLookup
import app.fatal.actions.ResultAnimator
import app.fatal.actions.SliderImageLookup
import app.filters.Alignment
import app.filters.AppState
import app.filters.DraftEvent
import app.filters.FatalStat
import app.filters.MatchResult
import app.filters.RewardType
import app.player.model2.PlayerCard
import app.reward.Reward
import app.view.ViewUtils
import app.view.hide
import app.view.show
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.CardSmall
import com.calsato.calsato21.customViews.CardWithPosition
import com.calsato.calsato21.customViews.FatalPickScreen
import com.calsato.calsato21.customViews.FatalTopBar
import com.calsato.calsato21.helpers.fatal.FatalHelper
import unnamed.FatalSquadInitLambda
import unnamed.FatalSquadPerpetualAction

/**
 * Fatal mode: the user's squad (left) against the opponent's (right). Before a match a squad card is
 * tapped to upgrade it; in a match the two sides play ten duels, taking the lead in turns: the leader
 * puts a card down with a stat, the other side answers with a card on the opposite stat (the pick
 * screen decides). Each card plays once. The side with more duels won wins the match; a win moves the
 * run a stage on, a loss or the last stage's win ends it, and its rewards are revealed.
 */
class FatalSquadFragment : BaseFragment() {

    /**
     * Set in onCreateView before initialize runs, so every lookup below needs onCreateView to have
     * run first; earlier access throws.
     */
    lateinit var root: View

    fun rootView(): View = root

    // The screen's views, looked up in the view it has now (the screen is kept and its view made again).
    val fieldBackground: View get() = FieldAreaLookup(0, this).invoke()!!
    /**
     * Each getter reruns its lookup on every access, and the !! throws NullPointerException
     * whenever the lookup yields null.
     */
    val opponentPickScreen: View get() = FieldAreaLookup(1, this).invoke()!!
    val sliderArea: View get() = FieldAreaLookup(2, this).invoke()!!
    val linksAreaLeft: FrameLayout get() = LinksAreaLookup(0, this).invoke()!!
    val linksAreaRight: FrameLayout get() = LinksAreaLookup(1, this).invoke()!!
    val opponentPickScreenLabel: TextView get() = OpponentPickViewLookup(0, this).invoke()!!
    val opponentPickScreenPosition: TextView get() = OpponentPickViewLookup(1, this).invoke()!!
    val opponentPickScreenBadge: ImageView get() = SliderImageLookup(0, this).invoke()!!
    val sliderFrame: ImageView get() = SliderImageLookup(1, this).invoke()!!
    val sliderIconLeft: ImageView get() = SliderImageLookup(2, this).invoke()!!
    val sliderIconRight: ImageView get() = SliderImageLookup(3, this).invoke()!!

    /**
     * Both are set in initialize; getTopBar and pickScreen throw if called before the view exists.
     */
    private lateinit var topBarView: FatalTopBar
    private lateinit var pickScreenView: FatalPickScreen

    fun getTopBar(): FatalTopBar = topBarView

    fun pickScreen(): FatalPickScreen = pickScreenView

    /** The screen's frame, over which the links between the cards are drawn. */
    fun getRootLayout(): FrameLayout = root as FrameLayout

    /** The squads' cards on the field, in squad order. */
    val squadLeft = ArrayList<CardWithPosition>()
    /**
     * Filled by buildSide with eleven cards each; index i here shows player i of FatalHelper's
     * squad or opponent squad.
     */
    val squadRight = ArrayList<CardWithPosition>()

    /** Duels played in this match, and each side's duels won. */
    var pickCount = 0
    /**
     * Reset in submitSquad and counted in onDuelFinished from the user's side: WIN adds to
     * scoreLeft, LOSS to scoreRight. finishMatch compares them, and showRewards pays 100 coins per
     * left win.
     */
    var scoreLeft = 0
    var scoreRight = 0

    /** The cards that have played in this match. */
    private val used = HashSet<CardWithPosition>()

    /** Set when the screen's animations are to be skipped (the ads' flow sets it). */
    var skipAnimations = false

    /** The run's end: the rewards dialog, once shown. */
    var rewardsView: FatalRewardsView? = null

    /** The stage of the run a loss has ended, while the rewarded ad is offered to resume it (-1: no offer). */
    private var offerStage = -1

    // The rewarded-ad offer (AdManager hides it and shows the continue button once the ad is watched).
    fun rewardButton(): View = root.findViewById(R.id.rewardButton)
    /**
     * These are found again on every call, so they need root to be set.
     */
    fun rewardLabel(): View = root.findViewById(R.id.rewardLabel)
    fun continueButton(): View = root.findViewById(R.id.continueRunButton)

    /**
     * The view is inflated unattached because the returned view is placed by the fragment
     * machinery; initialize runs before the return so every lookup already sees the new root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {
        root = inflater.inflate(R.layout.fragment_fatal_squad, container, false)
        initialize()
        return root
    }

    /**
     * Runs on every resume, not just the first; indices 0, 2 and 3 of the same lambda serve the
     * buttons wired in initialize.
     */
    override fun onResume() {
        super.onResume()
        FatalSquadInitLambda(1, this).invoke()
    }

    private fun initialize() {
        // Points the global at this fragment again each time the view is made.
        AppGlobals.resourceCache = this
        topBarView = root.findViewById(R.id.topBar)
        pickScreenView = root.findViewById(R.id.pickScreen)
        // Hands the pick screen this fragment.
        pickScreenView.owner = this
        // The lists outlive the view, so without clearing, a second onCreateView would append
        // eleven more cards per side, giving 22 each, with the first eleven no longer on screen.
        squadLeft.clear()
        squadRight.clear()
        buildSide(root.findViewById(R.id.fieldLeft), squadLeft)
        buildSide(root.findViewById(R.id.fieldRight), squadRight)
        ViewUtils.onClick(root.findViewById<View>(R.id.updateButton)) { FatalSquadInitLambda(0, this).invoke() }
        ViewUtils.onClick(root.findViewById<View>(R.id.playButton)) { FatalSquadInitLambda(2, this).invoke() }
        ViewUtils.onClick(root.findViewById<View>(R.id.closeButton)) { FatalSquadInitLambda(3, this).invoke() }
        ViewUtils.onClick(root.findViewById<View>(R.id.newRunButton)) { FatalSquadPerpetualAction(0, this).invoke() }
        ViewUtils.onClick(root.findViewById<View>(R.id.continueRunButton)) { FatalSquadPerpetualAction(1, this).invoke() }
        // The rewarded ad is requested for the Fatal match event; what follows the ad is handled
        // outside this class.
        ViewUtils.onClick(rewardButton()) { AppGlobals.getPreferenceStore().showRewarded(DraftEvent.fatalMatch) }
        // Hidden until a duel the opponent leads.
        ViewUtils.setViewInvisible(opponentPickScreen, true)
        // A missing squad means no run can be continued, so a fresh one is started.
        if (FatalHelper.squad.isEmpty()) runPerpetual() else continuePerpetual()
    }

    /** Eleven places in the lines of the 4-3-3 (goalkeeper, defence, midfield, attack), in its order. */
    private fun buildSide(field: LinearLayout, cards: MutableList<CardWithPosition>) {
        // Clears lines left by an earlier build so they don't stack.
        field.removeAllViews()
        // 1+4+3+3 gives eleven cards; in add order index 0 is the goalkeeper, 1–4 defence, 5–7
        // midfield and 8–10 attack.
        for (lineSize in listOf(1, 4, 3, 3)) {
            val line = LinearLayout(context)
            line.orientation = LinearLayout.HORIZONTAL
            line.gravity = Gravity.CENTER
            field.addView(line)
            repeat(lineSize) {
                // requireContext throws when detached; it is only reached from onCreateView, while
                // attached.
                val card = CardWithPosition(requireContext(), null)
                line.addView(card)
                cards.add(card)
                // Both handlers are made once per card and captured by the click listener.
                val onSquad = CardClickHandler(card, this)
                val onMatch = ResultAnimator(card, this)
                ViewUtils.onClick(card) { v -> tapCard(card, v, onSquad, onMatch) }
            }
        }
    }

    /**
     * Outside a match, any non-empty card runs the squad handler, the right side's cards included.
     * In a match, only a left card not yet played runs the match handler, and every other tap does
     * nothing.
     */
    private fun tapCard(card: CardWithPosition, view: View, onSquad: (View) -> Unit, onMatch: (View) -> Unit) {
        if (card.card.isEmpty()) return
        if (!FatalHelper.inMatch) {
            onSquad(view)
        } else if (card in squadLeft && card !in used) {
            onMatch(view)
        }
    }

    /** Puts the squads' players on their cards, with their chemistry and the links between them. */
    private fun showSquads() {
        // Cards and players are matched by index, so player order must follow buildSide's line
        // order.
        showSide(squadLeft, FatalHelper.squad)
        showSide(squadRight, FatalHelper.opponentSquad)
        // Each side's links go to its own area, using the same formation name buildSide's lines
        // follow.
        AppGlobals.formationRenderer().renderLinks(squadLeft, FORMATION, linksAreaLeft)
        AppGlobals.formationRenderer().renderLinks(squadRight, FORMATION, linksAreaRight)
        // Everything is playable again: used is emptied and the 0.4 alpha that onDuelFinished
        // gives spent cards goes back to 1.
        used.clear()
        for (card in squadLeft + squadRight) card.alpha = 1f
    }

    /** A card's chemistry is its duel bonus: its place in the formation and its links to its neighbours. */
    private fun showSide(cards: List<CardWithPosition>, players: List<PlayerCard>) {
        val links = AppGlobals.formationRenderer()
        for ((index, card) in cards.withIndex()) {
            // With fewer players than cards, for example nine, cards 9 and 10 are reset to empty,
            // and empty cards are skipped by tapCard and available.
            val player = players.getOrNull(index)
            if (player == null) {
                card.reset()
            } else {
                card.card.fatal = true
                card.card.set(player)
                card.setPosition(player.position)
                // Chemistry depends on the whole list and the index, so one player's change can
                // alter a neighbour's bonus.
                card.card.chemistry = links.getLinkBonus(
                    links.getChemistryTier(players, index, FORMATION),
                    links.getPositionChemistry(players, index, FORMATION)
                )
            }
        }
    }

    // ---- the run ----

    /** A new run: the first stage, a new squad and opponent. */
    fun runPerpetual() {
        // The run's stage is reset before a squad and opponent are drawn; inMatch false routes
        // taps to upgrades.
        AppGlobals.getPrefs().startRun()
        FatalHelper.newSquad()
        FatalHelper.newOpponent()
        FatalHelper.inMatch = false
        showSquads()
        getTopBar().reset()
    }

    /** The run goes on where it stood (a new one when none is on). */
    fun continuePerpetual() {
        // A pending offer makes the continue button act as declining it.
        if (offerStage >= 0) {
            // the offer declined: the lost run's rewards
            rewardButton().hide()
            rewardLabel().hide()
            showRewards(offerStage, MatchResult.LOSS)
            // Cleared so a later call goes on to the normal checks instead of paying the lost
            // run's rewards again.
            offerStage = -1
            return
        }
        // Without an active stage or squad, a fresh run is started.
        if (!AppGlobals.getPrefs().hasActiveTier || FatalHelper.squad.isEmpty()) {
            runPerpetual()
            return
        }
        // A stored opponent is kept; one is drawn only when none exists.
        if (FatalHelper.opponentSquad.isEmpty()) FatalHelper.newOpponent()
        showSquads()
    }

    fun runPerpetualFirst() = runPerpetual()

    fun runPerpetualSecond() = continuePerpetual()

    /** The squad as it stands. */
    fun updateSquad() {
        // During a match this is skipped because showSquads would empty used and make spent cards
        // playable again.
        if (!FatalHelper.inMatch) showSquads()
    }

    /** A player picked from the offered ones (the card list in Fatal mode): the selected card's upgrade. */
    fun onPlayerPicked(player: PlayerCard) {
        // The player on the globally selected card is the one upgraded with the pick.
        FatalHelper.upgrade(AppState.selectedCard().player, player)
    }

    /** The same, after an ad was watched. */
    fun refresh() = updateSquad()

    /** The squad goes to play: a match of ten duels, the user leading the first. */
    fun submitSquad() {
        // A second call mid-match, or with no squad, is ignored.
        if (FatalHelper.inMatch || FatalHelper.squad.isEmpty()) return
        FatalHelper.inMatch = true
        // The counters start at zero, so the first nextDuel sees pickCount 0, an even duel the
        // user leads.
        pickCount = 0
        scoreLeft = 0
        scoreRight = 0
        showSquads()
        getTopBar().reset()
        nextDuel()
    }

    fun closeScreen() {
        FragmentNavigator.goBack()
    }

    /**
     * The action runs at once, on the caller's thread.
     */
    fun runAction(action: Function0<Unit>) {
        action.invoke()
    }

    // ---- the duels ----

    private fun available(cards: List<CardWithPosition>) = cards.filter { !it.card.isEmpty() && it !in used }

    /** The next duel: even ones the user leads, odd ones the opponent. */
    private fun nextDuel() {
        // A match ends after ten duels or once either side has no playable card; with eleven cards
        // each, ten duels leave one card per side unplayed.
        if (pickCount >= 10 || available(squadLeft).isEmpty() || available(squadRight).isEmpty()) {
            finishMatch()
            return
        }
        // Even counts (0, 2, …) are the user's leads; the opponent leads on odd counts.
        if (pickCount % 2 == 0) {
            AppState.primaryAlignment = Alignment.left
            AppState.secondaryAlignment = Alignment.left
            ViewUtils.setViewInvisible(opponentPickScreen, true)
        } else {
            AppState.primaryAlignment = Alignment.right
            AppState.secondaryAlignment = Alignment.right
            leadPick()
            // Only the primary alignment is cleared after the opponent leads, so the secondary one
            // stays right and lights the right icon below.
            AppState.primaryAlignment = Alignment.none
        }
        // The side that leads is shown at full alpha, the other at 0.3.
        sliderIconLeft.alpha = if (AppState.secondaryAlignment == Alignment.left) 1f else 0.3f
        sliderIconRight.alpha = if (AppState.secondaryAlignment == Alignment.right) 1f else 0.3f
        getTopBar().updateSideLayout(true, false)
        getTopBar().startTimer(PICK_SECONDS)
    }

    /** The opponent leads: its card with the highest stat, on that stat. */
    private fun leadPick() {
        // Only reached from nextDuel after it checked the right side has a playable card, so
        // last() has an element; the card kept is the last after sorting with
        // FatalHighestComparator.
        val card = available(squadRight).map { it.card }.sortedWith(FatalHighestComparator<CardSmall>()).last()
        // The stat whose value equals the card's highest is taken; on a tie the earlier stat in
        // FatalStat's declared order wins, and first throws if none matches.
        val stat = FatalStat.values().first { card.player.getFatalStat(it) == card.fatalHighest }
        pickScreen().side = stat
        pickScreen().setRight(card)
        opponentPickScreenLabel.text = stat.verb
        opponentPickScreenPosition.text = card.positionId
        ViewUtils.setViewInvisible(opponentPickScreen, false)
    }

    /** The user led on a stat: the opponent answers, in a moment, with its best card on [stat]. */
    fun answerPick(stat: FatalStat) {
        // The reply comes 600 ms later, and the playable cards are looked up only then.
        FragmentNavigator.runDelayed(600) {
            AppState.primaryAlignment = Alignment.right
            val comparator = StatComparator<CardSmall>(
                when (stat) {
                    FatalStat.defense -> 0
                    FatalStat.control -> 3
                    FatalStat.attack -> 6
                }
            )
            // The first card after the sort is chosen; if the right side has no playable card
            // left, first() throws.
            val card = available(squadRight).map { it.card }.sortedWith(comparator).first()
            ViewUtils.setViewInvisible(pickScreen().areaRight, false)
            pickScreen().setRight(card)
            pickScreen().completeSelection()
        }
    }

    /** A duel is decided: its cards are spent, the score and the bar's mark follow, then, once the result was shown, the next duel. */
    fun onDuelFinished(left: CardSmall, right: CardSmall, result: MatchResult) {
        // The timer stops before any delay so it can't expire during the result.
        getTopBar().stopTimer()
        (squadLeft + squadRight).filter { it.card === left || it.card === right }.forEach {
            used.add(it)
            it.alpha = 0.4f
        }
        // Results are counted from the user's side, and a draw scores for nobody.
        when (result) {
            MatchResult.WIN -> scoreLeft++
            MatchResult.LOSS -> scoreRight++
            MatchResult.DRAW -> Unit
        }
        getTopBar().setScore(scoreLeft, scoreRight)
        // The duel is marked with the count before it rises, so the ten marks are indices 0–9.
        getTopBar().markDuel(pickCount, result)
        pickCount++
        pickScreen().rightCard = null
        FragmentNavigator.runDelayed(1200) {
            // The screen is hidden only if its left card is still this duel's; the next duel
            // starts either way.
            if (pickScreen().leftCard === left) pickScreen().hide()
            nextDuel()
        }
    }

    /** The match's result moves the run on; at the run's end its rewards are revealed. */
    private fun finishMatch() {
        // The flag is cleared first so taps go back to the upgrade path while the result is
        // handled.
        FatalHelper.inMatch = false
        AppState.primaryAlignment = Alignment.left
        val result = MatchResult.getMatchResult(scoreLeft, scoreRight)
        // The stage is read before recordResult, which may move it; a win at stage 2 still pays as
        // stage 2 plus one.
        val stage = AppGlobals.getPrefs().tier.raw
        // the match counts toward the Fatal objectives (the squad's chemistry and make-up)
        AppGlobals.objectiveRepository?.rewardCompleted(app.cards.objectives.Objective.Match.CHEMISTRY)
        AppGlobals.objectiveRepository?.rewardCompleted(app.cards.objectives.Objective.Match.SQUAD)
        // A true result ends the run and leads to rewards or an ad offer. Otherwise the run goes
        // on: a win draws a new opponent, while any other result keeps the same one for a rematch.
        if (AppGlobals.getPrefs().recordResult(result)) {
            // Only a loss can be offered the ad, and only when the preference store allows it.
            if (result == MatchResult.LOSS && AppGlobals.getPreferenceStore().shouldShowRewarded()) {
                // a rewarded ad may resume the run: offered in place of the rewards (continue declines it)
                offerStage = stage
                rewardButton().show(false)
                rewardLabel().show(false)
            } else {
                showRewards(stage, result)
            }
        } else {
            if (result == MatchResult.WIN) FatalHelper.newOpponent()
            showSquads()
        }
    }

    /** The run's rewards, by the stage reached: coins, fatal upgrades and coins for the duels won. */
    private fun showRewards(stage: Int, result: MatchResult) {
        // The stage is counted one higher on a win. For example, stage 2 lost with 4 duels won
        // gives 1500 coins, 3 upgrades and 400 coins; stage 2 won gives 2000 coins and 4 upgrades.
        val won = if (result == MatchResult.WIN) stage + 1 else stage
        val rewards = listOf(
            Reward("", 500 * (won + 1)),
            Reward("", won + 1).apply { type = RewardType.fatalUpgrades },
            Reward("", 100 * scoreLeft)
        )
        // Rewards are claimed before the dialog shows them, so closing the dialog can't lose them.
        GameUtils.claimRewards(rewards)
        val view = FatalRewardsView(requireContext(), null, 0, 0)
        view.rewards = rewards
        // The dialog fills the frame over the field; reset removes it.
        getRootLayout().addView(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        rewardsView = view
        FatalRewardsAction(view).invoke()
    }

    /** The rewarded ad watched: the run the loss ended goes on at its stage. */
    fun resumeAfterReward() {
        // The offer is cleared so a later continue no longer pays the lost run's rewards.
        offerStage = -1
        AppGlobals.getPrefs().resumeRun()
    }

    /** The squad's cards, for the rewards dialog to reset. */
    fun squadPositions(): List<CardWithPosition> = squadLeft

    /** A new run after the rewards: the squad and opponent drawn again. */
    fun reset() {
        // Only the dialog is removed and forgotten; the squads and the run's state stay as they
        // are.
        rewardsView?.let { getRootLayout().removeView(it) }
        rewardsView = null
    }

    /**
     * Same as runPerpetual: a fresh run.
     */
    fun load() = runPerpetual()

    fun showFatalSquadCovers() {
        // Covers show on cards holding a player and stay transparent on empty ones; cards without
        // a cover are skipped.
        for (card in squadLeft) card.card.fatalSquadCover?.alpha = if (card.card.isEmpty()) 0f else 1f
    }

    fun showFatalSquadUpgrades() {
        for (card in squadLeft) {
            // The bubble shows exactly when the card's player is upgradeable.
            card.card.fatalSquadUpgradeBubble?.alpha = if (card.card.player.isUpgradeable()) 1f else 0f
        }
    }

    /**
     * FORMATION must agree with buildSide's 1-4-3-3 lines, since both sides' links are drawn with
     * it; PICK_SECONDS is passed to every pick's timer.
     */
    companion object {
        /** The screen's name for FragmentNavigator. */
        const val SCREEN_NAME = "FatalSquadFragment"

        /** The squads' formation. */
        const val FORMATION = "4-3-3"

        /** The time the top bar gives the user for a pick. */
        const val PICK_SECONDS = 30
    }
}
