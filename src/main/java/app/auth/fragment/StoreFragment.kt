/*
 * Shows a two-page store screen: a ViewPager whose two pages each hold a RecyclerView fed by its
 * own StoreAdapter, with two tab labels and a sliding indicator above them. The view tree is
 * inflated once and kept in rootView, so later onCreateView calls reuse it and only refresh the
 * bars, title and list data. While the pager scrolls, PageChangeListener moves the slider and
 * cross-fades the tab alphas. When the pager settles, it writes currentPage and pageSettled, which
 * updateTabs reads. Lists start transparent behind a visible spinner until finishTransition fades
 * them in.
 */
package app.auth.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.ui.packopener.StringHelper as StringCipher
import app.base.BaseFragment
import app.filters.Alignment as Direction
import app.filters.ScreenMetrics as Screen
import app.filters.AdPrefKey as StoreFlags
import app.base.FragmentNavigator.logEvent
import app.ui.showNavigationBar
import app.ui.showTopBar
import app.ui.titleLabel
import app.filters2.StoreAdapter
import app.getHeader
import app.dialogs.AppGlobals.getMainActivity
import app.dialogs.AppGlobals.packs as getStoreData
import app.view.AppState as NewBadges
import unnamed.StoreSetupAction
import app.view.addSpacing
import app.view.applyStyle
import app.animation.fadeIn
import app.animation.fadeInReplacing
import app.common.onClick
import app.view.onScrollChanged
import app.util.setHidden
import app.view.setPositionX
import com.calsato.calsato21.R

class StoreFragment : BaseFragment() {

    /**
     * Assigned only in onCreateView; every lazy view lookup below reads it, so touching those
     * properties before the first onCreateView throws.
     */
    lateinit var rootView: View

    var currentPage = 0
    /**
     * Set true whenever the pager comes to rest, and checked by onPageScrolled before it changes
     * tab alphas.
     */
    var pageSettled = true

