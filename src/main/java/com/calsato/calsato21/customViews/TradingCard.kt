/*
 * Keeps one slot of a trade in step with its state. The state is a PlayerCard held by the embedded
 * card view, plus an optional store item and quantity. Visibility follows from that state:
 * refreshCard shows the card or the add buttons, depending on whether the card is empty, and also
 * hides the loader and closes the options. Changes to the player (set, or delete then reset) end
 * with offerChanged, which sends the ids of every player on the trade screen to the trading
 * manager. pickPlayer records this slot as the screen's active card and opens the card list in
 * trading mode. init inflates, wires the taps and starts empty.
 */
package com.calsato.calsato21.customViews

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.dialogs.AppGlobals
import app.auth.fragment.CardListFragment
import app.base.FragmentNavigator
import app.base.Purchasable
import app.filters.AppState
import app.filters.CardType2
import app.galderex.knockout.AmountLabelFinder
import app.galderex.knockout.CardViewFinder
import app.galderex.knockout.LoadingSpinnerFinder
import app.galderex.knockout.TradingCardRewardCoverFinder
import app.player.model2.PlayerCard
import app.view.ViewUtils
import com.calsato.calsato21.R
import com.github.ybq.android.spinkit.SpinKitView
import unnamed.TradingCardActions
import unnamed.TradingCardViewGetter

/**
 * One place of a trade's table: a small card (or, for a pack, its reward cover) with the buttons to add a
 * card or a pack, the delete and thumbs options, the bubbles (amount, new, wishlist) and a loader while
 * the partner's card comes. Its child views are looked up lazily through its lambdas.
 */
class TradingCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Each getter is built with an index and this view and runs on first access, so the layout
     * must already be inflated by then.
     */
    val addCardButton: ImageView by lazy(TradingCardViewGetter(0, this))
    val addPackButton: ImageView by lazy(TradingCardViewGetter(1, this))
    val amountBubble: ImageView by lazy(TradingCardViewGetter(2, this))
    val deleteButton: ImageView by lazy(TradingCardViewGetter(3, this))
    val newBubble: ImageView by lazy(TradingCardViewGetter(4, this))
    val outline: ImageView by lazy(TradingCardViewGetter(5, this))
    val thumbsButton: ImageView by lazy(TradingCardViewGetter(6, this))
    val thumbsLeft: ImageView by lazy(TradingCardViewGetter(7, this))
    val thumbsRight: ImageView by lazy(TradingCardViewGetter(8, this))
    val wishlistBubble: ImageView by lazy(TradingCardViewGetter(9, this))
    /**
     * The !! makes a missing card view fail on first access; every emptiness check goes through
     * this view.
     */
    val card: CardSmall by lazy { CardViewFinder(this).invoke()!! }
    /**
     * The reward cover and the amount label may be absent, so their uses below tolerate null
     * through ?. and setHidden.
     */
    val rewardCover: RewardCover? by lazy(TradingCardRewardCoverFinder(this))
    val amountLabel: TextView? by lazy(AmountLabelFinder(this))
    val loading: SpinKitView by lazy { LoadingSpinnerFinder(this).invoke()!! }

    /** The options (delete, thumbs) are shown. */
    var optionsOpen = false

    init {
        // Inflation comes before the listeners, because each listener assignment triggers a lazy
        // lookup in this layout.
        inflate(context, R.layout.trading_card, this)
        // A tap on the slot toggles the options; openOptions does nothing on an empty slot.
        setOnClickListener { if (optionsOpen) closeOptions() else openOptions() }
        addCardButton.setOnClickListener { pickPlayer() }
        deleteButton.setOnClickListener {
            // The slot is emptied before the offer is sent, so the published list no longer
            // includes this player.
            reset()
            offerChanged()
        }
        TradingCardActions(0, this).invoke()
        TradingCardActions(1, this).invoke()
        // Every slot starts empty, with no bubbles, no loader and no options showing.
        reset()
    }

    fun isEmpty(): Boolean = card.isEmpty()

    fun hasPlayer(): Boolean = !card.isEmpty()

    /** The add buttons show only on an empty place. */
    fun setupButton(button: ImageView) {
        // The visibility is recomputed from the card, so a slot holding a player hides the button
        // and an empty slot shows it.
        ViewUtils.setHidden(button, hasPlayer())
    }

    /** Puts a player on this place of my table; the partner is told my offer. */
    fun set(player: PlayerCard) {
        // The order matters: the card is set first, so refreshCard sees the new player and
        // offerChanged sends it.
        card.set(player)
        refreshCard()
        offerChanged()
    }

    /** An item of the store (a pack, a pick) offered on this place, with its amount. */
    var item: Purchasable? = null
    var quantity: Int = 0

    fun addItem(item: Purchasable, quantity: Int) {
        this.item = item
        this.quantity = quantity
        rewardCover?.bindPurchasable(item, false)
        ViewUtils.setHidden(rewardCover, false)
        amountLabel?.text = quantity.toString()
        // Quantity 3 shows "3" in the bubble, while 1 or less hides both the label and the bubble.
        ViewUtils.setHidden(amountLabel, quantity <= 1)
        ViewUtils.setHidden(amountBubble, quantity <= 1)
        setupButton(addCardButton)
        setupButton(addPackButton)
        ViewUtils.setHidden(addCardButton, true)
        ViewUtils.setHidden(addPackButton, true)
    }

    /** My Cards in trading mode: the card tapped there comes to this place (CardTapAction). */
    fun pickPlayer() {
        // Nothing happens when no trade screen exists or a trade is already underway.
        val screen = AppGlobals.tradeScreen() ?: return
        if (screen.isTradeInProgress()) return
        // Recording the slot before navigating lets the card chosen in the list land on this slot.
        screen.activeCard = this
        // The filter is set before navigation, so the list opens in trading mode.
        AppState.currentFilter = CardType2.trading
        FragmentNavigator.navigateTo(CardListFragment.SCREEN_NAME, true)
    }

    /** The partner is told the players on my table. */
    fun offerChanged() {
        val screen = AppGlobals.tradeScreen() ?: return
        // The whole table is resent, as the ids of every offered player on the screen, not just
        // this slot's.
        AppGlobals.getTradeCounts().tradingManager.offerCards(screen.offeredPlayers().map { it.id })
    }

    /** Shows the place as its card is: the card, or the add buttons on an empty place. */
    fun refreshCard() {
        ViewUtils.setHidden(card, !hasPlayer())
        setupButton(addCardButton)
        setupButton(addPackButton)
        // The loader is hidden on every refresh, so a card that arrives replaces the spinner.
        ViewUtils.setHidden(loading, true)
        closeOptions()
    }

    /** Empties the place. */
    fun resetCard() = reset()

    /**
     * The card view is redrawn from its current player before the slot's buttons and options are
     * recomputed.
     */
    fun updateCard() {
        card.refresh()
        refreshCard()
    }

    /** An empty place: no card, no bubbles, no loader, no options. */
    fun reset() {
        // The item and quantity are cleared along with the card, so a slot that held a store item
        // is emptied too.
        item = null
        quantity = 0
        // A fresh PlayerCard stands in for "no player", and isEmpty and hasPlayer read it through
        // the card.
        card.set(PlayerCard())
        ViewUtils.setHidden(rewardCover, true)
        for (bubble in listOf(amountBubble, newBubble, wishlistBubble, outline)) {
            ViewUtils.setHidden(bubble, true)
        }
        ViewUtils.setHidden(amountLabel, true)
        // Ends through refreshCard, so the add buttons reappear, the loader hides and the options
        // close.
        refreshCard()
    }

    fun openOptions() {
        // An empty slot never opens, so optionsOpen stays false and the next tap tries to open
        // again.
        if (!hasPlayer()) return
        optionsOpen = true
        // Only delete and thumbs are shown; closeOptions also hides thumbsLeft and thumbsRight,
        // whichever of them are showing.
        for (option in listOf(deleteButton, thumbsButton)) {
            ViewUtils.setHidden(option, false)
        }
    }

    fun closeOptions() {
        // Both the flag and the views are reset, so the next tap on the slot opens the options
        // again.
        optionsOpen = false
        for (option in listOf(deleteButton, thumbsButton, thumbsLeft, thumbsRight)) {
            ViewUtils.setHidden(option, true)
        }
    }
}
