/*
 * Hides the keyboard for the search bar's text field once focus leaves it; gaining focus does
 * nothing.
 */
package app.galderex.knockout

import android.view.View
import app.animation.AnimationUtils
import com.calsato.calsato21.customViews.ToolbarSearchBar

class SearchFocusListener(val searchBar: ToolbarSearchBar) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            // The !! throws if the search bar has no edit text.
            AnimationUtils.hideKeyboard(searchBar.editText!!)
        }
    }
}
