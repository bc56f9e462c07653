/*
 * Tab-click callback for the store fragment. It reads the page index from the clicked view's tag
 * and stores it, then refreshes the tabs and scrolls the pager to that page.
 */
package app.auth.fragment

import android.view.View

import app.filters2.StoreAdapter
import app.view.tagInt

import kotlin.jvm.internal.Lambda

class PagerSelectHandler(@JvmField val fragment: StoreFragment) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(view: View) {
        fragment.currentPage = (view.tagInt)

            fragment.pageSettled = false

        StoreFragment.updateTabs(fragment)

        // Skipped when no holder is currently selected.
        StoreAdapter.selectedHolder?.setCellSelected(true)
        // Animates to the stored page after the tabs are updated.
        fragment.viewPager.setCurrentItem(fragment.currentPage, true)
    }

}
