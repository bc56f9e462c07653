/*
 * Fills a notification bar with up to three purchasable packs. The layout is inflated in init, and
 * the three cover views are looked up lazily afterwards. Each time the bar is hidden, the first
 * three purchasables from the trade repository are bound into those covers.
 */
package app.galderex.knockout

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.dialogs.AppGlobals
import app.filters.ScreenMetrics
import app.ui.packopener.StringHelper
import app.view.ResourceUtils
import com.calsato.calsato21.R
import app.galderex.knockout.PackNotificationBar as NotificationBarPacks
import com.calsato.calsato21.customViews.RewardCover

class PackNotificationBar : NotificationBarBase(AppGlobals.getMainActivity()) {

    // Cover views are looked up by resource name, numbered from 1
    val covers: List<RewardCover> by lazy {
        (1..3).map {
            findViewById<RewardCover>(
                    ResourceUtils.getResourceIdByName(StringHelper.xorTransform("p{cse", 275) + it))
        }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.notification_bar_packs, this)
        // -1 is MATCH_PARENT, and the height scales with screen width. A 1080 px screen gives 1080
        // × 0.2536 = 273.888, which truncates to 273.
        layoutParams = ConstraintLayout.LayoutParams(-1, (ScreenMetrics.screenWidth * 0.2536).toInt())
    }

    override fun onHidden() {
        try {
            // take(3) keeps the index within the three covers. With fewer packs, the extra covers
            // keep their old binding, and a ParseException stops binding silently.
            AppGlobals.getTradeRepository().purchasables.take(3).forEachIndexed { index, pack ->
                covers[index].bindPurchasable(pack, true)
            }
        } catch(e: NotificationBarPacks.ParseException) {}
    }

    class ParseException : RuntimeException()

}
