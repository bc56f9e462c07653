/*
 * Builds the trade chat picker from its layout and wires every tap at construction: the background
 * and close button go to TradingChatRefresher, and each text emote and emoji goes to
 * TradingStatusUpdater with its own view. Text emotes get their labels by position from the emote
 * overlay's ids and labels. show raises the shared isShowing flag and animates the dialog and
 * backdrop in; close and its aliases clear the flag and detach the view.
 */
package app.dialogs2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.dialogs.AppGlobals
import app.ui.showAnimated
import app.view.ViewUtils
import com.calsato.calsato21.R
import unnamed.DialogTradingChatViewLookup
import unnamed.TradingChatRefresher
import unnamed.TradingStatusUpdater

/**
 * The trade's chat: the text emotes and the emojis, one tap sends one to the partner
 * (TradingStatusUpdater shows it on my side and sends it); the coins emote opens the coins dialog.
 */
class DialogTradingChat @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Each lookup is lazy and keyed by an index, so it must first be read after the layout is
     * inflated, as init does.
     */
    val backgroundView: View by lazy(DialogTradingChatViewLookup(0, this))
    val closeButton: View by lazy(DialogTradingChatViewLookup(1, this))
    val dialog: View by lazy(DialogTradingChatViewLookup(2, this))

    /** The text emotes, each tagged with its place in EmoteOverlay.ids. */
    val textEmotes: List<TextView> by lazy { children(R.id.textEmotes).filterIsInstance<TextView>() }

    /** The emojis, each tagged with its id. */
    val emojis: List<ImageView> by lazy { children(R.id.emojis).filterIsInstance<ImageView>() }

    init {
        inflate(context, R.layout.dialog_trading_chat, this)
        // Background and close taps both go to TradingChatRefresher, as 0 and 1.
        backgroundView.setOnClickListener { TradingChatRefresher(0, this).invoke() }
        closeButton.setOnClickListener { TradingChatRefresher(1, this).invoke() }
        val labels = AppGlobals.getEmoteOverlay().labels
        val ids = AppGlobals.getEmoteOverlay().ids
        // Text emote i shows the label of ids[i]; with more views than ids, getOrNull gives null
        // and the extra views stay blank, e.g. 8 ids and 10 views leave the last two empty.
        textEmotes.forEachIndexed { index, view ->
            view.tag = index
            view.text = ids.getOrNull(index)?.let { labels[it] }
            view.setOnClickListener { TradingStatusUpdater(0, view, this).invoke() }
        }
        // Emoji i is tagged with i and goes to TradingStatusUpdater as kind 1, where text emotes
        // use kind 0.
        emojis.forEachIndexed { index, view ->
            view.tag = index
            view.setOnClickListener { TradingStatusUpdater(1, view, this).invoke() }
        }
    }

    /**
     * Returns the container's direct children in layout order, or an empty list when the container
     * is missing, so the emote lists are then empty instead of failing.
     */
    private fun children(id: Int): List<View> {
        val group = findViewById<ViewGroup>(id) ?: return emptyList()
        return (0 until group.childCount).map { group.getChildAt(it) }
    }

    fun show() {
        isShowing = true
        showAnimated(dialog, backgroundView)
    }

    /** The background or the close button: the chat closes. */
    fun animateDialog() = close()

    /** After an emote was picked: the chat closes. */
    fun refresh() = close()

    fun close() {
        isShowing = false
        ViewUtils.detachFromParent(this)
    }

    fun dismiss() = close()

    /**
     * One flag shared by all instances and exposed to Java as a static; show sets it and close
     * clears it.
     */
    companion object {
        @JvmStatic
        var isShowing: Boolean = false
    }
}
