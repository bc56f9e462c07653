/*
 * Runs on the first layout pass. It hides the container of each sign-in input and the nation list,
 * then unregisters itself.
 */
package app.auth.fragment

import android.view.ViewTreeObserver
import app.view.ViewUtils

/**
 * The sign-in screen's first layout: the form opens in sign-up mode, so the sign-in fields and the nation
 * picker stay hidden until a mode switch or the nation field shows them.
 */
class AuthLayoutListener(@JvmField val fragment: AuthFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removing the listener first makes this run once; if it stayed, every later layout pass
        // would hide fields that a mode switch had shown.
        fragment.rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        for (inputField in fragment.signInInputs) {
            // The parent is hidden, not the field, so anything the field's container holds hides
            // with it.
            ViewUtils.setHidden(inputField.parent as android.view.View, true)
        }
        ViewUtils.setHidden(fragment.nationsListView, true)
    }
}
