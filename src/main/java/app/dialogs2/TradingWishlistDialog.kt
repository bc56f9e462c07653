/*
 * Shows the user's own wishlist as a three-column card grid, with an empty-state image and label
 * when it has no ids. The wishlist store in AppGlobals is the shared source. refresh reads its
 * ids, rebuilds the adapter items and wishlistSet, toggles the empty views and updates a cached
 * TradingMenuFragment that has a view. remove and clear change the store and save it. pickPlayers
 * switches the card list to wishlist mode, closes this dialog and navigates there.
 */
package app.dialogs2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.auth.fragment.CardListFragment
import app.base.FragmentNavigator
import app.dialogs.AppGlobals
import app.filters.AppState
import app.filters.CardType2
import app.filters2.WishlistAdapter
import app.player.model2.PlayerCard
import app.trading.TradingMenuFragment
import app.ui.showAnimated
import app.view.ViewUtils
import com.calsato.calsato21.R
import unnamed.SafeCallbackUnit
import unnamed.TradingWishlistViewFinder

/**
 * The own wishlist (the original DialogTradingWishlist): the players wanted in trades, at most 15, shown
 * on the hub and sent with the trade's intro. Its add button opens My Cards to pick players; a tap on a
 * wished card takes it off.
 */
class TradingWishlistDialog @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    val addCardButton: View by lazy(TradingWishlistViewFinder(0, this))
    val backgroundView: View by lazy(TradingWishlistViewFinder(1, this))
    val closeButton: View by lazy(TradingWishlistViewFinder(2, this))
    val dialog: View by lazy(TradingWishlistViewFinder(3, this))
    val emptyWishlistImage: View by lazy(TradingWishlistViewFinder(4, this))
    val emptyWishlistLabel: TextView? by lazy(EmptyWishlistLabelProvider(this))
    val recyclerView: RecyclerView by lazy { RecyclerViewProvider(this).invoke()!! }
    /**
     * The !! throws if the provider yields null; init reads this when it sets the RecyclerView's
     * adapter, so it is created at construction.
     */
    val adapter: WishlistAdapter by lazy { WishlistAdapterProvider.invoke()!! }

    /** The wished players' ids, for the card lists' marks. */
    var wishlistSet: MutableSet<String> = AppGlobals.getWishlistStore().wishlistIds.toMutableSet()

    init {
        inflate(context, R.layout.dialog_trading_wishlist, this)
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        recyclerView.adapter = adapter
        closeButton.setOnClickListener { SafeCallbackUnit(3, this).invoke() }
        backgroundView.setOnClickListener { SafeCallbackUnit(3, this).invoke() }
        addCardButton.setOnClickListener { pickPlayers() }
    }

    fun show() {
        refresh()
        showAnimated(dialog, backgroundView)
    }

    /** The hub's update after the card picker: the wishlist as it stands now. */
    fun update() = refresh()

    /** The cards and the empty notice as the wishlist stands; the hub shows it too. */
    fun refresh() {
        val ids = AppGlobals.getWishlistStore().wishlistIds
        wishlistSet = ids.toMutableSet()
        adapter.items = ids.map { PlayerCard.find(it) }
        adapter.notifyDataSetChanged()
        // setHidden gets ids.isNotEmpty(), so with three wished ids the image and label are
        // hidden, and with none they are shown.
        ViewUtils.setHidden(emptyWishlistImage, ids.isNotEmpty())
        ViewUtils.setHidden(emptyWishlistLabel, ids.isNotEmpty())
        (FragmentNavigator.fragmentCache[TradingMenuFragment.SCREEN_NAME] as? TradingMenuFragment)?.let {
            // Only a cached menu fragment whose view still exists is asked to update its cards.
            if (it.view != null) it.updateCards()
        }
    }

    /** Takes a player off the wishlist. */
    fun remove(player: PlayerCard) {
        AppGlobals.getWishlistStore().wishlistIds.remove(player.id)
        AppGlobals.getWishlistStore().saveWishlist()
        SafeCallbackUnit(1, this).invoke()
    }

    /** Empties the wishlist. */
    fun clear() {
        AppGlobals.getWishlistStore().wishlistIds.clear()
        AppGlobals.getWishlistStore().saveWishlist()
        // refresh runs after the save, so the grid, the empty notice and the hub show the emptied
        // list.
        refresh()
    }

    /** My Cards in wishlist mode: a tap on a card wishes for it (WishlistAction). */
    fun pickPlayers() {
        // The filter is set before navigating so the card list opens in wishlist mode, and close
        // runs first so this dialog is gone when the list appears.
        AppState.currentFilter = CardType2.tradingWishlist
        close()
        FragmentNavigator.navigateTo(CardListFragment.SCREEN_NAME, true)
    }

    fun close() {
        ViewUtils.detachFromParent(this)
    }
}