    val viewPager : ViewPager by lazy { rootView.findViewById<ViewPager>(R.id.viewPager) }
    private val tabSlider : View by lazy { rootView.findViewById<View>(R.id.tabSlider) }
    val tabViews : List<TextView> by lazy { listOf(R.id.tab1, R.id.tab2).map { rootView.findViewById<TextView>(it) } }
    val recyclerViewToday: RecyclerView by lazy { rootView.findViewById<RecyclerView>(R.id.recyclerViewToday) }
    private val recyclerViewSaved: RecyclerView by lazy { rootView.findViewById<RecyclerView>(R.id.recyclerViewSaved) }
       private val progressBar: ProgressBar by lazy { rootView.findViewById<ProgressBar>(R.id.spinner) }
    val swipeRefreshLayout: SwipeRefreshLayout by lazy { rootView.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout) }


    /**
     * The two adapters differ only in the trading flag; the first serves the today list, the
     * second the saved list.
     */
    val adapterToday: StoreAdapter by lazy { StoreAdapter(trading = false) }
    val adapterSaved: StoreAdapter by lazy { StoreAdapter(trading = true) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        logEvent(StringCipher.decode(27, ""))

        // Skips inflation when the view already exists, so listeners and adapters are attached
        // only once, even though onCreateView may run again.
        if (!::rootView.isInitialized) {
            rootView = inflater.inflate(R.layout.fragment_store, container, false)
            rootView.apply {
                applyStyle(StringCipher.decrypt("", 45))

                // View
                viewPager.apply {
                    adapter = StorePagerAdapter()
                    // With only two pages, a limit of 2 keeps both pages attached the whole time.
                    offscreenPageLimit = 2
                    addOnPageChangeListener(PageChangeListener())
                }

                // Recycler View
                recyclerViewToday.apply {
                    layoutManager = GridLayoutManager(getMainActivity(), 1)
                    hasFixedSize()
                    adapter = adapterToday
                    addSpacing(10)

                    onScrollChanged { old, new ->
                        StoreSetupAction.zeroInstance.invoke()

                    }
                }
                recyclerViewSaved.apply {
                    layoutManager = GridLayoutManager(getMainActivity(), 1)
                    hasFixedSize()
                    adapter = adapterSaved
                    addSpacing(10)

                    onScrollChanged { old, new ->
                        StoreSetupAction.oneInstance.invoke()

                    }
                }

                swipeRefreshLayout.setOnRefreshListener(RefreshListener(this@StoreFragment))

                tabViews.forEach { it.setOnClickListener(PagerSelectHandler(this@StoreFragment)) }

            }
        }

        showTopBar()
        showNavigationBar()
        getHeader().updateUI()
        titleLabel().text = StringCipher.decode(357, "")
        // Both refreshes run before setItems below, so the adapters receive the lists after they
        // are refreshed.
        getStoreData().refreshToday()
        getStoreData().refreshSaved()

        adapterToday.setItems(getStoreData().todayItems)
        adapterSaved.setItems(getStoreData().savedItems)

        // Lists are hidden and the spinner is shown on every onCreateView; finishTransition
        // reverses this.
        recyclerViewToday.alpha = 0f
        recyclerViewSaved.alpha = 0f
        progressBar.alpha = 1f
        progressBar.setHidden(false)
        NewBadges.put(false, StoreFlags.isNewPacks)

        return rootView
    }

    override fun onPause() {
        // Clears the highlight on the selected cell shared through StoreAdapter before the screen
        // goes away.
        StoreAdapter.selectedHolder?.setCellSelected(false)
        super.onPause()
    }

    override fun finishTransition() {

        recyclerViewToday.fadeInReplacing(false, progressBar) {

        }

        recyclerViewSaved.fadeIn(false)

    }

    companion object {
    /**
     * Dims both tabs to 0.3 and then raises the current one to 1; currentPage must be 0 or 1 to
     * index tabViews.
     */
    fun updateTabs(fragment: StoreFragment) {
        fragment.tabViews.forEach { it.alpha = 0.3f }
        fragment.tabViews[fragment.currentPage].alpha = 1f
    }
    }
    inner class PageChangeListener() : ViewPager.OnPageChangeListener {

        var scrollPosition = 0
        var lastOffset = 0f

        /**
         * Read once when the listener is built; the slider position math below scales by this
         * width.
         */
        private val offsetScale = Screen.width()

        override fun onPageScrollStateChanged(state: Int) {
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                // Uses the last position reported by onPageScrolled, which is the resting page
                // once scrolling stops.
                currentPage = scrollPosition
                updateTabs(this@StoreFragment)
                pageSettled = true

            } else if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                StoreAdapter.selectedHolder?.setCellSelected(true)
            }
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            scrollPosition = position

            // Centres the slider in its tab's half of the screen: with a width of 1080, page 0
            // gives 270, page 1 gives 810, and halfway between them gives 540.
            tabSlider.setPositionX((((position + positionOffset) * offsetScale) / 2f) + (0.25f * offsetScale))

            // Compares the absolute scroll position, page plus offset, with the last recorded one
            // to tell a rightward move from a leftward one.
            val scrollDirection = if (position + positionOffset > lastOffset) Direction.right else Direction.left
            val progress = if (scrollDirection == Direction.right) positionOffset else 1 - positionOffset
            val fromIndex = if (scrollDirection == Direction.right) position else position + 1
            // Example: moving right from page 0 at offset 0.4 gives progress 0.4, fromIndex 0 and
            // toIndex 1. Moving left at position 0, offset 0.6 gives progress 0.4, fromIndex 1 and
            // toIndex 0. The clamp keeps the index within the two tabs.
            val toIndex = (if (scrollDirection == Direction.right) fromIndex + 1 else fromIndex - 1).coerceIn(0, 1)

            // Exact edges are skipped, so lastOffset only tracks mid-scroll positions; the settled
            // alphas come from updateTabs.
            if (progress != 0f && progress != 1f) {
                lastOffset = position + positionOffset

                // Cross-fade the tab labels while the pages move
                if (pageSettled) {
                    // At progress 0.4 the target tab gets 0.58 and the source tab gets 0.72, so
                    // the two alphas always sum to 1.3.
                    tabViews[toIndex].alpha = 0.3f + 0.7f * progress
                    tabViews[fromIndex].alpha = (1f - progress) * 0.7f + 0.3f
                }
            }
        }

        override fun onPageSelected(position: Int) { }
    }

    inner class StorePagerAdapter() : PagerAdapter() {
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // Each page object is the page view itself, so identity equality is enough.
            return view == `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Pages are the pager's existing child views, returned by index rather than inflated
            // here.
            return viewPager.getChildAt(position)
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun getCount(): Int {
            // Two pages, matching the two tab labels and the 0 to 1 clamp used in onPageScrolled.
            return 2
        }

    }
}
