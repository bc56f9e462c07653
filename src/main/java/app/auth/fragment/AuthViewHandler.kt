/*
 * Click callback that ignores the view it gets and tells the auth fragment to hide the keyboard.
 */
package app.auth.fragment

import android.view.View

import kotlin.jvm.internal.Lambda

class AuthViewHandler(@JvmField val fragment: AuthFragment) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(view: View) {
        fragment.hideKeyboard()
    }

}
