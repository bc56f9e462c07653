/*
 * Shows a squad-building challenge: a pitch of card slots filled from the current SBC's stored
 * player ids, a rating and chemistry bar, a conditions panel that slides up from the bottom, and a
 * submit flow that uses up the squad's players and grants rewards. updateCards carries data from
 * GameState.currentSbc into the card views and also recomputes chemistry, rating, the condition
 * rows and the submit button. Edits go back through sendSbcUpdate, which writes the slot ids into
 * the SBC and saves either the objectives store or the SBC manager, depending on
 * GameState.sbcSource. The view is inflated and wired once and reused, and finishTransition fills
 * the cards after onCreateView. Companion helpers take the fragment as owner so that callbacks can
 * clear the squad, drop the selected card or complete the SBC.
 */
package app.auth.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.dialogs.AppGlobals
import app.base.BaseFragment
import app.galderex.knockout.MatchHelper
import app.game.client.common.gestures.SwipeDirection
import app.game.client.extensions.Storage
import app.view.ViewUtils
import app.auth.fragment.GameUtils
import app.game.client.managers.CardPreviewAction
import app.game.client.managers.Club
import app.game.client.managers.sbc.SbcSetComparator
import app.player.model2.PlayerCard
import app.filters.AppState as AdConfig
import app.game.client.state.AppState
import app.filters.AppState as GameState
import app.filters.AdPrefKey as SaveKey
import app.filters.ScreenMetrics
import app.filters.CardType2
import app.game.client.state.Tab
import app.galderex.knockout.CardListFilter
import app.galderex.knockout.ConditionRow
import app.cards.CardSwapHelper
import app.cards.SbcTapAction
import app.game.client.views.ProgressTracker.SBCNextSBCAction
import app.view.ViewUtils as UiUtils
import app.ui.packopener.StringHelper
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.CardWithPosition
import com.calsato.calsato21.customViews.RatingChemistryBar
import unnamed.ItemSelectionHandler
import unnamed.SbcFragmentAction
import java.util.HashSet

/**
 * Implements ListViewModelListener so that each CardListFilter built with this fragment reports
 * its row taps through cellClicked.
 */
class SBCFragment : BaseFragment(), CardListFilter.ListViewModelListener {

    lateinit var rootView: View
    lateinit var optionsMenu: CardListFilter

    /**
     * These lazy views are all looked up in rootView, so reading any of them before onCreateView
     * assigns rootView throws, because rootView is lateinit.
     */
    val pitchView: View by lazy { sbcFragment.findViewById<View>(R.id.pitchView) }
    val ratingChemistryBar: RatingChemistryBar by lazy {
        sbcFragment.findViewById<RatingChemistryBar>(R.id.ratingChemistryBar)
    }
    /**
     * The JvmName gives the property getter a JVM name other than getLinksArea, so it does not
     * clash with the explicit getLinksArea() function further down; confirmView and cards use the
     * same device.
     */
    @get:JvmName("linksAreaValue")
    val linksArea: FrameLayout by lazy { sbcFragment.findViewById<FrameLayout>(R.id.linksArea) }
    val chemistryView: View by lazy { sbcFragment.findViewById<View>(R.id.chemistryView) }
    val submitButton: View by lazy { sbcFragment.findViewById<View>(R.id.submitButton) }
    val bottomView: View by lazy { sbcFragment.findViewById<View>(R.id.bottomView) }
    @get:JvmName("confirmViewValue")
    val confirmView: View by lazy { sbcFragment.findViewById<View>(R.id.confirmView) }
    val conditionsArea: View by lazy { sbcFragment.findViewById<View>(R.id.conditionsArea) }
    private val cancelView: View by lazy { sbcFragment.findViewById<View>(R.id.cancelView) }
    val conditionsSBCNameLabel: TextView by lazy {
        sbcFragment.findViewById<TextView>(R.id.conditionsSBCNameLabel)
    }
    val conditionsStackView: LinearLayout by lazy {
        sbcFragment.findViewById<LinearLayout>(R.id.conditionsStackView)
    }
    val pitchArea: View by lazy { sbcFragment.findViewById<View>(R.id.pitchArea) }
    @get:JvmName("cardsValue")
    val cards: List<CardWithPosition> by lazy {
        val pitch = pitchView as ViewGroup
        (0 until pitch.childCount).map { pitch.getChildAt(it) }.filterIsInstance<CardWithPosition>()
    }

