/*
 * Adapts a list of trading invites for an Android list view: each row shows the friend's badge and
 * name, a block button and a favorite toggle. The invites field feeds getCount, getItem and
 * getView. getView reuses or inflates a row, binds one friend to it and attaches click handlers.
 * The block handler opens a confirmation dialog that carries a BlockInviteTask, and the favorite
 * handler updates the row icon and the shared trading store.
 */
package app.filters2

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import app.ui.packopener.StringHelper
import app.auth.tasks.TradingFriend
import app.dialogs.AppGlobals
import app.galderex.knockout.ConfirmDialog
import app.util.ListHelpers
import app.view.ResourceUtils
import app.view.ViewUtils
import com.calsato.calsato21.R
import com.calsato.calsato21.adapters.`TradingInvitesAdapter$NullPointerException` as NullPointerException

class InvitesAdapter
@JvmOverloads
constructor(@JvmField var invites: List<TradingFriend> = emptyList()) : BaseAdapter() {

    // Only swaps the backing list; this method does not call notifyDataSetChanged.
    fun setInvites(invites: List<TradingFriend>) {
        this.invites = invites
    }

    override fun getCount(): Int {
        // Both branches give the same value, so an empty list yields 0.
        return if (invites.isEmpty()) 0 else invites.size
    }

    override fun getItem(position: Int): Any? {
        return try {
            invites[position]
        } catch (e: NullPointerException) {
            null
        }
    }

    // The row position doubles as the id, so an id follows a position, not a particular friend.
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused as is; otherwise a new row is inflated without being attached
        // to the parent.
        val view = convertView
                ?: ListHelpers.inflate(parent, R.layout.cell_trading_friend, parent, false)
        val friend: TradingFriend? = try {
            invites[position]
        } catch (e: NullPointerException) {
            null
        }
        val favorite = view.findViewById<ImageView>(R.id.buttonFavorite)
        val badge = view.findViewById<View>(R.id.badge) as android.widget.ImageView
        ViewUtils.setImageCompat(badge, friend!!.badge)
        val name = view.findViewById<View>(R.id.name) as TextView
        name.text = friend.name
        val block: View = view.findViewById(R.id.buttonBlock)
        // The block button does not act at once; it shows a prompt whose confirm action is a
        // BlockInviteTask for this row's friend.
        ViewUtils.setClickListener(block) {
            val confirm = AppGlobals.getPromptDialog()
            val title = StringHelper.decipher(22, "")
            val description = StringHelper.decipher(14, "") + friend.name + StringHelper.decipher(1653, "")
            val ctaYes = StringHelper.decipher(24, "")
            // the mask 112 leaves the two flags and the null argument at their defaults
            ConfirmDialog.show(confirm, title, description, ctaYes, 2, false, false, null,
                    BlockInviteTask(friend), 112)
        }
        // The icon reflects the favorite state at the moment the row is bound.
        val icon = if (friend.isFavorite)
            ResourceUtils.getIcon(StringHelper.decode("", 136))
        else
            ResourceUtils.getIcon(StringHelper.decode("", 5))
        ViewUtils.setImageCompat(favorite, icon)
        ViewUtils.setClickListener(favorite) {
            val earth = friend
            val view = favorite
            // The icon is switched before the store call, so the row updates even while the store
            // handles the change.
            if (earth.isFavorite) {
                ViewUtils.setImageCompat(view, ResourceUtils.getIcon(StringHelper.decode("", 4)))
                AppGlobals.getTradingStore().removeFavorite(earth)
            } else {
                ViewUtils.setImageCompat(view, ResourceUtils.getIcon(StringHelper.decode("", 70)))
                AppGlobals.getTradingStore().addFavorite(earth)
            }
        }
        return view
    }
}
