/*
 * Replays the default list animation on CardListFragment's RecyclerView; GridSetup schedules this
 * after it replaces the layout manager.
 */
package app.auth.fragment

import app.view.ViewUtils
import kotlin.jvm.internal.Lambda

internal class GridRefresh(private val setup: GridSetup) : Lambda<kotlin.Unit>(0), Function0<kotlin.Unit> {
    public override fun invoke() {
        ViewUtils.animateListInDefaults(this.setup.fragment.getRecyclerView(), false, null, null, 7)
    }
}
