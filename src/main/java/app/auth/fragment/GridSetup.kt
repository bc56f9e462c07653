/*
 * Rebuilds CardListFragment's grid: chooses a column count from selection mode, installs a
 * matching GridLayoutManager, then queues GridRefresh through FragmentNavigator.runDelayed.
 */
package app.auth.fragment

import androidx.recyclerview.widget.GridLayoutManager
import app.base.FragmentNavigator
import app.dialogs.AppGlobals
import app.filters.ScreenMetrics
import kotlin.jvm.internal.Lambda

internal class GridSetup(val fragment: CardListFragment) : Lambda<kotlin.Unit?>(0), Function0<kotlin.Unit?> {
    override fun invoke() {
        setupGrid()
    }

    fun setupGrid() {
        // Selection mode uses cellsPerRow5 and other modes use cellsPerRow3; this runs first
        // because the next line reads the count back.
        fragment.getAdapter().setColumnCount(if (this.fragment.isSelectionMode()) ScreenMetrics.cellsPerRow5 else ScreenMetrics.cellsPerRow3)
        this.fragment.getRecyclerView().layoutManager = GridLayoutManager(AppGlobals.getMainActivity(), this.fragment.getAdapter().getColumnCount())
        FragmentNavigator.runDelayed(50, GridRefresh(this))
    }
}
