/*
 * Runs the callback when the keyboard's Done action fires.
 */
package app.view

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class EditorDoneListener(private val callback: () -> Unit) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Returns true only for Done, which consumes the event; other actions return false, so the
        // default handling continues.
        return if (actionId == EditorInfo.IME_ACTION_DONE) {
            callback()
            true
        } else false
    }
}
