/*
 * Shows the tapped tab's page, read from its tag, and clears isLocked so refresh stops choosing
 * pages itself.
 */
package app.galderex.match

import android.view.View
import app.view.getTagInt

class TabClickHandler(private val fragment: GaldeRexFragment) : (View) -> Unit {
    override operator fun invoke(view: View) {
        fragment.currentPage = view.getTagInt()
        fragment.isLocked = false
        fragment.updateTabs()
        fragment.pager.setCurrentItem(fragment.currentPage, true)
    }
}
