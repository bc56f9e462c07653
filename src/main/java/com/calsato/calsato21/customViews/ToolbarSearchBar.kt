/*
 * Builds a toolbar search bar from the toolbar_search_bar layout, with its children found lazily
 * through finder objects. The collapsed flag is the single switch between the two looks: its
 * setter shows or hides the text field, the clear button and the background together. init
 * inflates the layout before any child is touched, then wires the handlers. The search button and
 * the keyboard's search key share one SearchBarClick handler, and the icon calls expand. hide and
 * reset return the bar to its collapsed state, and reset also empties the text first.
 */
package com.calsato.calsato21.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.galderex.knockout.EditTextLookup
import app.galderex.knockout.SearchBarClick
import app.galderex.knockout.SearchFocusListener
import com.calsato.calsato21.R
import unnamed.SearchBarFocusClearer
import unnamed.ToolbarSearchBarImageFinder
import unnamed.ToolbarViewFinder

/**
 * The toolbar's search field. Collapsed it shows only its icon; expanded, the text field. The search
 * button (or the keyboard's search key) collapses the bar and sends the query to the delegate.
 */
class ToolbarSearchBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /** Told the query when the user searches. */
    interface OnSearchQueryListener {
        fun onSearchQuery(query: String)
    }

    var delegate: OnSearchQueryListener? = null
    /**
     * Found on first use; the !! makes a missing field fail right there, so the layout must
     * contain it.
     */
    val editText: MyEditText by lazy { EditTextLookup(this)()!! }
    val backgroundImage: ImageView by lazy(ToolbarSearchBarImageFinder(0, this))
    val icon: ImageView by lazy(ToolbarSearchBarImageFinder(1, this))
    val button: View by lazy(ToolbarViewFinder(0, this))
    val clearButton: View by lazy(ToolbarViewFinder(1, this))
    /**
     * Never null: a field whose text is null reads as an empty string.
     */
    val text: String get() = editText.text?.toString() ?: ""

    var collapsed: Boolean = true
        set(value) {
            field = value
            // The icon and button are left out, so they stay visible while collapsed; INVISIBLE
            // keeps each view's layout space, so the bar does not reflow between states.
            for (view in listOf(editText, clearButton, backgroundImage)) {
                view.visibility = if (value) View.INVISIBLE else View.VISIBLE
            }
        }

    init {
        // This must come first, because every lazy child lookup below searches the inflated
        // layout.
        inflate(context, R.layout.toolbar_search_bar, this)
        // A single handler instance is shared by the button and the keyboard action, so both run
        // the same search path.
        val search = SearchBarClick(this)
        button.setOnClickListener { search(it) }
        clearButton.setOnClickListener { clearSearch() }
        icon.setOnClickListener { expand() }
        editText.onFocusChangeListener = SearchFocusListener(this)
        editText.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search(view)
            // The action is consumed only for the search key, and other editor actions keep their
            // default handling.
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        // A property initializer does not run its setter, so this assignment is what first applies
        // the collapsed visibility.
        collapsed = true
    }

    fun expand() {
        collapsed = false
        // The field is made visible before focus is requested, since an invisible view cannot take
        // focus.
        editText.requestFocus()
    }

    fun hide(animated: Boolean = true) {
        SearchBarFocusClearer(0, this).invoke()
        SearchBarFocusClearer(1, this).invoke()
        if (animated) alpha = 1f
        collapsed = true
    }

    fun clearSearch() {
        editText.setText("")
    }

    fun reset() {
        clearSearch()
        // Passes false, so this path skips the alpha reset that hide performs when animated is
        // true.
        hide(false)
    }
}
