/*
 * Builds the squad screen once and keeps its root view, so later onCreateView calls only reset the
 * screen setup, the current filter and the formation title. Every card's tap goes to
 * CardSwitchAction with one shared CardSwapHelper, and the title opens the formation screen
 * through FragmentNavigator. selectedFormation is the single formation value that formationName,
 * formation and refreshSquadViews all read. usedCardIds holds the squad's card ids, and
 * removeSelectedCard takes the selected card's id out of it before emptying the card and
 * redrawing.
 */
package app.game.main.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.animation.AnimationUtils
import app.auth.fragment.ReloadAction2
import app.base.BaseFragment
import app.base.FragmentNavigator
import app.cards.CardSwapHelper
import app.cards.CardSwitchAction
import app.dialogs.AppGlobals
import app.filters.AppState
import app.filters.CardType2
import app.view.ViewUtils
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.CardWithPosition
import com.calsato.calsato21.customViews.RatingChemistryBar

/**
 * The squad builder: eleven cards on the pitch in the chosen formation, with their chemistry links and
 * the squad's rating. A tap on a card selects it, a tap on another swaps the two, a tap on an empty
 * card opens the card picker (CardSwapHelper.onCardSelected, through CardSwitchAction); the formation
 * button opens the formation picker (SquadFormationFragment), the delete button empties the selected card.
 */
class SquadBuilderFragment : BaseFragment() {

    /**
     * The root view is set on the first onCreateView and then kept for the fragment's life.
     * Reading it earlier throws UninitializedPropertyAccessException, and so does touching any of
     * the lazy views below.
     */
    lateinit var rootView: View

    /**
     * The lazy views are looked up in rootView on first use and are never looked up again.
     */
    val pitchView: FrameLayout by lazy { rootView.findViewById<FrameLayout>(R.id.pitchView) }
    val cardsLayout: FrameLayout by lazy { rootView.findViewById<FrameLayout>(R.id.linksArea) }
    val chemistryBar: RatingChemistryBar by lazy { rootView.findViewById<RatingChemistryBar>(R.id.ratingChemistryBar) }
    val formationTitle: TextView by lazy { rootView.findViewById<TextView>(R.id.formationTitle) }
    private val deleteView: View by lazy { rootView.findViewById<View>(R.id.deleteButton) }

    /** The eleven cards on the pitch, in the order of the formation's positions. */
    val cards: List<CardWithPosition> by lazy {
        (0 until pitchView.childCount).map { pitchView.getChildAt(it) }.filterIsInstance<CardWithPosition>()
    }

    /** The ids of the cards in the squad, so that a card is picked once. */
    val usedCardIds = HashSet<Int>()

    /**
     * One helper is shared by every card's CardSwitchAction and by removeSelectedCard, so
     * selection state lives in a single place.
     */
    private val swapHelper by lazy { CardSwapHelper() }

    /**
     * Starts as the first of the squad builder data's secondaryIds; first() throws
     * NoSuchElementException when that list is empty.
     */
    var selectedFormation: String = AppGlobals.getSquadBuilderData().secondaryIds.first()

    /**
     * formationName and formation both read and write selectedFormation, so all three names always
     * hold the same value.
     */
    var formationName: String
        get() = selectedFormation
        set(value) {
            selectedFormation = value
        }

    var formation: String
        get() = selectedFormation
        set(value) {
            selectedFormation = value
        }

    fun cardViews(): List<CardWithPosition> = cards

    fun getCardViews(): List<CardWithPosition> = cards

    fun linesLayout(): FrameLayout = cardsLayout

    fun getLinksArea(): FrameLayout = cardsLayout

    fun ratingBar(): RatingChemistryBar = chemistryBar

    fun getRatingChemistryBar(): RatingChemistryBar = chemistryBar

    fun getDeleteButton(): View = deleteView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is inflated and wired only once. Later calls reuse it, so the press listeners
        // are never added twice.
        if (!::rootView.isInitialized) {
            rootView = inflater.inflate(R.layout.fragment_squad_builder, container, false)
            for (card in cards) {
                // Each card view gets its own CardSwitchAction, built from the shared helper and
                // that card's inner card view.
                val tap = CardSwitchAction(swapHelper, card.card)
                ViewUtils.addPressEffect(card.card) { tap.invoke() }
            }
            ViewUtils.addPressEffect(formationTitle) {
                FragmentNavigator.navigateTo(FORMATIONS_SCREEN, true)
            }
            ViewUtils.addPressEffect(deleteView) { removeSelectedCard() }
            // The delete button starts hidden; removeSelectedCard hides it again after each
            // removal.
            ViewUtils.setViewInvisible(deleteView, true)
        }
        // These steps run on every onCreateView, including when the kept view is reused.
        AnimationUtils.setupScreen(this)
        AppState.currentFilter = CardType2.squadBuilder
        formationTitle.text = selectedFormation
        return rootView
    }

    override fun finishTransition() {
        // Hands ReloadAction2 for this fragment to FragmentNavigator.runDelayed with a delay of 0.
        FragmentNavigator.runDelayed(0, ReloadAction2(this))
    }

    /** Lays the cards out in the formation and redraws the links and the rating. */
    fun refreshSquadViews() {
        // The cards are laid out in selectedFormation first; drawLinks then receives the same
        // cards, formation and chemistry bar.
        formationTitle.text = selectedFormation
        AppGlobals.getAppSettings().layoutCards(cards, selectedFormation, cardsLayout)
        AppGlobals.chemistryLinks().drawLinks(cards, cardsLayout, selectedFormation, chemistryBar)
    }

    /** Empties the selected card and takes its player out of the squad. */
    fun removeSelectedCard() {
        // Takes the selected card from app.filters.AppState, not from this fragment.
        val selected = AppState.getSmallCard()
        // The id is read before reset() empties the card, so the right player leaves usedCardIds
        // and can be picked again.
        usedCardIds.remove(selected.player.cardId())
        swapHelper.hideOverlay()
        // The overlay is hidden before the card is emptied and the views are redrawn.
        selected.reset()
        ViewUtils.setViewInvisible(deleteView, true)
        refreshSquadViews()
    }

    companion object {
        /** The names FragmentNavigator knows the squad builder and its formation picker by. */
        const val SCREEN_NAME = "SquadBuilderFragment"
        /**
         * Passed to FragmentNavigator.navigateTo when the formation title is tapped.
         */
        const val FORMATIONS_SCREEN = "SquadBuilderFormationFragment"
    }
}
