/*
 * Builds the My Cards screen and refreshes it from shared filter state. On every resume,
 * reloadCards picks the source list from AppState.currentFilter and refilter redraws the grid,
 * labels and empty notice. The filter buttons, the search bar, the options drop-down and the
 * rating popup write into AppState.prefs and then call refilter. The inflated view is kept in
 * rootView and reused, so listeners are attached only once. The companion's performQuickSell
 * empties duplicate counts in PlayerPool and credits the coins.
 */
package app.auth.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.base.FragmentNavigator
import app.cards.PlayerPool
import app.cards.PriceCalculator
import app.dialogs.AppGlobals
import app.filters.AdPrefKey
import app.filters.AppState
import app.filters.CardType2
import app.filters.SortOrder
import app.filters2.MyCardsAdapter
import app.galderex.knockout.CardListFilter
import app.galderex.knockout.FiltersRatingsView
import app.player.model2.PlayerCard
import app.player.model2.RatingUtils
import app.view.ViewUtils
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.ToolbarSearchBar
import app.view.AppState as Prefs

/**
 * My Cards: the club's cards in a grid, narrowed by the card filter (AppState.prefs) that its filter
 * buttons (club, colour, league, nation, position, rating) and the toolbar's search bar set. The same
 * screen lists the latest players and the cards to pick from for an SBC, the squad builder, a fatal
 * match or a trade (AppState.currentFilter). Its options drop-down sorts, narrows, resets and quick
 * sells the duplicates.
 */
class CardListFragment : BaseFragment(), CardListFilter.ListViewModelListener, ToolbarSearchBar.OnSearchQueryListener {

    /**
     * Null until the first onCreateView; kept afterwards, so a recreated view reuses the same
     * layout.
     */
    private var rootView: View? = null

    @get:JvmName("contentViewValue")
    val contentView: View get() = rootView!!

    fun getContentView(): View = contentView

    @get:JvmName("recyclerViewValue")
    val recyclerView: RecyclerView by lazy { contentView.findViewById<RecyclerView>(R.id.recyclerView) }

    fun getRecyclerView(): RecyclerView = recyclerView

    @get:JvmName("adapterValue")
    val adapter: MyCardsAdapter by lazy { StateFactory.invoke() }

    fun getAdapter(): MyCardsAdapter = adapter

    fun getCardsAdapter(): MyCardsAdapter = adapter

    /** The cards the screen lists before the filter: the club's, or every player newest first. */
    var cards: List<PlayerCard> = listOf()

    val players: List<PlayerCard> get() = cards

    /** The four option sets of the drop-down (CardDataFactory): main, sort, show, quick sell. */
    val optionMenus: List<CardListFilter> by lazy { (0..3).map { CardDataFactory(it, this).invoke() } }

    val ratingsView: FiltersRatingsView by lazy { FiltersRatingsView(AppGlobals.getMainActivity()) }

    val backgroundImage: ImageView? by lazy(MyCardsImageFinder(0, this))
    val fatalHoldToPreview: ImageView? by lazy(MyCardsImageFinder(1, this))
    val noDuplicatesImage: ImageView? by lazy(MyCardsImageFinder(2, this))
    val noDuplicatesMessage: TextView? by lazy(TextViewFinder(0, this))
    val noDuplicatesTitle: TextView? by lazy(TextViewFinder(1, this))
    val positionLabel: TextView? by lazy(TextViewFinder(2, this))
    val ratingLabel: TextView? by lazy(TextViewFinder(3, this))
    val noDuplicatesArea: ConstraintLayout? by lazy(FilterViewLookup(4, this))
    val filterButtons: List<ConstraintLayout?> by lazy(LayoutsCollector(this))

