/*
 * Shows the sets from the SBC manager in a RecyclerView, filtered and ordered by the selected tab.
 * onCreateView inflates the layout once and wires the list and the tab press effects. It then
 * loads the manager and fills the adapter through loadResults. finishTransition later runs the tab
 * fade, re-shows the selected tab and calls AdViewHider. Small Function0 objects supply the tab
 * views, the adapter and the banner call, and two comparators order Progress items.
 */
package app.auth.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.base.FragmentNavigator
import app.dialogs.AppGlobals
import app.view.ViewUtils
import app.filters.AppState
import app.filters2.SbcListAdapter
import app.animation.AnimationUtils
import app.profile.data.Progress
import com.calsato.calsato21.R
import java.util.Comparator
import kotlin.jvm.functions.Function0

/**
 * Casts both items to Progress and compares o2 to o1, so active items come before inactive ones;
 * items with equal values keep their order, since sortedWith is stable.
 */
class BooleanComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return (o2 as Progress).active
            .compareTo((o1 as Progress).active)
    }
}

class FilterViewsProvider(val controller: FilterListController) :
    Function0<List<TextView>> {
    override fun invoke(): List<TextView> {
        // The order of these ids must match FilterState's ordinals, because finishTransition
        // indexes this list with selectedFilter.ordinal; it also needs rootView to be inflated
        // already.
        return listOf(
            R.id.filterNew,
            R.id.expiring,
            R.id.premium,
            R.id.completed
        ).map { controller.rootView.findViewById<View>(it) as TextView }
    }
}

object AdapterFactory : Function0<SbcListAdapter> {
    override fun invoke(): SbcListAdapter {
        return SbcListAdapter()
    }
}

object AdViewHider : Function0<Unit> {
    override fun invoke() {
        run {
            val bannerAd = AppState.getBannerAd()
            AnimationUtils.setEnabledState(bannerAd)
        }
    }
}

/**
 * Orders Progress items by ascending level and treats -1 as default; with Int.MAX_VALUE, levels 3,
 * -1, 1 sort as 1, 3, -1.
 */
class DefaultedIndexComparator<T>(val default: Int) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val o1_index = (o1 as Progress).level
        val o1_level = if ((o1_index == -1)) default else o1_index
        val o2_index = (o2 as Progress).level
        val o2_level = if ((o2_index == -1)) default else o2_index
        return compareValues(o1_level, o2_level)
    }
}

/**
 * The SBC list: the sets of AppGlobals.sbcManager() under four tabs (new, expiring, premium, completed);
 * a tap on a tab shows its sets (ListViewUpdater), a tap on a set opens it on the SBC screen (SbcListAdapter).
 */
class FilterListController : BaseFragment() {

    enum class FilterState { new_, expiring, premium, completed }

    /**
     * Set once in onCreateView and kept when the view is created again; every lazy view lookup
     * below reads it, so none of them may run before it is assigned.
     */
    lateinit var rootView: View

    private val filterViews: List<TextView> by lazy { FilterViewsProvider(this).invoke() }

    private val listView: RecyclerView by lazy { rootView.findViewById<RecyclerView>(R.id.recyclerView) }

    val adapter: SbcListAdapter by lazy { AdapterFactory.invoke() }

    var selectedFilter = FilterState.new_

    fun getFilterButtons(): List<TextView> = filterViews

    /**
     * Returns the same list as getFilterButtons.
     */
    fun getTabLabels(): List<TextView> = filterViews

    fun getRecyclerView(): RecyclerView = listView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A later onCreateView reuses the existing view, so the layout manager, adapter and press
        // effects are attached only once.
        if (!::rootView.isInitialized) {
            rootView = inflater.inflate(R.layout.fragment_sbcs, container, false)
            listView.layoutManager = LinearLayoutManager(AppGlobals.getMainActivity())
            listView.adapter = adapter
            for (button in filterViews) {
                ViewUtils.addPressEffect(button) { ListViewUpdater(button, this).invoke() }
            }
        }
        AnimationUtils.setupScreen(this)
        // load() runs before loadResults, so the filter reads the manager's sets only after
        // loading.
        AppGlobals.sbcManager().load()
        loadResults()
        return rootView
    }

    override fun finishTransition() {
        TabFadeAction(this).invoke()
        // Re-applies the current tab through the view at its ordinal, which relies on the list
        // order new, expiring, premium, completed.
        ListViewUpdater(filterViews[selectedFilter.ordinal], this).invoke()
        AdViewHider.invoke()
    }

    /** The sets of the selected tab: open ones active first, those that expire by level, premium, done. */
    fun loadResults() {
        val sets = AppGlobals.sbcManager().sets
        adapter.sets = when (selectedFilter) {
            FilterState.new_ -> sets.filter { !it.isCompleted() }.sortedWith(BooleanComparator())
            // Sets with level -1 are dropped here, so the comparator's default never applies;
            // levels 5 and 2 show as 2, 5.
            FilterState.expiring -> sets.filter { !it.isCompleted() && it.level != -1 }.sortedWith(DefaultedIndexComparator(Int.MAX_VALUE))
            // Premium and completed keep the manager's order, unsorted.
            FilterState.premium -> sets.filter { it.isPremium && !it.isCompleted() }
            FilterState.completed -> sets.filter { it.isCompleted() }
        }
        // The whole list is replaced, so the adapter is told to redraw everything.
        adapter.notifyDataSetChanged()
    }

    companion object {
        /** The names FragmentNavigator knows the SBC list and the SBC screen by. */
        const val SCREEN_NAME = "SBCsFragment"
        const val SBC_SCREEN = "SBCFragment"
    }
}
