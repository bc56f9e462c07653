/*
 * The final trade confirmation overlay. show marks it showing, refreshes and animates it in.
 * refresh copies both badges from the trade screen and hides the buttons once the trading manager
 * reports this side accepted. The two buttons run TradeDialogActionTask kinds 0 and 1.
 * refreshLayout accepts and refreshes, and onCancelClicked closes and returns to the trade screen.
 * The static isShowing flag is shared by every instance.
 */
package app.dialogs2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.dialogs.AppGlobals
import app.ui.showAnimated
import app.view.ViewUtils
import com.calsato.calsato21.R
import unnamed.IconViewLookup
import unnamed.TradeCompleteButtonLookup
import unnamed.TradeDialogActionTask
import unnamed.TradeDialogViewLookup

/**
 * The last step of a trade (the original DialogTradingCompleteTrade): both sides are ready, each accepts
 * the trade as it stands or goes back to change it; once both accepted, the cards and coins move.
 */
class CompleteTradeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    val acceptButton: TextView by lazy(TradeCompleteButtonLookup(0, this))
    val cancelButton: TextView by lazy(TradeCompleteButtonLookup(1, this))
    val titleLabel: TextView by lazy(TradeCompleteButtonLookup(2, this))
    val backgroundView: View by lazy(TradeDialogViewLookup(0, this))
    val dialog: View by lazy(TradeDialogViewLookup(1, this))
    val iconLeft: ImageView by lazy(IconViewLookup(0, this))
    val iconRight: ImageView by lazy(IconViewLookup(1, this))

    init {
        inflate(context, R.layout.dialog_trading_complete_trade, this)
        // Both buttons only run TradeDialogActionTask with their kind index.
        acceptButton.setOnClickListener { TradeDialogActionTask(0, this).invoke() }
        cancelButton.setOnClickListener { TradeDialogActionTask(1, this).invoke() }
        // The empty listener makes the background consume taps so they do not reach the trade
        // screen behind it.
        backgroundView.setOnClickListener { }
    }

    fun show() {
        isShowing = true
        // refresh runs before the animation, so the overlay appears with the current badges and
        // buttons.
        refresh()
        showAnimated(dialog, backgroundView)
    }

    /** Accept shows only until this side accepted. */
    fun refresh() {
        val manager = AppGlobals.getTradeCounts().tradingManager
        AppGlobals.tradeScreen()?.let { screen ->
            if (screen.view != null) {
                iconLeft.setImageDrawable(screen.myBadgeImage.drawable)
                iconRight.setImageDrawable(screen.friendBadgeImage.drawable)
            }
        }
        // Cancel hides along with accept, so once this side has accepted it cannot go back from
        // this overlay.
        ViewUtils.setHidden(acceptButton, manager.accepted)
        ViewUtils.setHidden(cancelButton, manager.accepted)
    }

    /** The accept button: this side accepts the trade. */
    fun refreshLayout() {
        // refresh follows the accept so the buttons hide at once.
        AppGlobals.getTradeCounts().tradingManager.accept()
        refresh()
    }

    /** Back to the table to change the trade. */
    fun onCancelClicked() {
        // The overlay is closed before the trade screen's change handler runs.
        close()
        AppGlobals.tradeScreen()?.makeChangesClicked()
    }

    fun close() {
        isShowing = false
        ViewUtils.detachFromParent(this)
    }

    fun dismiss() = close()

    /** Leaving the trade (either side) takes the step away, shown or not. */
    fun hide() = close()

    companion object {
        // @JvmStatic gives Java callers static accessors; the one flag is shared by all instances.
        @JvmStatic
        var isShowing: Boolean = false
    }
}
