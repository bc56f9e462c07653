/*
 * Feeds a ListView with one text row per emote id, reading labels from the emote overlay; the
 * owner sets chosenIds and notifies the adapter so the dimming redraws.
 */
package app.dialogs2

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import app.dialogs.AppGlobals

/** The trade message dialog's list: every message one can send; those already in the message are dimmed. */
class MessageAdapter : BaseAdapter() {

    /**
     * Read once, so the list keeps the ids known when the adapter was built.
     */
    val ids: List<Int> = AppGlobals.getEmoteOverlay().ids

    var chosenIds: Set<Int> = emptySet()

    override fun getCount(): Int = ids.size

    override fun getItem(position: Int): Any = ids[position]

    /**
     * The emote id doubles as the row id.
     */
    override fun getItemId(position: Int): Long = ids[position].toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused when it is a TextView; a new one gets 16 sp text and 24 px
        // padding.
        val row = convertView as? TextView ?: TextView(parent.context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setPadding(24, 24, 24, 24)
        }
        row.text = AppGlobals.getEmoteOverlay().labels[ids[position]]
        // Alpha is set on every bind because a recycled row may still carry another id's dimming.
        row.alpha = if (ids[position] in chosenIds) 0.5f else 1f
        return row
    }
}