    // The six filter buttons, left to right: club, colour, league, nation, position, rating.
    fun getEmptyLayout(): ConstraintLayout = FilterViewLookup(0, this).invoke()!!
    fun getHeaderLayout(): ConstraintLayout = FilterViewLookup(1, this).invoke()!!
    fun getFilterLayout(): ConstraintLayout = FilterViewLookup(2, this).invoke()!!
    fun getContentLayout(): ConstraintLayout = FilterViewLookup(3, this).invoke()!!
    fun getRootLayout(): ConstraintLayout = FilterViewLookup(5, this).invoke()!!
    fun getFooterLayout(): ConstraintLayout = FilterViewLookup(6, this).invoke()!!

    /** A card is picked here for another screen's slot (SBC, squad builder, fatal match, trade). */
    fun isSelectionMode(): Boolean =
        AppState.currentFilter != CardType2.none && AppState.currentFilter != CardType2.latestPlayers

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.options, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.options) {
            optionMenus[0].show()
        }
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        AppState.trackScreen(SCREEN_NAME)
        // Inflation, adapter wiring and tap handlers happen only on the first call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_my_cards, container, false)
            recyclerView.adapter = adapter
            recyclerView.setItemViewCacheSize(20)
            // This list follows filterButtons' order; null entries make a tap do nothing. A
            // seventh button would throw when tapped.
            val targets = listOf(null, COLOR_FILTER, LEAGUE_FILTER, NATION_FILTER, POSITION_FILTER, null)
            filterButtons.forEachIndexed { index, button ->
                ViewUtils.onTap(button) { openFilter(targets[index]) }
            }
            ViewUtils.onTap(getFooterLayout()) { ratingsView.show() }
            LayoutRatioAction(this).invoke()
        }
        AppGlobals.myCardsFragment = this
        AppGlobals.getSettingsStore()
        GridSetup(this).setupGrid()
        // The hold-to-preview hint shows only in fatal mode.
        ViewUtils.setHidden(fatalHoldToPreview, AppState.currentFilter != CardType2.fatal)
        // Starts hidden; refilter shows it when the adapter is empty.
        ViewUtils.setHidden(noDuplicatesArea, true)
        val searchBar = AppGlobals.getMainActivity().getSearchBar()
        // Query changes from the shared toolbar now arrive in onSearchQuery.
        searchBar?.delegate = this
        return contentView
    }

    override fun onResume() {
        super.onResume()
        // Filters set on the screens that openFilter opened take effect here.
        reloadCards()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The popups are closed with the view so none outlives it.
        optionMenus.forEach { it.dismiss() }
        ratingsView.dismiss()
    }

    /**
     * Opens one filter's screen; the filter it sets applies when this screen shows again. The club
     * button has no screen of its own (the clubs grid, FiltersClubsAdapter, is the nations screen's).
     */
    fun openFilter(name: String?) {
        if (name != null) FragmentNavigator.navigate(name, true)
    }

    /** Reads the cards of the current mode again and shows them through the filter. */
    fun reloadCards() {
        // latestPlayers lists every card, by rating if that sort is chosen and by date otherwise.
        // Every other mode starts from the owned cards.
        updateCards(
            if (AppState.currentFilter == CardType2.latestPlayers) {
                if (AppState.prefs.sortOrder == SortOrder.rating) RatingUtils.sortedByRating(PlayerPool.allCards)
                else RatingUtils.sortedByDate(PlayerPool.allCards)
            } else PlayerPool.owned
        )
        refilter()
    }

    fun updateCards(list: List<PlayerCard>) {
        cards = list
    }

    /** Shows the cards that pass the filter, and the filter's labels. */
    fun refilter() {
        // Callers such as onSearchQuery or performQuickSell may run before any view exists; then
        // nothing is drawn.
        if (rootView == null) return
        CellClickHandler(1, this).invoke()
        CellClickHandler(3, this).invoke()
        adapter.notifyDataSetChanged()
        CellClickHandler(0, this).invoke()
        val filter = AppState.prefs
        positionLabel?.text = filter.positions.joinToString(" ")
        // A range of 80..89 gives "80-89"; with no rating set the label is blank.
        ratingLabel?.text = if (filter.isRatingSet) "${filter.ratingRange.first}-${filter.ratingRange.last}" else ""
        val empty = adapter.itemCount == 0
        ViewUtils.setHidden(noDuplicatesArea, !empty)
        // The empty notice reads "no duplicates" only under the duplicates sort.
        noDuplicatesTitle?.text = if (filter.sortOrder == SortOrder.duplicates) contentView.context.getString(R.string.my_cards_no_duplicates) else contentView.context.getString(R.string.my_cards_no_cards)
    }

    override fun onSearchQuery(query: String) {
        // The query is kept in the shared filter, so a later reload or filter change still applies
        // it.
        AppState.prefs.query = query
        refilter()
    }

    /**
     * The drop-down's rows: 0 sort (rows 4 by rating, 5 by duplicates), 1 show (rows 6 all cards,
     * 7 only the ones not in an SBC), 2 reset the filter, 3 quick sell the duplicates (rows 8 sell,
     * 9 keep).
     */
    override fun cellClicked(i: Int) {
        when (i) {
            0 -> optionMenus[1].show()
            1 -> optionMenus[2].show()
            2 -> {
                AppState.prefs.reset()
                refilter()
            }
            // With nothing to sell, the sell menu is skipped and the empty notice is shown in its
            // place.
            3 -> if (duplicates().isEmpty()) {
                noDuplicatesTitle?.text = contentView.context.getString(R.string.my_cards_no_duplicates)
                ViewUtils.setHidden(noDuplicatesArea, false)
            } else {
                optionMenus[3].show()
            }
            4, 5 -> {
                // Row 4 sets rating and row 5 sets duplicates; the grid is redrawn in the new
                // order.
                AppState.prefs.sortOrder = if (i == 4) SortOrder.rating else SortOrder.duplicates
                refilter()
            }
            6, 7 -> {
                // Row 7 sets onlyAvailable to true and row 6 sets it to false.
                AppState.prefs.onlyAvailable = i == 7
                refilter()
            }
            8 -> QuickSellAction(this).invoke()
            9 -> {}
        }
    }

    /** The club's cards owned more than once. */
    fun duplicates(): List<PlayerCard> = PlayerPool.owned.filter { (PlayerPool.cardsByName[it.playerId]?.getValue() ?: 0) > 0 }

    companion object {
        /**
         * Passed to AppState.trackScreen each time the view is created.
         */
        const val SCREEN_NAME = "CardListFragment"
        /**
         * These four names go to FragmentNavigator.navigate from the filter buttons.
         */
        const val COLOR_FILTER = "FiltersColorsFragment"
        const val LEAGUE_FILTER = "LeagueFilterFragment"
        const val NATION_FILTER = "NationsFilterFragment"
        const val POSITION_FILTER = "FiltersPositionsFragment"

        /**
         * Sells every duplicate of the club (the copies over the first): each copy leaves the club and
         * its quick-sell price goes to the coins. Returns the coins added.
         */
        @JvmStatic
        fun performQuickSell(fragment: CardListFragment): Int {
            val prices = PriceCalculator()
            var coins = 0
            for (card in fragment.duplicates()) {
                // The `!!` cannot fail here, because duplicates() kept only cards whose entry
                // exists and is above 0.
                val count = PlayerPool.cardsByName[card.playerId]!!
                // For example, a price of 150 and a count of 2 add 300. If two owned cards share a
                // playerId, both are listed, but the first zeroes the count, so the second adds 0.
                coins += prices.priceFor(card) * count.getValue()
                // Zeroing the count drops the card from duplicates(), so a second call sells
                // nothing.
                count.setValue(0)
            }
            // The total is added once, after the loop; with no duplicates it adds 0.
            Prefs.shared.addToInt(coins, AdPrefKey.coins)
            // The grid is redrawn so sold copies vanish at once, for example under the duplicates
            // sort.
            fragment.refilter()
            return coins
        }
    }
}
