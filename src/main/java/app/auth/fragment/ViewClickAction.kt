/*
 * Click listener that ignores the clicked view and refreshes the owner's conditions visibility.
 */
package app.auth.fragment

import android.view.View

class ViewClickAction(val owner: SBCFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        owner.updateConditionsVisibility()
    }
}
