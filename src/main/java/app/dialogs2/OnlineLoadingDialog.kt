/*
 * Holds the loading overlay shown while a trade room is sought. show records the OnlineMode,
 * attaches the view over the root layout at full size if it is not attached yet, and pops the
 * dialog in; the cancel button goes to DismissLoadingAction, and close detaches the view.
 */
package app.dialogs2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.animation.AnimationUtils
import app.dialogs.AppGlobals
import app.game.core.filters.OnlineMode
import app.view.ViewUtils
import com.calsato.calsato21.R
import unnamed.DialogLoadingLookup
import unnamed.DialogOnlineLoadingViewFinder

/**
 * The online loading dialog: shown while a trade room is looked for (a friend's invite or a random
 * player), with a tip and a cancel button that closes it.
 */
class OnlineLoadingDialog @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Nullable lookups, so a view missing from the layout is skipped by the safe calls.
     */
    val background: View? by lazy(DialogLoadingLookup(0, this))
    val dialog: View? by lazy(DialogLoadingLookup(1, this))
    val cancelButton: TextView? by lazy(DialogOnlineLoadingViewFinder(0, this))
    val tipLabel: TextView? by lazy(DialogOnlineLoadingViewFinder(1, this))

    /** How the room is being looked for. */
    var mode: OnlineMode = OnlineMode.tradingFriends

    init {
        inflate(context, R.layout.dialog_online_loading, this)
        cancelButton?.setOnClickListener { DismissLoadingAction(this).invoke() }
    }

    fun show(mode: OnlineMode) {
        this.mode = mode
        val root = AppGlobals.getMainActivity().getRootLayout()
        // Attaching only when unattached lets show run again while on screen; -1 is MATCH_PARENT
        // for both sizes.
        if (parent == null) root.addView(this, ViewGroup.LayoutParams(-1, -1))
        AnimationUtils.popIn(dialog, 0.8f, 200)
    }

    fun close() {
        ViewUtils.detachFromParent(this)
    }
}
