/*
 * Runs a pick-by-pick draft of eighteen places, eleven on the pitch and seven on the bench, held
 * as CardSmall views found once from the inflated layout. Every place gets one tap handler in
 * onCreateView: an empty place goes through RemoveCardAction, a filled one through DraftTapAction
 * on a shared CardSwapHelper. Picking is an exchange with the choose-player dialog through
 * AppState: selectCard stores the tapped card and opens the dialog, pick fills that stored card,
 * and onChoosePlayerHidden redraws. refresh recomputes layout, chemistry and the play button's
 * visibility, and finishDraft hands the filled squad to AppGlobals.galdeRex and shows a summary
 * view.
 */
package com.calsato.calsato21.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ai.LineupBuilder
import app.auth.fragment.ButtonViewLookup
import app.auth.fragment.RemoveCardAction
import app.base.BaseFragment
import app.cards.CardSwapHelper
import app.cards.DraftTapAction
import app.dialogs.AppGlobals
import app.filters.AppState
import app.filters.CardTier
import app.cards.PlayerPool
import app.galderex.knockout.DotdScreenView
import app.galderex.knockout.DraftSummaryView
import app.player.model2.PlayerCard
import app.view.ViewUtils
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.CardSmall
import com.calsato.calsato21.customViews.CardWithPosition
import com.calsato.calsato21.customViews.RatingChemistryBar
import unnamed.DraftFragmentAction

/**
 * The draft (AppGlobals.navigator; its callers name its type PlayerRepository): a squad drafted pick by
 * pick before a GaldeRex cup. A tap on an empty place of the formation offers the players for it (the
 * pickers, LineupBuilder) in the choose-player dialog; the chosen one takes the place. Filled places swap
 * on taps (CardSwapHelper, through DraftTapAction), the bench shows and hides on its button. With the
 * eleven and the bench filled, the play button closes the draft: the squad is the cup's, the summary
 * shows, and its GaldeRex button leads to the cup.
 */
class DraftFragment : BaseFragment() {

    /**
     * Set once in onCreateView and then kept; every lazy view below reads it, so touching any of
     * them before onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var rootView: View

    fun getContentView(): View = rootView

    /**
     * The JvmName keeps this property's getter from clashing on the JVM with the explicit
     * getFrameLayout function below; cardsWithPositionList does the same for getCardsWithPosition.
     */
    @get:JvmName("frameLayoutView")
    val frameLayout: FrameLayout by lazy { rootView.findViewById<FrameLayout>(R.id.pitchView) }
    val linksArea: FrameLayout by lazy { rootView.findViewById<FrameLayout>(R.id.linksArea) }
    val scroll: ScrollView by lazy { rootView.findViewById<ScrollView>(R.id.scrollView) }
    val ratingChemistryBar: RatingChemistryBar by lazy { rootView.findViewById<RatingChemistryBar>(R.id.ratingChemistryBar) }
    val formationTitle: TextView by lazy { rootView.findViewById<TextView>(R.id.formationTitle) }

    /**
     * Each of these four lookups is forced with !!, so a null from ButtonViewLookup fails with
     * NullPointerException on first access rather than at inflation.
     */
    val benchButton: View by lazy { ButtonViewLookup(0, this).invoke()!! }
    val dotdButton: View by lazy { ButtonViewLookup(1, this).invoke()!! }
    val fieldBackground: View by lazy { ButtonViewLookup(2, this).invoke()!! }
    val playButton: View by lazy { ButtonViewLookup(3, this).invoke()!! }
    val myDraftButton: View by lazy { rootView.findViewById<View>(R.id.myDraftButton) }
    val infoButton: View by lazy { rootView.findViewById<View>(R.id.infoButton) }
    /**
     * Nullable, unlike its neighbours: when the layout has no reset view, onCreateView simply
     * skips wiring it.
     */
    val resetButton: View? by lazy { rootView.findViewById<View>(R.id.resetButton) }
    /**
     * Looked up in a fixed order, so firstPanel, secondPanel and thirdPanel read indices 0, 1 and
     * 2; thirdPanel is the one that show and hide toggle.
     */
    private val panels: List<View> by lazy { listOf(R.id.panel1, R.id.panel2, R.id.panel3).map { rootView.findViewById<View>(it) } }

    var isMuted = false

    /** The eleven places of the formation, in its positions' order. */
    @get:JvmName("cardsWithPositionList")
    val cardsWithPosition: List<CardWithPosition> by lazy {
        (0 until frameLayout.childCount).map { frameLayout.getChildAt(it) }.filterIsInstance<CardWithPosition>()
    }

    /** The seven places of the bench. */
    val bench: List<CardSmall> by lazy {
        // Order matters: selectCard pairs bench index i with cardsWithPosition[i], so bench1 takes
        // the first pitch place's position.
        listOf(R.id.bench1, R.id.bench2, R.id.bench3, R.id.bench4, R.id.bench5, R.id.bench6, R.id.bench7)
            .map { rootView.findViewById<CardSmall>(it) }
    }

