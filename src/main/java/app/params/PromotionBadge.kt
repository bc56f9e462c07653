/*
 * Tracks which promotions of the current round have loaded and toggles the main menu's promotions
 * sign. The constructor subscribes PromotionsRefresher to the database node named by
 * AdPrefKey.promotionsUpdateNumber. loadPromotion records each loaded promotion and closes the
 * round once all of pendingIds are in.
 */
package app.params

import android.view.View
import app.auth.fragment.MainMenuFragment
import app.filters.AdPrefKey
import app.filters.AppState
import app.util.listen
import app.util.setHidden
import app.view.EventForwarderA
import com.calsato.calsato21.R

/**
 * The promotions counter: PromotionsRefresher gives it the latest promotion update number and the
 * saved one, and it loads each promotion in between as unread. The main menu's promotions item shows its
 * "new" sign while promotions wait unread (update()).
 */
class PromotionBadge {
    var updateNumber = 0
    var pendingCount = 0
    var loading = false
    /**
     * This is a list, so an id loaded twice appears twice; update() only asks whether it is empty.
     */
    val unreadPromotions: MutableCollection<Int> = mutableListOf()
    var pendingIds: List<Int> = emptyList()

    init {
        val refresher = PromotionsRefresher(this)
        AppState.getDatabase().child(AdPrefKey.promotionsUpdateNumber.name).listen(EventForwarderA { refresher(it) })
    }

    fun loadPromotion(id: Int) {
        unreadPromotions.add(id)
        // With pendingIds empty, the first load already closes the round; with pendingIds [4, 5],
        // loading 4 then 5 closes it on the second call.
        if (unreadPromotions.containsAll(pendingIds)) {
            pendingCount = updateNumber
            loading = false
            update()
        }
    }

    /** Shows the main menu's promotions item with its "new" sign while promotions wait unread. */
    fun update() {
        // Does nothing while no main menu or no promotions item exists.
        val item = MainMenuFragment.current?.menuPromotions ?: return
        item.actionView?.findViewById<View>(R.id.promotionsNewSign)?.setHidden(unreadPromotions.isEmpty())
    }
}
