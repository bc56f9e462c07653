/*
 * Click handler, as a (View) -> Unit, that hides the search bar and then submits its text to the
 * delegate with diacritics removed.
 */
package app.galderex.knockout

import android.view.View
import app.view.ResourceUtils
import com.calsato.calsato21.customViews.ToolbarSearchBar
import com.calsato.calsato21.customViews.`ToolbarSearchBar$IOException` as IOException

class SearchBarClick(val searchBar: ToolbarSearchBar) : (View) -> Unit {

    override fun invoke(view: View) {
        try {
            searchBar.hide()
            // With a null delegate the query is dropped, and an IOException from hide or submit is
            // ignored.
            searchBar.delegate?.onSearchQuery(ResourceUtils.removeDiacritics(searchBar.text))
        } catch (e: IOException) {}
    }
}
