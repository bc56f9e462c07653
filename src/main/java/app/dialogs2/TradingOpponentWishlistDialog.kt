/*
 * Shows the trade partner's wishlist as a three-column grid of player cards over a dimmed
 * background. init inflates the layout before it touches the lazily found views. show sets the
 * shared isShowing flag, fills the adapter from the trading manager's partner wishlist and
 * animates the dialog in. dismiss clears the flag and detaches the view from its parent.
 */
package app.dialogs2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.AppGlobals
import app.filters2.OpponentWishlistAdapter
import app.player.model2.PlayerCard
import app.ui.showAnimated
import app.view.ViewUtils
import com.calsato.calsato21.R
import unnamed.DialogTradingWishlistViewFinder

/**
 * The partner's wishlist during a trade (the original DialogTradingOpponentWishlist): the players the
 * partner wants; a tap on one I own puts it on my table (OpponentWishlistAdapter).
 */
class TradingOpponentWishlistDialog @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    val backgroundView: View by lazy(DialogTradingWishlistViewFinder(0, this))
    val closeButton: View by lazy(DialogTradingWishlistViewFinder(1, this))
    val dialog: View by lazy(DialogTradingWishlistViewFinder(2, this))
    /**
     * The !! throws if the inflated layout has no RecyclerView, so this property must not be read
     * before inflate has run in init.
     */
    val recyclerView: RecyclerView by lazy { RecyclerViewLookup(this).invoke()!! }
    val adapter = OpponentWishlistAdapter()

    init {
        inflate(context, R.layout.dialog_trading_opponent_wishlist, this)
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        recyclerView.adapter = adapter
        backgroundView.setOnClickListener { dismiss() }
        closeButton.setOnClickListener { dismiss() }
    }

    fun show() {
        isShowing = true
        adapter.setItems(AppGlobals.getTradeCounts().tradingManager.partnerWishlist().map { PlayerCard.find(it) })
        adapter.notifyDataSetChanged()
        showAnimated(dialog, backgroundView)
    }

    fun dismiss() {
        isShowing = false
        ViewUtils.detachFromParent(this)
    }

    fun close() = dismiss()

    companion object {
        // Kept in the companion, so the flag is one value shared by every instance and can be read
        // without holding the view.
        @JvmStatic
        var isShowing: Boolean = false
    }
}