    /**
     * An empty name means no SBC has been shown yet, which makes onCreateView reset the rating
     * bar. Otherwise it holds the formation, which the chemistry and animation helpers take as the
     * layout key.
     */
    var currentSbcName = ""
    /**
     * -1 means no squad is loaded. sendSbcUpdate saves only while this equals the current SBC's
     * id.
     */
    var currentSbcId = -1
    /**
     * The base ids of the filled slots, rebuilt in updateCards and trimmed when a card is removed.
     */
    var selectedPlayerIds = HashSet<Int>()

    val sbcFragment: View
        get() = rootView

    /** The SBCs the notification bar shows: the sets still open. */
    val sbcProgresses: List<app.profile.data.Progress>
        get() = AppGlobals.sbcs().sets.filter { !it.isCompleted() }

    /**
     * The players of the non-empty slots in slot order, so a squad with 3 filled slots out of 11
     * yields 3 entries.
     */
    val availableCards: List<PlayerCard>
        get() = cards.map { it.card.player }.filter { !it.isEmpty }

    /**
     * index is the row tapped in the options menu. 0 reopens the menu, 1 asks for confirmation
     * before emptying the squad, and 2 submits only when the conditions hold and otherwise shows a
     * two-second notice. Any other index does nothing.
     */
    override fun cellClicked(index: Int) {
        when (index) {
            0 -> {
                AppGlobals.popups().show(optionsMenu)
            }
            1 -> {
                AppGlobals.dialog().show(
                    StringHelper.decodeString(1127, ""),
                    StringHelper.decodeString(-11, ""),
                    StringHelper.decodeString(2013, ""),
                    2,
                    onConfirm = { clearSelectedCards(this) }
                )
            }
            2 -> {
                if (GameUtils.areConditionsMet(GameState.currentSbc.conditions)) {
                    submitClicked()
                } else {
                    AppGlobals.notifier().show(StringHelper.decodeString(83, ""), duration = 2000L)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.options, menu)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Runs on every creation, including when the cached view is reused.
        GameState.setScreen(StringHelper.decodeString(59, ""))
        // Inflation and listener wiring happen only the first time, so returning to the screen
        // reuses rootView without adding handlers twice.
        if (!::rootView.isInitialized) {
            rootView = inflater.inflate(R.layout.fragment_sbc, container, false)
            AppGlobals.sbcFragment = this
            AdConfig.enabled = true
            ViewUtils.applyScreenTag(rootView, StringHelper.decryptString("", 3))
            // The menu starts with three rows. updateCards later tells this menu apart from the
            // one-row menu for completed SBCs by its stackView child count.
            optionsMenu = CardListFilter(
                listOf(
                    StringHelper.decryptString("", 57),
                    StringHelper.decryptString("", 3),
                    StringHelper.decryptString("", 58)
                ),
                listOf(
                    StringHelper.decryptString("", 4),
                    StringHelper.decryptString("", 57),
                    StringHelper.decryptString("", 167)
                ),
                this
            )

            // Pull the pitch up behind the top bar
            val layoutParams = pitchView.layoutParams as ConstraintLayout.LayoutParams
            val safeAreaTop = ScreenMetrics.safeAreaTop
            // Pulls the pitch up behind the bar: with a topBarHeight of 56 and a safeAreaTop of
            // 24, the margin becomes -80.
            layoutParams.topMargin = -(ScreenMetrics.topBarHeight + safeAreaTop)
            pitchView.layoutParams = layoutParams
            ratingChemistryBar.y = -ScreenMetrics.safeAreaTop.toFloat()

            for ((index, card) in cards.map { it.card }.withIndex()) {
                // The tag stores the slot index, so tap and long-press handlers working on the
                // card can find its position.
                card.tag = index
                ViewUtils.addPressEffect(card, SbcTapAction(swapHelper, card))
                val cardPreview = AppGlobals.cardPreview()
                ViewUtils.onLongPress(card, CardPreviewAction(cardPreview, card))
            }

            ViewUtils.onClick(rootView, ViewClickAction(this))
            ViewUtils.onClick(pitchArea, ViewClickAction(this))
            // Each control gets its own SbcFragmentAction code (0 to 4), and the confirm view also
            // shrinks to 0.9 scale while pressed.
            ViewUtils.addPressScale(confirmView, 0.9f, true, onClick = SbcFragmentAction(1, this))
            ViewUtils.addPressEffect(chemistryView, onClick = SbcFragmentAction(2, this))
            ViewUtils.addPressEffect(bottomView, onClick = SbcFragmentAction(3, this))
            ViewUtils.addPressEffect(submitButton, onClick = SbcFragmentAction(4, this))
            ViewUtils.setTouchListener(conditionsArea, SBCSwipeListener(this))
            ViewUtils.onTap(conditionsArea, SbcFragmentAction(0, this))
        }
        // Everything from here runs on each creation and resets the overlays and buttons for the
        // SBC now in GameState.
        UiUtils.setupActionBar(this)
        GameState.sbcScreenActive = true
        // the card picker (My Cards) puts the card it picks into this squad
        GameState.currentFilter = CardType2.sbc
        UiUtils.titleView(this).text = null
        GameState.setTab(Tab.sbc)
        AppGlobals.progressTracker().refresh()
        ViewUtils.setHidden(confirmView, true)
        ViewUtils.setHidden(conditionsArea, true)
        // Submit is shown only when every condition is met and the SBC is still open.
        ViewUtils.setHidden(
            submitButton,
            !GameUtils.areConditionsMet(GameState.currentSbc.conditions) || GameState.currentSbc.isCompleted()
        )
        // The bottom view appears only for completed SBCs, while the chemistry view appears only
        // for open ones.
        ViewUtils.setHidden(bottomView, !GameState.currentSbc.isCompleted())
        ViewUtils.setHidden(chemistryView, GameState.currentSbc.isCompleted())
        AppGlobals.cardPreview().dismiss()
        // The bar is reset only the first time; later visits keep its values until updateCards
        // recalculates them.
        if (currentSbcName == "") {
            ratingChemistryBar.reset()
        }

        currentSbcName = GameState.currentSbc.formation
        // pitchArea is visible only over a completed SBC, and its taps go to ViewClickAction.
        ViewUtils.setHidden(pitchArea, !GameState.currentSbc.isCompleted())

        // Hidden here, faded back in by viewDidAppear
        if (MatchHelper.introAnimations) {
            linksArea.alpha = 0.0f
            for (card in cards) {
                card.alpha = 0.0f
            }
            ratingChemistryBar.alpha = 0.0f
        }

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        AppGlobals.cardPreview().dismiss()
        optionsMenu.dismiss()
    }

    /**
     * With intro animations on, the animator is prepared before updateCards fills the slots and
     * animates afterwards, so it sees both the empty and the filled state. Without them, the slots
     * are simply filled.
     */
    override fun finishTransition() {
        if (MatchHelper.introAnimations) {
            ViewUtils.reveal(linksArea, false)
            for (card in cards) {
                ViewUtils.reveal(card, false)
            }
            AppGlobals.squadAnimator().prepare(cards, currentSbcName, linksArea)
            updateCards()
            AppGlobals.squadAnimator().animate(cards, currentSbcName, linksArea, ratingChemistryBar) { }
        } else {
            updateCards()
        }
    }

    /**
     * Dismisses the preview and the confirm view before opening the menu, and returns false
     * whether or not the item matched.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.options) {
            AppGlobals.cardPreview().dismiss()
            ViewUtils.setHidden(confirmView, true)
            optionsMenu.show()
        }
        return false
    }

    /**
     * Swiping up opens the conditions panel and swiping down opens the options menu. Other
     * directions are ignored.
     */
    fun onNavigate(direction: SwipeDirection) {
        when (direction) {
            SwipeDirection.up -> {
                refreshPlayerSlots()
            }
            SwipeDirection.down -> {
                optionsMenu.show()
            }
        }
    }

    fun updateSubmitButton() {
        // The conditions are re-evaluated against the squad first, so the check below reflects the
        // cards now placed.
        GameUtils.updateConditions(GameState.currentSbc.conditions, availableCards)
        val canSubmit = GameUtils.areConditionsMet(GameState.currentSbc.conditions) && !GameState.currentSbc.isCompleted()
        ViewUtils.setHidden(submitButton, !canSubmit)
    }

    fun hideConditions() {
        // conditionsArea is hidden only when the fade ends, so the panel stays visible during the
        // 200 ms slide-out.
        UiUtils.fadeOut(cancelView, 200, keepVisible = false, onCompletion = {
            ViewUtils.setHidden(conditionsArea, true)
        })
        UiUtils.animateY(conditionsSBCNameLabel, conditionsSBCNameLabel.y, ScreenMetrics.screenHeight, 200)
        // The stack's target sits 10 dp plus the label's height below the screen bottom, keeping
        // it under the label while both move off-screen.
        UiUtils.animateY(
            conditionsStackView,
            conditionsStackView.y,
            ScreenMetrics.screenHeight + UiUtils.dp(10) + conditionsSBCNameLabel.height,
            200
        )
    }

    fun sendSbcUpdate() {
        val sbc = GameState.currentSbc
        // Saves only when the fragment still shows this SBC (currentSbcId matches), the SBC is
        // open and at least one slot is filled.
        if (sbc.id == currentSbcId && !sbc.isCompleted()) {
            if (availableCards.isNotEmpty()) {
                // Every slot's id is stored in order, empty ones included, so positions line up
                // with playerIds when updateCards reads them back.
                GameState.currentSbc.updatePlayerIds(cards.map { it.card.player.cardId() })
                if (GameState.sbcSource == AppState.objectives) {
                    AppGlobals.objectives().save()
                } else {
                    AppGlobals.sbcs().save()
                }
            }
        }
    }

    fun refreshPlayerSlots() {
        // Expects one ConditionRow per condition, which updateCards adds to conditionsStackView,
        // so updateCards must run before the panel opens.
        for ((index, condition) in GameState.currentSbc.conditions.withIndex()) {
            (conditionsStackView.getChildAt(index) as ConditionRow).set(condition)
        }
        ViewUtils.setHidden(conditionsArea, false)
        UiUtils.fadeIn(cancelView, 200, makeVisible = true)
        // Slide the label and the conditions up from the bottom of the screen
        UiUtils.animateY(
            conditionsSBCNameLabel,
            ScreenMetrics.screenHeight,
            ScreenMetrics.screenHeight - conditionsStackView.height - UiUtils.dp(25) - conditionsSBCNameLabel.height,
            200
        )
        UiUtils.animateY(
            conditionsStackView,
            ScreenMetrics.screenHeight,
            ScreenMetrics.screenHeight - conditionsStackView.height - UiUtils.dp(15),
            200
        )
    }

    /**
     * Records the SBC id so sendSbcUpdate may save, then loads each slot from playerIds by index,
     * which assumes cards has at least as many slots as playerIds.
     */
    fun updateCards() {
        currentSbcId = GameState.currentSbc.id
        for ((index, playerId) in GameState.currentSbc.playerIds.withIndex()) {
            // An empty string marks an empty slot.
            if (playerId != "") {
                // An open SBC shows only players that are still in the club with a count above
                // zero, while a completed SBC shows its stored squad whatever the club holds.
                if (!GameState.currentSbc.isCompleted()) {
                    // Only show players that are still owned
                    if (Club.players[playerId] == null) {
                        cards[index].clear()
                    } else if (Club.players[playerId]!!.count <= 0) {
                        cards[index].clear()
                    } else {
                        cards[index].card.set(PlayerCard.create(playerId))
                    }
                } else {
                    cards[index].card.set(PlayerCard.create(playerId))
                }
            } else {
                cards[index].clear()
            }
            // A completed SBC's slots stop taking touches.
            ViewUtils.setInteractionEnabled(cards[index], !GameState.currentSbc.isCompleted())
        }
        selectedPlayerIds = availableCards.map { it.baseId() }.toHashSet()
        AppGlobals.chemistry().update(cards, linksArea, currentSbcName, ratingChemistryBar)
        AppGlobals.rating().update(cards, ratingChemistryBar)
        updateSubmitButton()
        conditionsSBCNameLabel.text = GameState.currentSbc.title
        // The condition rows are rebuilt so their number always matches the conditions.
        // refreshPlayerSlots fills them in when the panel opens.
        conditionsStackView.removeAllViews()
        val conditionCount = GameState.currentSbc.conditions.size
        for (i in 0 until conditionCount) {
            conditionsStackView.addView(ConditionRow(AppGlobals.activity()))
        }
        // Re-enables the buttons that completeSbc disables.
        ViewUtils.setInteractionEnabled(submitButton, true)
        ViewUtils.setInteractionEnabled(confirmView, true)
        ViewUtils.setHidden(pitchArea, !GameState.currentSbc.isCompleted())

        // Completed SBCs get a one-entry menu, open ones the full menu
        if (GameState.currentSbc.isCompleted()) {
            val stackView = optionsMenu.stackView
            // Three rows mean the full menu is still in place, so it is replaced by the one-row
            // version. The return skips the check below, which only applies to open SBCs.
            if (stackView.childCount == 3) {
                optionsMenu = CardListFilter(
                    listOf(StringHelper.decodeString(1073, "")),
                    listOf(StringHelper.decodeString(5, "")),
                    this
                )
                return
            }
        }
        if (!GameState.currentSbc.isCompleted()) {
            val stackView = optionsMenu.stackView
            // One row means the completed-SBC menu, which is swapped back to three rows once the
            // SBC is open again.
            if (stackView.childCount == 1) {
                optionsMenu = CardListFilter(
                    listOf(
                        StringHelper.decodeString(-2, ""),
                        StringHelper.decodeString(5, ""),
                        StringHelper.decodeString(171, "")
                    ),
                    listOf(
                        StringHelper.decodeString(101, ""),
                        StringHelper.decodeString(-120, ""),
                        StringHelper.decodeString(182, "")
                    ),
                    this
                )
            }
        }
    }

    fun submitClicked() {
        // Passes only when the conditions hold and GameState.submitLocked is false. Otherwise it
        // falls through to the notice at the end.
        if (GameUtils.areConditionsMet(GameState.currentSbc.conditions) && !GameState.submitLocked) {
            val filledIds = cards.filter { !it.card.isEmpty() }.map { it.card.player.baseId() }
            // Duplicate check: base ids [5, 7, 5] give a list of 3 but a set of 2, so the sizes
            // differ and submission stops.
            val uniqueIds = cards.filter { !it.card.isEmpty() }.map { it.card.player.baseId() }.toSet()
            // The same player may not be used twice
            if (filledIds.size != uniqueIds.size) {
                AppGlobals.notifier().show(StringHelper.decryptString("", 1537), duration = 2000L)
                return
            }
            // Confirming the dialog runs completeSbc, which does the actual completion.
            AppGlobals.dialog().show(
                StringHelper.decryptString("", 59),
                StringHelper.decryptString("", 31),
                StringHelper.decryptString("", 375),
                2,
                onConfirm = { completeSbc(this) }
            )
            return
        }
        AppGlobals.notifier().show(StringHelper.decryptString("", 735), duration = 2000L)
    }

    // the forms the SBC screen's lambdas, the card picker (MyCardsAdapter) and CardSwapHelper use

    /** Selects and swaps the squad's cards (SbcTapAction). */
    val swapHelper by lazy { CardSwapHelper() }

    fun getFragmentView(): View = rootView

    fun getConfirmView(): View = confirmView

    fun getCards(): List<CardWithPosition> = cards

    fun getLinksArea(): FrameLayout = linksArea

    fun getRatingBar(): RatingChemistryBar = ratingChemistryBar

    fun cardViews(): List<CardWithPosition> = cards

    fun linesLayout(): FrameLayout = linksArea

    fun ratingBar(): RatingChemistryBar = ratingChemistryBar

    /**
     * The formation is held in currentSbcName.
     */
    val formation: String get() = currentSbcName

    /** The ids of the players in the squad. */
    val usedCardIds: HashSet<Int> get() = selectedPlayerIds

    /** A card was put into the squad: the conditions and the submit button follow. */
    fun onSquadChanged() = updateSubmitButton()

    fun showSubmitDialog() = submitClicked()

    /** A tap outside the conditions panel closes it. */
    fun updateConditionsVisibility() {
        // Closes the panel only if it is open, so a stray tap does not replay the slide-out.
        if (conditionsArea.visibility == View.VISIBLE) {
            hideConditions()
        }
    }

    companion object {

        @JvmStatic
        fun clearSelectedCards(owner: SBCFragment) {
            for (card in owner.cards) {
                card.clear()
            }
            owner.ratingChemistryBar.reset()
            owner.selectedPlayerIds.clear()
            val squadLinks = AppGlobals.squadLinks()
            squadLinks.clear(owner.cards, owner.currentSbcName, owner.linksArea)
            owner.updateSubmitButton()
        }

        @JvmStatic
        fun updateSelectionView(owner: SBCFragment) {
            // The selected card's base id is removed before the card is cleared, because clearing
            // loses the player it held. Chemistry, rating and submit are then recalculated for the
            // remaining squad.
            owner.selectedPlayerIds.remove(GameState.selectedCard().player.baseId())
            GameState.selectedCard().clear()
            AppGlobals.cardPreview().dismiss()
            AppGlobals.chemistry().update(owner.cards, owner.linksArea, owner.currentSbcName, owner.ratingChemistryBar)
            AppGlobals.rating().update(owner.cards, owner.ratingChemistryBar)
            owner.updateSubmitButton()
            ViewUtils.setHidden(owner.confirmView, true)
        }

        @JvmStatic
        fun completeSbc(owner: SBCFragment) {
            // The buttons are disabled and the panel is hidden before any state changes. Setting
            // currentSbcId to -1 stops sendSbcUpdate from writing until updateCards runs again.
            ViewUtils.setInteractionEnabled(owner.submitButton, false)
            ViewUtils.setInteractionEnabled(owner.confirmView, false)
            ViewUtils.setHidden(owner.pitchArea, false)
            AppGlobals.cardPreview().dismiss()
            owner.hideConditions()
            owner.currentSbcId = -1

            val sbcManager = AppGlobals.sbcs()
            // A value of -1 is never decremented, while 2 becomes 1.
            if (GameState.currentSbc.repeatsLeft != -1) {
                val sbc = GameState.currentSbc
                sbc.repeatsLeft = sbc.repeatsLeft - 1
            }
            // Rewards are granted first. The squad's players then leave the club through
            // AppGlobals.sbcFragment, the fragment registered in onCreateView, and the inventory
            // is saved.
            GameUtils.claimRewards(GameState.currentSbc.rewards)
            AppGlobals.clubManager().removePlayers(AppGlobals.sbcFragment.availableCards)
            AppGlobals.inventory().save()
            // Every condition is marked unmet so that the next attempt starts unsolved.
            for (condition in GameState.currentSbc.conditions) {
                condition.isMet = false
            }

            // A finished SBC keeps its final squad, the sets are re-sorted and the owning store is
            // saved.
            if (GameState.currentSbc.isCompleted()) {
                val sbc = GameState.currentSbc
                sbc.updatePlayerIds(AppGlobals.sbcFragment.cards.map { it.card.player.cardId() })
                sbcManager.sets.sortWith(SbcSetComparator)
                if (GameState.sbcSource == AppState.objectives) {
                    AppGlobals.objectives().save()
                    // Find the objective this SBC belongs to
                    val objective = AppGlobals.objectives().groups
                        .flatMap { it.objectives }
                        .firstOrNull { candidate -> candidate.sbcs.any { it.id == GameState.currentSbc.id } }
                    if (objective != null && objective.isComplete()) {
                        AppGlobals.objectives().claim(objective)
                        AppGlobals.objectives().completed.add(objective)
                    }
                } else {
                    sbcManager.save()
                    // Premium SBCs are also added to the completed list, which is persisted by
                    // identifier.
                    if (GameState.currentSbc.isPremium) {
                        sbcManager.completedSbcs().add(GameState.currentSbc)
                        Storage.saveList(sbcManager.completedSbcs().map { it.identifier() }, SaveKey.completedSBCs)
                    }
                }
            } else {
                // Repeatable SBC: start again with an empty squad
                GameState.currentSbc.updatePlayerIds(List(11) { "" })
                if (GameState.sbcSource == AppState.objectives) {
                    AppGlobals.objectives().save()
                } else {
                    sbcManager.save()
                }
            }

            // Premium and normal completions are recorded as different progress actions.
            val nextSbc = if (GameState.currentSbc.isPremium) SBCNextSBCAction.completePremiumSBC else SBCNextSBCAction.completeSBC
            AppGlobals.progressTracker().record(nextSbc)
            AppGlobals.sounds().playSuccess()

            val stats = AppGlobals.stats()
            val completedSbc = GameState.currentSbc
            // The premium counter stops at 10 and the special counter at 20, so a value of 10
            // stays 10. The total counter has no cap.
            if (stats.premiumSbcsCompleted < 10 && completedSbc.isPremium) {
                stats.premiumSbcsCompleted = stats.premiumSbcsCompleted + 1
            }
            if (stats.specialSbcsCompleted < 20) {
                // Only SBCs whose category matches this decoded string count toward the special
                // counter.
                if (completedSbc.category == StringHelper.decodeString(3, "")) {
                    stats.specialSbcsCompleted = stats.specialSbcsCompleted + 1
                }
            }
            stats.sbcsCompleted = stats.sbcsCompleted + 1
            stats.save()
            MatchHelper.logEvent(StringHelper.decryptString("", 3465))
        }
    }
}
