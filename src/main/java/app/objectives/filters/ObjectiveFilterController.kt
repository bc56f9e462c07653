/*
 * Shows the objective groups in a list and re-sorts them by the selected tab. The root view is
 * inflated once and kept, so the layout manager, adapter and the filter bar's placement (Config)
 * are set up only on the first onCreateView, while screen setup and refresh run every time. Tab
 * press effects are attached once in onViewCreated. finishTransition re-applies the remembered tab
 * through Predicate, and refresh puts a sorted copy of the repository's groups into the adapter.
 */
package app.objectives.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.animation.AnimationUtils
import app.base.BaseFragment
import app.cards.objectives.DataStore
import app.dialogs.AppGlobals
import app.filters2.ObjectivesGroupAdapter
import app.objectives.RankComparator
import app.view.ViewUtils
import com.calsato.calsato21.R

/** The groups screen's host, under the name its filter bar's margin (Config) takes it by. */
typealias ObjectiveFilterHost = ObjectiveFilterController

/**
 * The objectives groups screen: the groups of AppGlobals.objectiveRepository under three tabs (new: by rank,
 * uncompleted or completed first: CompletionComparator); a tap on a tab selects it (Predicate), a tap on a group
 * opens its objectives (ObjectivesGroupAdapter, ObjectivesFragment).
 */
class ObjectiveFilterController : BaseFragment() {

    /** The tabs, in the order of their views (FilterViewsProvider). */
    enum class FilterState { new, uncompleted, completed }

    /**
     * Set on the first onCreateView and kept for the fragment's life; every lazy below reads it,
     * so touching them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var rootView: View

    /**
     * Held as a Lazy rather than a delegate so onViewCreated can ask isInitialized() and attach
     * the press effects only once.
     */
    private val filterViewsLazy = lazy { FilterViewsProvider(this).invoke() }

    /** The header the filter bar sits on (Config places the bar from it). */
    val containerLazy = lazy { rootView.findViewById<View>(R.id.container) }

    private val filterContainerLazy = lazy { rootView.findViewById<View>(R.id.filters) }

    val listView: RecyclerView by lazy { rootView.findViewById<RecyclerView>(R.id.recyclerView) }

    /**
     * Built on first use in onCreateView; a null from ModelFactory throws a NullPointerException
     * there.
     */
    val adapter: ObjectivesGroupAdapter by lazy { ModelFactory.invoke()!! }

    /**
     * Its ordinal indexes getFilterViews() in finishTransition, so the enum order must stay the
     * tabs' order.
     */
    var selectedFilter = FilterState.new

    fun getFilterViews(): List<TextView> = filterViewsLazy.value

    fun getFilterContainer(): View = filterContainerLazy.value

    fun getRecyclerView(): RecyclerView = listView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // When the fragment's view is recreated the kept view is returned again, so the list setup
        // and Config run only on the first call.
        if (!::rootView.isInitialized) {
            rootView = inflater.inflate(R.layout.fragment_objectives_groups, container, false)
            listView.layoutManager = LinearLayoutManager(AppGlobals.getMainActivity())
            listView.adapter = adapter
            // Config runs after the next layout pass, once the inflated views have been laid out.
            ViewUtils.runOnNextLayout(rootView) { Config(this).invoke() }
        }
        AnimationUtils.setupScreen(this)
        // Runs on every onCreateView, so coming back to the screen reads the repository again.
        refresh()
        return rootView
    }

    /** The tabs are found through the fragment's view (FilterViewsProvider), so once it has one. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // getFilterViews() initializes the lazy, so later calls with the kept root view skip this
        // and no tab gets a second press handler.
        if (!filterViewsLazy.isInitialized()) {
            for (tab in getFilterViews()) {
                ViewUtils.addPressEffect(tab) { Predicate(tab, this).invoke() }
            }
        }
    }

    override fun finishTransition() {
        // Re-applies the remembered tab after the transition, picked by its position in the tab
        // list.
        Predicate(getFilterViews()[selectedFilter.ordinal], this).invoke()
        AdViewHider.invoke()
    }

    /** The groups in the selected tab's order. */
    fun refresh() {
        // With no repository yet the list is empty.
        val groups: List<DataStore> = AppGlobals.objectiveRepository?.objectives ?: emptyList()
        // sortedWith returns new lists, so the repository's own order is left untouched.
        adapter.groups = when (selectedFilter) {
            FilterState.new -> groups.sortedWith(RankComparator())
            FilterState.uncompleted -> groups.sortedWith(CompletionComparator(0))
            FilterState.completed -> groups.sortedWith(CompletionComparator(1))
        }
        // Redraws every row, since a tab change can reorder all of them.
        adapter.notifyDataSetChanged()
    }

    /** The groups again, once the fetched ones are merged (ObjectiveRepository). */
    fun refreshFilter() = refresh()

    companion object {
        /** The name FragmentNavigator knows the groups screen by. */
        const val SCREEN_NAME = "ObjectivesGroupsFragment"
    }
}
