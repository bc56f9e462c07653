/*
 * Shows the player cards of the current set (AppState.currentSetId) in a RecyclerView grid and
 * reacts to rows of a CardListFilter options popup. onCreateView inflates and configures the grid
 * only once, reusing rootView later, sorts the set if it is pending, and leaves the grid
 * transparent. finishTransition then loads the items and fades the grid in. cellClicked handles
 * popup rows: row 1 swaps the column count, and row 2 toggles a filter that decides both the shown
 * list and the tint of the options menu icon. gridToggled, filterActive and optionsMenuItem are
 * the state shared by these paths.
 */
package app.auth.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.base.FragmentNavigator
import app.dialogs.AppGlobals
import app.galderex.knockout.CardListFilter
import app.view.ViewUtils as UiExtensions
import app.filters.AppState
import app.filters.ScreenMetrics
import app.filters2.PlayerCellAdapter
import app.player.model2.PlayerCardSorter
import app.ui.packopener.StringHelper
import app.view.ResourceUtils
import app.view.ViewUtils
import com.calsato.calsato21.R

class PlayersFragment : BaseFragment(), CardListFilter.ListViewModelListener {

    /**
     * Kept after onDestroyView so a later onCreateView returns the same hierarchy; the lazy views
     * below read it, so they must not be touched before the first onCreateView.
     */
    lateinit var rootView: View

    /**
     * True while ScreenMetrics.toggledColumnCount() is the column count; flipped by popup row 1.
     */
    var gridToggled = false
    /**
     * When true, only players whose matchesFilter() is true are listed and the options icon is
     * tinted; flipped by popup row 2.
     */
    var filterActive = false
    /**
     * Stays null until onCreateOptionsMenu runs, so row 2 can skip retinting before the menu
     * exists.
     */
    var optionsMenuItem: MenuItem? = null

    val recyclerView by lazy { rootView.findViewById<RecyclerView>(R.id.recyclerView) }

    val spinner by lazy { rootView.findViewById<ProgressBar>(R.id.spinner) }

    /**
     * Its spanCount is the single source for every GridLayoutManager built here and for the
     * full-width first item.
     */
    val adapter by lazy { PlayerCellAdapter() }

