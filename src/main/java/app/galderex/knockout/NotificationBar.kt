/*
 * Builds a bar holding three small cards, sized to the full width and 0.2536 of the screen width
 * in height. When hidden, it dims each card's shadow and fills the cards with the latest players
 * from the player store. The cards are resolved lazily from resource names built in `CardsLoader`.
 */
package app.galderex.knockout

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.dialogs.AppGlobals.getMainActivity
import app.dialogs.AppGlobals.latestPlayers as getPlayerStore
import app.filters.ScreenMetrics
import app.util.ListHelpers
import app.ui.packopener.StringHelper.decodeString
import app.ui.packopener.StringHelper.lazyValue
import app.view.getResourceIdByName
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.CardSmall
import com.calsato.calsato21.customViews.NotificationBarCardsParseException

class NotificationBar : NotificationBarBase(getMainActivity()) {
    val cardsLazy : Lazy<List<CardSmall>> = lazyValue(CardsLoader())
    init {
        LayoutInflater.from(context).inflate(R.layout.notification_bar_cards, this)
        // Example: a screen width of 1080 gives 1080 × 0.2536 = 273.888, truncated to 273 px.
        val params = ConstraintLayout.LayoutParams(-1, (ScreenMetrics.instance.getScreenWidth() * 0.2536).toInt())
        layoutParams = params
    }
    override fun onHidden() {
        // `cards!!` throws here if the lazy lookup failed and `cards` returned null.
        for (small in cards!!) {
            val shadow = small.shadow
            shadow?.alpha = 0.7f
        }
        val playerStore = getPlayerStore()
        // Each player's index selects the card, so the k-th latest player is drawn into the k-th
        // card.
        for (player in playerStore.threeLatestPlayers
                .iterator().withIndex())
            cards!![player.index].set(player.value)    }
    /**
     * Turns a `NotificationBarCardsParseException` thrown while loading into null.
     */
    val cards: List<CardSmall>?
        get() = try {
            cardsLazy.value
        } catch (e: NotificationBarCardsParseException) {
            null
        }
    private inner class CardsLoader : Function0<List<CardSmall>> {
        override fun invoke(): List<CardSmall> {
            val arrayOfNulls = arrayOfNulls<String>(3)
            // Builds one name for each index from 0 to 2 by passing the index, 1 and a decoded
            // prefix to `ListHelpers.appendSum`.
            for (i in 0..2) {
                arrayOfNulls[i] = ListHelpers.appendSum(i, 1, StringBuilder().append(decodeString("", -63)))
            }
            val ids = ArrayList<Int>(arrayOfNulls.size)
            for (s in arrayOfNulls) {
                ids.add(getResourceIdByName(s!!))
            }
            // The cards keep the order of the indexes, so card 0 comes from the name built for
            // index 0.
            return ids.map { findViewById<CardSmall>(it) }
        }
    }
}
