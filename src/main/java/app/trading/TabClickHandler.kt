/*
 * On a tab tap, stores the view's integer tag as the selected tab, resets the touch flag and
 * selection, then pages to that tab.
 */
package app.trading

import android.view.View
import app.view.ViewUtils
import app.trading.SelectionFragment as TradingFriendsFragment

class TabClickHandler(val fragment: TradingFriendsFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        selectPage(view)
    }

    fun selectPage(view: View) {
        fragment.selectedTab = ViewUtils.getTagInt(view)
        fragment.tabTouched = false
        fragment.resetSelection()
        // Reads selectedTab, so this must follow the assignment above, and the tag must be a valid
        // page index.
        fragment.viewPager.setCurrentItem(fragment.selectedTab, true)
    }
}
