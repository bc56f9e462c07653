/*
 * Supplies list rows for trading friends, each showing a badge, a name, a block button and a
 * favorite toggle. Row views are reused when the list passes one back, so every call to getView
 * rebinds all fields and click handlers for the friend at that position. Blocking is confirmed
 * through a dialog that runs FriendBlockAction. Favorite clicks change the icon at once, update
 * the friends manager, and notify the selection fragment's friends and favorites adapters.
 */
package app.filters2

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import app.util.ListHelpers
import app.dialogs.AppGlobals
import app.galderex.knockout.ConfirmDialog
import app.auth.tasks.TradingFriend
import app.ui.packopener.StringHelper as StringDecoder
import app.view.ResourceUtils
import app.view.ViewUtils
import com.calsato.calsato21.R

class TradingFriendsAdapter(items: List<TradingFriend> = emptyList()) : BaseAdapter() {
    var items: List<TradingFriend>

    override fun getCount(): Int {
        return if (items.isEmpty()) 0 else items.size
    }

    override fun getItem(i: Int): Any? {
        return items[i]
    }

    /**
     * The row position doubles as the id, so ids are only stable while the list is unchanged.
     */
    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
        // A recycled view is reused as is; otherwise the cell layout is inflated with attach set
        // to false, since the list view attaches rows itself.
        val inflate =
            view ?: ListHelpers.inflate(viewGroup, R.layout.cell_trading_friend, viewGroup, false)
        val tradingFriend = items[i]
        val imageView = inflate.findViewById<ImageView>(R.id.buttonFavorite)
        val imageView2 = inflate.findViewById<ImageView>(R.id.badge)
        ViewUtils.setImage(imageView2, tradingFriend.badge())
        val textView = inflate.findViewById<TextView>(R.id.name)
        textView.text = tradingFriend.name
        // The handler captures this row's friend, so a reused view gets a fresh handler on each
        // bind.
        ViewUtils.onClick(inflate.findViewById<View>(R.id.buttonBlock)) {
            // Ask for confirmation before blocking the friend
            ConfirmDialog.showDialog(
                AppGlobals.confirmDialog(),
                StringDecoder.decode("", 1029),
                StringDecoder.decode("", -98) + tradingFriend.name + StringDecoder.decode("", 3),
                StringDecoder.decode("", 15),
                2,
                false,
                false,
                null,
                FriendBlockAction(tradingFriend),
                112
            )
        }
        // The icon is set from the current favorite flag on every bind, since a recycled view may
        // still show another friend's state.
        ViewUtils.setImage(
            imageView,
            if (tradingFriend.isFavorite) ResourceUtils.drawableId(StringDecoder.decode("", -67))
            else ResourceUtils.drawableId(StringDecoder.decode("", 118))
        )
        ViewUtils.onClick(imageView) {
            // The icon is swapped before the manager call, so the row changes even if the adapter
            // is not redrawn.
            if (tradingFriend.isFavorite) {
                ViewUtils.setImage(imageView, ResourceUtils.drawableId(StringDecoder.decipher(2695, "")))
                AppGlobals.friendsManager().removeFavorite(tradingFriend)
                // Only the removal branch refreshes the selection fragment.
                AppGlobals.selectionFragment?.refresh(true)
            } else {
                ViewUtils.setImage(imageView, ResourceUtils.drawableId(StringDecoder.decipher(135, "")))
                AppGlobals.friendsManager().addFavorite(tradingFriend)
            }
            // Both adapters are notified in either branch, because a friend's favorite state can
            // appear in both lists.
            AppGlobals.selectionFragment?.friendsAdapter()?.notifyDataSetChanged()
            AppGlobals.selectionFragment?.favoritesAdapter()?.notifyDataSetChanged()
        }

        return inflate
    }

    init {
        // Because items is a var, callers can swap in a new list; the list view redraws only after
        // notifyDataSetChanged.
        this.items = items
    }
}
