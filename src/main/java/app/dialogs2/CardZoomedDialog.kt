/*
 * An overlay showing one player card big. bind stores the card and the originating holder, runs a
 * quick-sell text step, and then show attaches the overlay to the main activity's root and pops
 * the card in. updateContent redraws the card and the quick-sell texts. updateCounts reads the
 * club count from the settings store. close only detaches the view, so the same instance can be
 * shown again.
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
import app.player.model2.PlayerCard
import app.view.ViewUtils
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.CardBig
import unnamed.CardViewFinder2
import unnamed.CardZoomedTextLookup
import unnamed.QuickSellTextSizer

/**
 * A card shown big over the screen (a held press on a card, the pack opener's and lists' card taps), with
 * the count of it in the club; a tap anywhere closes it.
 */
class CardZoomedDialog @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * The views are nullable, so a view missing from the layout is skipped through the ?. calls.
     */
    val background: View? by lazy(CardViewFinder2(0, this))
    val quickSellButton: View? by lazy(CardViewFinder2(1, this))
    val fatalButton: TextView? by lazy(CardZoomedTextLookup(0, this))
    val fatalMax2IconsLabel: TextView? by lazy(CardZoomedTextLookup(1, this))
    val quickSellCount: TextView? by lazy(CardZoomedTextLookup(2, this))
    val quickSellPrice: TextView? by lazy(CardZoomedTextLookup(3, this))
    val card: CardBig by lazy(ZoomCardLookup(this))

    var player: PlayerCard = PlayerCard()
    /** The list cell the card was opened from, if any. */
    var holder: Any? = null

    init {
        inflate(context, R.layout.dialog_card_zoomed, this)
        // A tap anywhere not consumed by a clickable child closes the overlay.
        setOnClickListener { close() }
    }

    /**
     * The holder is only kept here. The three aliases below all pass null for it.
     */
    fun bind(player: PlayerCard, holder: Any?) {
        this.player = player
        this.holder = holder
        QuickSellTextSizer(3, this).invoke()
        show()
    }

    fun showPlayer(player: PlayerCard) = bind(player, null)

    fun show(player: PlayerCard) = bind(player, null)

    fun bindWithDefaults(player: PlayerCard) = bind(player, null)

    /**
     * The card is set before the two quick-sell sizing steps run.
     */
    fun updateContent() {
        card.set(player)
        QuickSellTextSizer(2, this).invoke()
        QuickSellTextSizer(1, this).invoke()
    }

    /** The number of this card in the club. */
    fun updateCounts() {
        // A card id missing from idCounts shows as "x0". Three copies show as "x3".
        val count = AppGlobals.getSettingsStore().idCounts[player.cardId()] ?: 0
        quickSellCount?.text = "x$count"
    }

    /** Quick sell and the fatal upgrade are offered from the club's screens, not from the zoomed card. */
    fun updateButtons() {
        ViewUtils.setHidden(quickSellButton, true)
        ViewUtils.setHidden(fatalButton, true)
        ViewUtils.setHidden(fatalMax2IconsLabel, true)
    }

    fun show() {
        val root = AppGlobals.getMainActivity().getRootLayout()
        // The parent check keeps a second show from adding the view again, since addView throws
        // for a view that already has a parent. Both -1 sizes are MATCH_PARENT.
        if (parent == null) root.addView(this, ViewGroup.LayoutParams(-1, -1))
        // The card pops in again on every show, even when the view was already attached.
        AnimationUtils.popIn(card, 0.6f, 200)
    }

    fun close() {
        ViewUtils.detachFromParent(this)
    }
}
