/*
 * Shows the card collections as a three-column grid. The view is inflated and wired to one
 * CollectionsAdapter only on the first onCreateView, and later calls return the same view.
 * onResume refills the adapter every time the screen comes back, so the grid always follows the
 * current collection data from AppGlobals.
 */
package app.auth.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.dialogs.AppGlobals
import app.filters.AppState
import app.filters2.CollectionsAdapter
import com.calsato.calsato21.R

/**
 * The collections: one cell a card colour with cards in the game, its art and how much of it the club
 * holds (CollectionsAdapter); a tap opens the collection's cards (PlayersFragment).
 */
class CollectionsFragment : BaseFragment() {

    lateinit var rootView: View

    val recyclerView: RecyclerView by lazy { rootView.findViewById<RecyclerView>(R.id.recyclerView)!! }

    val adapter by lazy { CollectionsAdapter() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        AppState.trackScreen(SCREEN_NAME)
        // The view built on the first call is reused. The lazy recyclerView lookup reads rootView,
        // so inflation has to happen before recyclerView is first touched.
        if (!this::rootView.isInitialized) {
            rootView = inflater.inflate(R.layout.fragment_collections, container, false)
            recyclerView.layoutManager = GridLayoutManager(AppGlobals.getMainActivity(), 3)
            recyclerView.adapter = adapter
        }
        return rootView
    }

    override fun onResume() {
        super.onResume()
        val collections = AppGlobals.collections()
        // Only sets whose required count is above zero are kept, and a set missing from required
        // counts as 0. The kept keys are sorted. For example, keys with required counts 5, 0 and
        // none leave just the first key.
        adapter.items = collections.playersBySet.keys.filter { (collections.required[it] ?: 0) > 0 }.sorted()
        adapter.notifyDataSetChanged()
    }

    companion object {
        const val SCREEN_NAME = "CollectionsFragment"
    }
}
