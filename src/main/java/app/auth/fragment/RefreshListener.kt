/*
 * Swipe-to-refresh handler for the store fragment. It reloads the packs, gives their items to the
 * today adapter and replays the list animation. It clears the spinner half a second later.
 */
package app.auth.fragment

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.base.FragmentNavigator.runDelayed
import app.dialogs.AppGlobals
import app.view.animateListInDefaults

import kotlin.jvm.internal.Lambda

class RefreshListener(@JvmField val fragment: StoreFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {

        AppGlobals.packs().reload()
        // Runs after reload, so the adapter gets the list that was just reloaded.
        fragment.adapterToday.setItems(AppGlobals.packs().items)
        fragment.recyclerViewToday.animateListInDefaults()
        val callback = object: Lambda<Unit>(0), Function0<Unit> {
            override fun invoke() {
                fragment.swipeRefreshLayout.setRefreshing(false)
            }

        }
        // The spinner is cleared only when this callback fires, 500 ms after the refresh work, not
        // right away.
        runDelayed(500, callback)
    }

}