    /** The eleven's cards and the bench's: eighteen. */
    val cards: List<CardSmall> by lazy { cardsWithPosition.map { it.card } + bench }

    /** The formation (ChooseFormationCell sets it). */
    @JvmField
    var label: String = ""

    /** The bench is shown. */
    @JvmField
    var isShown = false

    /** The cards of My Cards take the other design tag, 222 in place of 111 (MyCardsAdapter). */
    @JvmField
    var useAltTag = false

    /** The draft's summary, made when the draft is completed. */
    @JvmField
    var draftSummary: DraftSummaryView? = null

    /** The draft's categories (its card tiers) and the one chosen; the choose-player dialog's variant. */
    val categories: List<String> = CardTier.values().map { it.name }
    /**
     * Index into categories; isCompetitive and variant both read it directly, so changing it
     * changes both.
     */
    var selectedCategory = 0
    val variant: Int
        get() = selectedCategory

    /**
     * True only for the last tier: if CardTier had four values, only selectedCategory 3 would
     * count.
     */
    fun isCompetitive(): Boolean = selectedCategory == CardTier.values().size - 1

    /** The odds of the pinned place's rating by position: the pickers' table of high ratings. */
    val ratingOdds: RatingOdds by lazy { RatingOdds(LineupBuilder().highRatingRanges) }

    /** By position: a rating range with its chance in percent, the range of normal cards, that of special cards. */
    class RatingOdds(val ranges: Map<String, List<List<Int>>>)

    /** The players owned before the draft: the pickers leave them out. */
    val ownedIds: HashSet<Int>
        get() = PlayerPool.ownedCards().map { it.baseId }.toHashSet()

    /** The players offered for the selected place (the choose-player dialog's cells). */
    var players: List<PlayerCard> = emptyList()

    /** The formation dialog goes back a screen when it shows. */
    var popPending = false

    /**
     * A single instance, built on first use, is handed to the DraftTapAction of every place, so
     * any state it holds is common to all eighteen cards.
     */
    private val swapHelper by lazy { CardSwapHelper() }

    fun getFrameLayout(): FrameLayout = frameLayout
    /**
     * Returns the links overlay, not the R.id.pitchView layout, which comes from getFrameLayout
     * instead.
     */
    fun getPitchView(): FrameLayout = linksArea
    fun getRatingBar(): RatingChemistryBar = ratingChemistryBar
    /**
     * getCardsWithPosition, positionCards and getCardViews all return the same lazily built list.
     */
    fun getCardsWithPosition(): List<CardWithPosition> = cardsWithPosition
    fun positionCards(): List<CardWithPosition> = cardsWithPosition
    fun getCardViews(): List<CardWithPosition> = cardsWithPosition
    fun scrollView(): ScrollView = scroll
    fun chemistryBar(): RatingChemistryBar = ratingChemistryBar
    fun firstPanel(): View = panels[0]
    fun secondPanel(): View = panels[1]
    fun thirdPanel(): View = panels[2]

    /** The drafted players: the eleven, then the bench. */
    fun getDraftPlayers(): List<PlayerCard> = cards.map { it.player }

    /** The players drafted so far (the pickers weigh the squad by them). */
    fun squadCards(): List<PlayerCard> = cards.filter { !it.isEmpty() }.map { it.player }

    /**
     * Builds the view only on the first call; later calls return the same rootView, so drafted
     * cards and tap handlers survive the view being requested again.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {
        if (!::rootView.isInitialized) {
            rootView = inflater.inflate(R.layout.fragment_draft, container, false)
            AppGlobals.navigator = this
            // A default is filled in only when no formation was set beforehand; first() throws
            // NoSuchElementException if secondaryIds is empty.
            if (label.isEmpty()) label = AppGlobals.formations().secondaryIds.first()
            for (card in cards) {
                val pick = RemoveCardAction(card, this)
                val swap = DraftTapAction(swapHelper, card)
                // The empty check runs at tap time, so the same place switches from picking to
                // swapping once it is filled, and back again after reset.
                ViewUtils.addPressEffect(card) { if (card.isEmpty()) pick.invoke() else swap.invoke() }
            }
            ViewUtils.addPressEffect(benchButton) { DraftFragmentAction(0, this).invoke() }
            resetButton?.let { ViewUtils.addPressEffect(it) { DraftFragmentAction(1, this).invoke() } }
            ViewUtils.addPressEffect(dotdButton) { DraftFragmentAction(2, this).invoke() }
            // finishDraft checks for empty places itself, so this handler needs no guard of its
            // own.
            ViewUtils.addPressEffect(playButton) { finishDraft() }
            // Runs after rootView is assigned because reset redraws through the lazy views.
            reset()
        }
        // Re-registered on every call, including calls that reuse the cached view.
        AppGlobals.navigator = this
        return rootView
    }

    /** Places the cards in the formation and shows the squad's links, rating and what is left to pick. */
    fun refresh() {
        formationTitle.text = label
        AppGlobals.getAppSettings().layoutCards(cardsWithPosition, label, linksArea)
        // Chemistry links are drawn only once all eleven pitch places are filled; bench places
        // play no part in this check.
        if (cardsWithPosition.none { it.card.isEmpty() }) {
            AppGlobals.getUserSession().updateChemistryView(cardsWithPosition, linksArea, label, ratingChemistryBar)
        }
        // The rating bar is updated from all eighteen cards in every case, and then the play
        // button's visibility is recomputed.
        AppGlobals.getPromotionsDialog().updateChemistryFromSmallCards(cards, ratingChemistryBar)
        updateDraftStatus()
    }

