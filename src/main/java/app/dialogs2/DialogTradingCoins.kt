/*
 * Shows an amount field and sends the typed coins to the trade partner. The background, close
 * button, send button and keyboard action all go to TradingCoinsAction, each with its own index.
 * confirm reads the amount, ends editing, shows the coins emote on the local overlay and sends it
 * through the trading manager before closing; close always ends editing before it detaches the
 * view.
 */
package app.dialogs2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.animation.AnimationUtils
import app.dialogs.AppGlobals
import app.filters.Alignment
import app.trading.invites.TradingManager
import app.view.ViewUtils
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.MyEditText
import unnamed.TradingCoinsAction
import unnamed.TradingCoinsViewLookup

/**
 * The coins message (the chat's coins emote): an amount typed and sent to the partner, shown as a text
 * emote with the coins on both sides.
 */
class DialogTradingCoins @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    val backgroundView: View by lazy(TradingCoinsViewLookup(0, this))
    val button: View by lazy(TradingCoinsViewLookup(1, this))
    val closeButton: View by lazy(TradingCoinsViewLookup(2, this))
    val dialog: View by lazy(TradingCoinsViewLookup(3, this))
    /**
     * Throws on first access if the lookup finds no field.
     */
    val editText: MyEditText by lazy { EditTextLookup(this).invoke()!! }

    /** Milliseconds before the keyboard shows. */
    var delay: Long = 0L

    init {
        inflate(context, R.layout.dialog_trading_coins, this)
        backgroundView.setOnClickListener { TradingCoinsAction(0, this).invoke() }
        closeButton.setOnClickListener { TradingCoinsAction(1, this).invoke() }
        button.setOnClickListener { TradingCoinsAction(2, this).invoke() }
        // Returning true marks the keyboard action as handled, so it goes no further.
        editText.setOnEditorActionListener { _, _, _ -> TradingCoinsAction(3, this).invoke(); true }
    }

    /** The typed amount. */
    fun coins(): Int = editText.text?.toString()?.filter { it.isDigit() }?.toIntOrNull() ?: 0

    /** Sends the amount: shown on my side, told to the partner. */
    fun confirm() {
        // The amount is read before editing ends: non-digits are dropped, so "1,250" gives 1250,
        // while an empty field or a number past Int's range gives 0.
        val coins = coins()
        AnimationUtils.finishEditing(editText)
        AppGlobals.getEmoteOverlay().showText(COINS_EMOTE, Alignment.left, coins)
        // The partner gets the emote and the amount as one comma-joined string, e.g. "9,1250".
        AppGlobals.getTradeCounts().tradingManager.sendMessage(TradingManager.Event.tradingEmoteText, "$COINS_EMOTE,$coins")
        close()
    }

    fun close() {
        // Editing ends before the detach on every path, a dismiss included.
        AnimationUtils.finishEditing(editText)
        isShowing = false
        ViewUtils.detachFromParent(this)
    }

    fun dismiss() = close()

    companion object {
        /** The chat's text emote that carries coins. */
        const val COINS_EMOTE = 9

        // Shared by all instances and exposed to Java as a static.
        @JvmStatic
        var isShowing: Boolean = false
    }
}