    /**
     * This fragment is passed as the listener, so its cellClicked gets the popup's row taps;
     * updateOption is later called with rows 1 and 2, matching the cases there.
     */
    val viewModel by lazy {
        CardListFilter(
            listOf(
                StringHelper.seed().let { k ->
                    StringHelper.decode(if (k * 3 % k == 0) "" else StringHelper.decode("", 52), 1505)
                },
                StringHelper.seed().let { k ->
                    StringHelper.decode(if (k * 3 % k == 0) "" else StringHelper.unscramble(98, ""), 101)
                },
                StringHelper.seed().let { k ->
                    StringHelper.decode(if (k * 3 % k == 0) "" else StringHelper.decode("", 78), 6)
                }
            ), listOf(
                StringHelper.seed().let { k ->
                    StringHelper.decode(if (k * 3 % k == 0) "" else StringHelper.unscramble(65, ""), 13)
                },
                StringHelper.seed().let { k ->
                    StringHelper.decode(if (k * 5 % k != 0) StringHelper.unscramble(60, "") else "", 136)
                },
                StringHelper.seed().let { k ->
                    StringHelper.decode(if (k * 5 % k == 0) "" else StringHelper.unscramble(99, ""), 6)
                }
            ), this
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for Android to call onCreateOptionsMenu and onOptionsItemSelected on this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.options, menu)
        // Stored so cellClicked can retint the icon later without the menu.
        optionsMenuItem = menu.findItem(R.id.options)
        // A local copy lets the compiler smart-cast the mutable property to non-null.
        val optionsMenuItem = optionsMenuItem
        if (optionsMenuItem != null) {
            // -1 is the packed ARGB int of opaque white, used when the filter is off.
            UiExtensions.setIconTint(
                optionsMenuItem,
                if (filterActive) ResourceUtils.parseColor(
                    StringHelper.seed().let { k ->
                        StringHelper.decode(if (k * 4 % k == 0) "" else StringHelper.decode("", 71), 45)
                    }
                ) else -1
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs on every view creation, including when rootView is reused.
        AppState.trackScreen(
            StringHelper.altSeed().let { k ->
                StringHelper.unscramble(-30, if (k * 2 % k == 0) "" else StringHelper.unscramble(119, ""))
            }
        )

        // Only the first call inflates and sets up the grid; later calls skip all of it and reuse
        // the views.
        if (!this::rootView.isInitialized) {
            rootView = inflater.inflate(R.layout.fragment_collections_players, container, false)
            ViewUtils.applyStyle(
                rootView,
                StringHelper.seed().let { k ->
                    StringHelper.decode(if (k * 5 % k == 0) "" else StringHelper.unscramble(93, ""), 1755)
                }
            )
            // Built from adapter.spanCount so layout and adapter agree on the column count.
            recyclerView.layoutManager = GridLayoutManager(AppGlobals.appContext(), adapter.spanCount)
            recyclerView.hasFixedSize()
            // Keeps up to 20 off-screen item views without rebinding when scrolling back.
            recyclerView.setItemViewCacheSize(20)
            recyclerView.isDrawingCacheEnabled = true
            recyclerView.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
            recyclerView.adapter = adapter
            ViewUtils.addItemSpacing(recyclerView, 10)
            (recyclerView.layoutManager as GridLayoutManager).spanSizeLookup = CollectionsSpanSizeLookup(this)
        }
        // Toolbar, navigation and title sit outside the one-time block, so they are set on every
        // view creation.
        UiExtensions.setupToolbar(this)
        UiExtensions.setupNavigation(this)
        UiExtensions.titleView(this).text = AppGlobals.localizer().translate(AppState.currentSetId)
        // Sort the current set's cards once when it is marked as pending
        if (AppGlobals.collections().pendingSorts.contains(AppState.currentSetId)) {
            // With no list for the set nothing is sorted, yet the id is still removed below.
            AppGlobals.collections().playersBySet[AppState.currentSetId]?.let { PlayerCardSorter.sort(it) }
            AppGlobals.collections().pendingSorts.remove(AppState.currentSetId)
        }
        // The grid stays invisible until finishTransition fills it and calls reveal.
        recyclerView.alpha = 0.0f
        spinner.alpha = 1.0f
        ViewUtils.setVisible(spinner, false)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses the options popup so it does not stay up after the view is gone.
        viewModel.dismiss()
    }

    /**
     * Needs a playersBySet entry for currentSetId, since the !! throws without one; with the
     * filter on, 30 players of which 12 match give 12 cells.
     */
    override fun finishTransition() {
        adapter.setItems(
            if (filterActive)
                AppGlobals.collections().playersBySet[AppState.currentSetId]!!.filter { it.matchesFilter() }
            else
                AppGlobals.collections().playersBySet[AppState.currentSetId]!!
        )
        // Fades the grid in together with the spinner, then refreshes the banner ad.
        ViewUtils.reveal(recyclerView, spinner = spinner) {
            UiExtensions.updateBanner(AppState.bannerAdView())
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.options) {
            // Returning false leaves the item unconsumed, so other handlers still receive it.
            viewModel.show()
        }
        return false
    }

    /**
     * i is the tapped popup row; row 0 re-presents the popup itself.
     */
    override fun cellClicked(i: Int) {
        when (i) {
            0 -> AppGlobals.popupPresenter().present(viewModel)

            1 -> {
                // Flipped first, because the labels and the column count below read the new value.
                gridToggled = !gridToggled
                viewModel.updateOption(
                    1,
                    if (gridToggled) StringHelper.seed().let { k ->
                        StringHelper.decode(if (k * 2 % k == 0) "" else StringHelper.decode("", 24), 4)
                    } else StringHelper.seed().let { k ->
                        StringHelper.decode(if (k * 2 % k == 0) "" else StringHelper.decode("", 74), -51)
                    },
                    if (gridToggled) StringHelper.seed().let { k ->
                        StringHelper.decode(if (k * 3 % k == 0) "" else StringHelper.decode("", 24), 1595)
                    } else StringHelper.seed().let { k ->
                        StringHelper.decode(if (k * 5 % k == 0) "" else StringHelper.decode("", 17), 5)
                    }
                )
                // Fades out over 150 ms; the layout swap waits 170 ms so it happens after the fade
                // has ended.
                UiExtensions.animateAlpha(recyclerView, duration = 150, alpha = 0.0f, reverse = false)
                FragmentNavigator.runAfter(170) {
                    // Set before the new GridLayoutManager is built, since that manager and the
                    // lookup both read it.
                    adapter.spanCount =
                        if (gridToggled) ScreenMetrics.toggledColumnCount() else ScreenMetrics.defaultColumnCount()
                    recyclerView.layoutManager = GridLayoutManager(AppGlobals.appContext(), adapter.spanCount)
                    // The first item spans the whole row
                    (recyclerView.layoutManager as GridLayoutManager).spanSizeLookup =
                        object : GridLayoutManager.SpanSizeLookup() {
                            // With spanCount 3, position 0 gets 3 and fills its row, and each
                            // later item gets 1 of the 3 columns; this replaces the
                            // CollectionsSpanSizeLookup set in onCreateView.
                            override fun getSpanSize(position: Int): Int =
                                if (position == 0) adapter.spanCount else 1
                        }
                    // A further 50 ms pause before revealing.
                    FragmentNavigator.runAfter(50) {
                        ViewUtils.reveal(recyclerView)
                    }
                }
            }

            2 -> {
                // Drives the row label, the icon tint and the list selection below.
                filterActive = !filterActive
                viewModel.updateOption(
                    2,
                    if (filterActive) StringHelper.seed().let { k ->
                        StringHelper.decode(if (k * 4 % k != 0) StringHelper.unscramble(83, "") else "", 315)
                    } else StringHelper.seed().let { k ->
                        StringHelper.decode(if (k * 4 % k != 0) StringHelper.decode("", 91) else "", 1125)
                    },
                    if (filterActive) StringHelper.seed().let { k ->
                        StringHelper.decode(if (k * 4 % k != 0) StringHelper.decode("", 16) else "", 3)
                    } else StringHelper.seed().let { k ->
                        StringHelper.decode(if (k * 4 % k != 0) StringHelper.decode("", 14) else "", -7)
                    }
                )
                // Null when the menu has not been created yet, and then no tint is set.
                val optionsMenuItem = optionsMenuItem
                if (optionsMenuItem != null) {
                    UiExtensions.setIconTint(
                        optionsMenuItem,
                        if (filterActive) ResourceUtils.parseColor(
                            StringHelper.seed().let { k ->
                                StringHelper.decode(if (k * 4 % k != 0) StringHelper.decode("", 92) else "", 6)
                            }
                        ) else -1
                    )
                }
                // Uses the same selection rule and the same !! precondition as finishTransition.
                adapter.setItems(
                    if (filterActive)
                        AppGlobals.collections().playersBySet[AppState.currentSetId]!!.filter { it.matchesFilter() }
                    else
                        AppGlobals.collections().playersBySet[AppState.currentSetId]!!
                )
                UiExtensions.animateAlpha(recyclerView, duration = 150, alpha = 0.0f, reverse = false)
                // Reveals after 170 ms, once the 150 ms fade-out is over.
                FragmentNavigator.runAfter(170) {
                    ViewUtils.reveal(recyclerView)
                }
            }
        }
    }
}
