/*
 * Edits the user's trade message from the emote overlay's ids. The ListView, fed by
 * MessageAdapter, reports taps to TradingMessageClickListener; each slot tap goes to
 * TradingMessageRemover, and the background, save and close buttons go to TradingMessageDismisser.
 * refresh redraws the slots, the dimmed rows and the hub's message line from the shared trading
 * message state, and show runs it before animating in; dismiss saves the message ids and detaches
 * the view.
 */
package app.dialogs2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.FragmentNavigator
import app.dialogs.AppGlobals
import app.trading.TradingMenuFragment
import app.ui.showAnimated
import app.view.ViewUtils
import com.calsato.calsato21.R
import unnamed.DialogTradingMessageViewFinder
import unnamed.TradingMessageDismisser

/**
 * The own trade message (the original DialogTradingMessage): the messages one can send, listed; a tap on one
 * puts it in the message (at most six), a tap on a slot of the message takes it out. The hub shows the message.
 */
class TradingMessageDialog @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    val backgroundView: View by lazy { DialogTradingMessageViewFinder(0, this).invoke() }
    val saveButton: View by lazy { DialogTradingMessageViewFinder(1, this).invoke() }
    val closeButton: View by lazy { DialogTradingMessageViewFinder(2, this).invoke() }
    val dialog: View by lazy { DialogTradingMessageViewFinder(3, this).invoke() }
    val listView: ListView by lazy(ListViewLookup(this))
    val tapToRemoveLabel: TextView? by lazy(TapToRemoveLabelLookup(this))
    /**
     * Nullable slots keep their positions, so slot i always shows the i-th chosen id.
     */
    val slots: List<ConstraintLayout?> by lazy<List<ConstraintLayout?>>(SlotLayoutLookup(this))
    /**
     * One adapter, built by AdapterFactory on first access and set on the list in init.
     */
    val adapter: MessageAdapter by lazy(AdapterFactory)

    /** Every message one can send, in the list's order. */
    val allMessageIds: List<Int> get() = adapter.ids

    /** The list's message ids, as a slot's removal finds its row. */
    val messageIds: List<Int> get() = allMessageIds

    init {
        inflate(context, R.layout.dialog_trading_message, this)
        listView.adapter = adapter
        listView.onItemClickListener = TradingMessageClickListener(this)
        backgroundView.setOnClickListener { TradingMessageDismisser(0, this).invoke() }
        saveButton.setOnClickListener { TradingMessageDismisser(1, this).invoke() }
        closeButton.setOnClickListener { TradingMessageDismisser(2, this).invoke() }
        for (slot in slots) {
            slot?.setOnClickListener { TradingMessageRemover(slot, this).invoke() }
        }
    }

    fun show() {
        // Refreshing first means the slots and rows are current when the dialog animates in.
        refresh()
        showAnimated(dialog, backgroundView)
    }

    /** The message's slots, the list's rows (those in the message dimmed) and the hub's message line. */
    fun refresh() {
        val chosen = AppGlobals.getTradingMessageState().list
        slots.forEachIndexed { index, slot ->
            slot?.tag = index
            // Slots past the number of chosen ids hide: with 2 chosen, slots 0 and 1 show and the
            // rest hide.
            ViewUtils.setHidden(slot, index >= chosen.size)
            ((slot?.getChildAt(0)) as? TextView)?.text =
                if (index < chosen.size) AppGlobals.getEmoteOverlay().labels[chosen[index]] else null
        }
        // The remove hint shows only when the message holds at least one id.
        ViewUtils.setHidden(tapToRemoveLabel, chosen.isEmpty())
        // The adapter gets the chosen ids as a set, and the list redraws to update the dimming.
        adapter.chosenIds = chosen.toSet()
        adapter.notifyDataSetChanged()
        (FragmentNavigator.fragmentCache[TradingMenuFragment.SCREEN_NAME] as? TradingMenuFragment)?.let {
            // The hub's label is updated only while its fragment is cached and has a view.
            if (it.view != null) it.updateMessageLabel()
        }
    }

    fun dismiss() {
        // The message is saved before the view goes, on every dismiss.
        AppGlobals.getTradingMessageState().saveMessageIds()
        ViewUtils.detachFromParent(this)
    }
}