    /** The day's DOTD/POTD changed (PotdStore.handleUpdate): the main menu's POTD tile (it refreshes the DOTD tile itself). */
    fun refreshHeader() {
        AppGlobals.currentDialog?.updateSecondRewardCover()
    }

    /** The draft's places as they stand, once its view is made. */
    fun refreshItems() {
        // The guard lets callers invoke this before the view exists without hitting the lateinit
        // exception; in that case nothing is redrawn.
        if (::rootView.isInitialized) refresh()
    }

    /** The DOTD panel, with the day's DOTD (AppGlobals.dailyRewards). */
    val dailyView: DotdScreenView? get() = AppGlobals.dailyRewards()

    /** A new draft: every place empty, the bench hidden. */
    fun reset() {
        // All eighteen places are cleared first, so the final refresh finds every place empty and
        // hides the play button.
        cards.forEach { it.reset() }
        players = emptyList()
        // The summary exists only after a first finishDraft, so on a fresh fragment this step does
        // nothing.
        draftSummary?.let { ViewUtils.setViewInvisible(it, true) }
        hide()
        refresh()
    }

    /** Shows the bench. */
    fun show() {
        isShown = true
        ViewUtils.setViewInvisible(thirdPanel(), false)
    }

    /** Hides the bench. */
    fun hide() {
        isShown = false
        ViewUtils.setViewInvisible(thirdPanel(), true)
    }

    /** A tap on an empty place: the players offered for it, in the choose-player dialog. */
    fun selectCard(card: CardSmall) {
        // Stops a second dialog from opening while one is up; the flag is set only once there are
        // players to offer.
        if (AppState.choosePlayerShown) return
        AppState.setSmallCard(card)
        // a bench place takes the position of the place of the eleven it stands under
        if (card in bench) card.positionId = cardsWithPosition[bench.indexOf(card)].getPositionId()
        // A fresh LineupBuilder builds the offer on every tap. If it returns nothing, the dialog
        // stays closed and the flag stays unset, though the tapped card is already stored in
        // AppState.
        players = LineupBuilder().buildLineup()
        if (players.isEmpty()) return
        AppState.choosePlayerShown = true
        AppState.adsEnabled = false
        AppGlobals.getChoosePlayerDialog().show()
    }

    /** The player chosen in the dialog takes the selected place. */
    fun pick(player: PlayerCard) {
        // Fills whichever card selectCard last stored, so pick must follow a selectCard. Nothing
        // is redrawn until the dialog closes and onChoosePlayerHidden runs.
        AppState.getSmallCard().set(player)
        players = emptyList()
    }

    /** The choose-player dialog has closed: the squad as it stands now. */
    fun onChoosePlayerHidden() = refresh()

    /** The play button shows once every place is filled. */
    fun updateDraftStatus() {
        // Hidden while any of the eighteen places is empty; finishDraft repeats the same test
        // before acting.
        ViewUtils.setViewInvisible(playButton, cards.any { it.isEmpty() })
    }

    /** After a swap: the links and rating of the squad as it stands. */
    fun handleDotdCompletion() = refresh()

    /** The draft is completed: its squad is the cup's, and the summary shows (its GaldeRex button leads to the cup). */
    fun finishDraft() {
        // The same condition that keeps the play button hidden.
        if (cards.any { it.isEmpty() }) return
        val players = getDraftPlayers()
        // Relies on cards listing the pitch first: of eighteen players, take(11) gives indices 0
        // to 10 as the eleven and drop(11) gives 11 to 17 as the bench.
        AppGlobals.galdeRex.clubData.set(players.take(11), players.drop(11))
        // Built and attached only on the first finish, and reused by later finishes; the root must
        // be a ConstraintLayout or the cast throws ClassCastException.
        val summary = draftSummary ?: DraftSummaryView(requireContext()).also {
            draftSummary = it
            (rootView as ConstraintLayout).addView(it)
        }
        ViewUtils.setViewInvisible(summary, false)
        // Shown again and re-animated on every finish, since reset only hides it.
        summary.animateIn()
    }

    companion object {
        /** The name FragmentNavigator knows the draft by. */
        const val SCREEN_NAME = "DraftFragment"
    }
}
