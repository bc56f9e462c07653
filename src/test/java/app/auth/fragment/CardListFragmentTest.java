/*
 * Robolectric tests of My Cards and the screens around it, on a club built from the shipped
 * players. Before each test a fresh activity is built, after the navigator's fragment cache and
 * the pool's card maps are emptied so no screen or card carries over. After the test the activity
 * is closed. fillTheClub feeds the first shipped players through CardListUpdater as opened cards.
 * open navigates by screen name and returns the fragment in the container. expected applies the
 * same prefs filter to the owned cards to produce the list the screen should show. Filters are set
 * through the setters the filter screens use, then applied by refilter or by closing the view that
 * holds them.
 */
package app.auth.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.calsato.calsato21.Taps.tap;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.calsato.calsato21.MainActivity;
import com.calsato.calsato21.ShippedPlayers;
import com.calsato.calsato21.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import app.base.CardFilter;
import app.cache.order.NationsFilterFragment;
import app.base.FragmentNavigator;
import app.cards.CardListUpdater;
import app.cards.CardTally;
import app.cards.PlayerPool;
import app.cards.PriceCalculator;
import app.dialogs.AppGlobals;
import app.filters.AdPrefKey;
import app.filters.AppState;
import app.filters.CardType2;
import app.filters.FilterField;
import app.filters2.FiltersClubsAdapter;
import app.galderex.knockout.CardListFilter;
import app.galderex.knockout.FiltersRatingsView;
import app.player.model2.PlayerCard;

/**
 * The club: My Cards with a club filled by opened cards, its filters (as the filter screens set them)
 * and their reset, quick sell of the duplicates, and a collection's cards.
 */
@RunWith(RobolectricTestRunner.class)
public class CardListFragmentTest {

    private ActivityController<MainActivity> controller;

    @Before
    public void startTheProgram() throws Exception {
        // each test starts a new program: no screen made yet, an empty club (no cards, no counts)
        ShippedPlayers.putInDatabase();
        // These singletons are not tied to the activity, so they are emptied by hand before it is
        // built.
        FragmentNavigator.INSTANCE.getFragmentCache().clear();
        PlayerPool.INSTANCE.getCards().clear();
        PlayerPool.INSTANCE.getAllCardsByName().clear();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        // Reset after setup so that anything setup put into the filter is undone. The mode none is
        // the plain My Cards list, not the latest players.
        AppState.INSTANCE.getPrefs().reset();
        AppState.INSTANCE.currentFilter = CardType2.none;
    }

    @After
    public void stopTheProgram() {
        controller.close();
    }

    /** Cards enter the club the way opened packs send them: through CardListUpdater. */
    private static void openCards(List<PlayerCard> cards) {
        new CardListUpdater().updateCardStates(cards);
    }

    /** The first shipped players, as the club's cards. */
    private static List<PlayerCard> fillTheClub(int count) {
        // subList throws if fewer players were shipped than asked for. The copy keeps the returned
        // list from tracking the pool.
        List<PlayerCard> cards = new ArrayList<>(PlayerPool.INSTANCE.getAllCards().subList(0, count));
        List<PlayerCard> newOnes = new ArrayList<>();
        for (PlayerCard card : cards) {
            // Only cards not yet held are sent, so fillTheClub on its own never makes duplicates.
            // The quick sell test opens one card a second time for that reason.
            if (card.isNotInCache()) {
                newOnes.add(card);
            }
        }
        openCards(newOnes);
        return cards;
    }

    private static Fragment open(String name) {
        FragmentNavigator.navigateTo(name, true, false, 0);
        // Runs the fragment transaction the navigation posted, so the container holds the new
        // screen.
        ShadowLooper.idleMainLooper();
        return AppGlobals.getMainActivity().getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    private static CardListFragment openMyCards() {
        Fragment shown = open(CardListFragment.SCREEN_NAME);
        assertTrue(shown instanceof CardListFragment);
        // Also checks that the screen shown is the instance the app tracks as My Cards.
        assertSame(shown, AppGlobals.getMyCardsFragment());
        return (CardListFragment) shown;
    }

    /** The club's cards that pass the filter's rules. */
    private static List<PlayerCard> expected(CardFilter filter) {
        // Uses the very filter object the screen applies, so any change to the prefs is reflected
        // in both.
        return filter.filterList(PlayerPool.INSTANCE.getOwned());
    }

    private static List<PlayerCard> shown(CardListFragment myCards) {
        return myCards.getAdapter().getList();
    }

    private static Fragment current() {
        return AppGlobals.getMainActivity().getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /** A tap on a row of a drop-down. */
    private static void choose(CardListFilter menu, int row) {
        // The menu is shown first so that its row views exist. The row index then picks an option
        // by position.
        menu.show();
        menu.apply(menu.getStackView().getChildAt(row));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void myCardsListsTheClubsCards() {
        List<PlayerCard> opened = fillTheClub(6);
        CardListFragment myCards = openMyCards();

        // Compared with the pool's owned count, which is the list the screen draws from.
        assertEquals(PlayerPool.INSTANCE.getOwned().size(), myCards.getAdapter().getItemCount());
        assertTrue(shown(myCards).containsAll(opened));
        assertNotNull(myCards.getRecyclerView().getAdapter());
        // The six filter buttons of the My Cards layout must all be present.
        for (int id : new int[]{R.id.club, R.id.color, R.id.league, R.id.nation, R.id.position, R.id.rating}) {
            assertNotNull(myCards.getContentView().findViewById(id));
        }
    }

    @Test
    public void theLatestPlayersListShowsEveryPlayer() {
        fillTheClub(2);
        // what the main menu's latest players button sets before it opens the list
        AppState.INSTANCE.setPlayerListMode(CardType2.latestPlayers);
        CardListFragment latest = openMyCards();

        // With only 2 cards owned, the list still has every card in the pool, so this mode ignores
        // ownership.
        assertEquals(PlayerPool.INSTANCE.getAllCards().size(), shown(latest).size());
        assertTrue(shown(latest).containsAll(PlayerPool.INSTANCE.getAllCards()));
        assertFalse(latest.isSelectionMode());
    }

    @Test
    public void eachFilterNarrowsTheListAndResetBringsItBack() {
        List<PlayerCard> opened = fillTheClub(12);
        CardListFragment myCards = openMyCards();
        // The screen filters through this prefs object. It is reset between steps so that each
        // filter is checked on its own.
        CardFilter filter = AppState.INSTANCE.getPrefs();
        int all = shown(myCards).size();
        PlayerCard sample = opened.get(0);

        // nation, league, colour, positions: what the filter screens' cells bind
        AppGlobals.filters().select(sample.getNationId(), FilterField.club);
        // refilter applies the changed filter. assertEquals on lists also compares order, so the
        // screen must keep the pool's order.
        myCards.refilter();
        assertEquals(expected(filter), shown(myCards));
        for (PlayerCard card : shown(myCards)) {
            assertEquals(sample.getNationId(), card.getNationId());
        }
        filter.reset();

        // Filter settings are written through the network client's bindItem, the same entry point
        // the filter cells use.
        AppGlobals.getNetworkClient().bindItem(sample.getLeagueId(), FilterField.league);
        myCards.refilter();
        for (PlayerCard card : shown(myCards)) {
            assertEquals(sample.getLeagueId(), card.getLeagueId());
        }
        filter.reset();

        AppGlobals.getNetworkClient().bindItem(sample.getColor(), FilterField.color);
        myCards.refilter();
        for (PlayerCard card : shown(myCards)) {
            assertEquals(sample.getColor(), card.getColor());
        }
        filter.reset();

        // Positions are given as a set. A single-element HashSet matches only the sample's
        // position.
        AppGlobals.getNetworkClient().bindItem(new HashSet<>(Collections.singleton(sample.getPosition())), FilterField.position);
        myCards.refilter();
        // The sample always passes a filter built from its own values, so this check keeps the
        // loop below from passing on an empty list.
        assertTrue(shown(myCards).contains(sample));
        for (PlayerCard card : shown(myCards)) {
            assertEquals(sample.getPosition(), card.getPosition());
        }
        filter.reset();

        // the rating range, set on the ratings view and applied when it closes
        FiltersRatingsView ratings = myCards.getRatingsView();
        ratings.show();
        // Range mode is set before the range. Equal bounds keep only cards of the sample's exact
        // rating, and closing the view applies them.
        FiltersRatingsView.applyRangeMode(ratings);
        ratings.setRange(sample.getRating(), sample.getRating());
        ratings.dismiss();
        assertTrue(shown(myCards).contains(sample));
        for (PlayerCard card : shown(myCards)) {
            assertEquals(sample.getRating(), card.getRating());
        }

        // the name, typed in the toolbar's search bar
        filter.reset();
        AppGlobals.getMainActivity().getSearchBar().getDelegate().onSearchQuery(sample.getName());
        assertTrue(shown(myCards).contains(sample));
        // A name search must narrow the list, unless only one card was shown to begin with.
        assertTrue(shown(myCards).size() < all || all == 1);

        // reset, from the options drop-down
        choose(myCards.getOptionMenus().get(0), 2);
        assertTrue(filter.isEmptyFilter());
        assertEquals(all, shown(myCards).size());
    }

    @Test
    public void theNationsScreenNarrowsMyCardsToTheNationChosen() {
        List<PlayerCard> opened = fillTheClub(12);
        CardListFragment myCards = openMyCards();
        // The nation of the first opened card, so at least one owned card must remain after
        // choosing it.
        int nation = opened.get(0).getNationId();

        // My Cards' nation button opens the nations screen, which lists the nations
        tap(myCards.getContentView().findViewById(R.id.nation));
        ShadowLooper.idleMainLooper();
        assertTrue(current() instanceof NationsFilterFragment);
        NationsFilterFragment nations = (NationsFilterFragment) current();
        nations.finishTransition();
        FiltersClubsAdapter grid = nations.getAdapter();
        // The grid lists the primary ids in order, so the nation's position there is its cell's
        // adapter position. The two checks after this line confirm it is present and that the
        // counts match.
        int index = AppState.INSTANCE.getPrimaryIds().indexOf(nation);
        assertTrue(index >= 0);
        assertEquals(AppState.INSTANCE.getPrimaryIds().size(), grid.getItemCount());

        // a tap on the nation's cell chooses it and goes back to My Cards, which shows that nation's cards
        FiltersClubsAdapter.ViewHolder cell = grid.onCreateViewHolder(nations.getRecyclerView(), 0);
        // The cell is created and bound by hand at the nation's position, giving it the same
        // listener a real cell would get.
        grid.onBindViewHolder(cell, index);
        // (the cell is not in the window: its click listener is run as a tap runs it, not through a posted touch)
        AppGlobals.getMainActivity().backBlocked = false;
        cell.itemView.performClick();
        ShadowLooper.idleMainLooper();

        // Going back returns the same My Cards instance, not a new one.
        assertSame(myCards, current());
        assertEquals(nation, AppState.INSTANCE.getPrefs().getNation());
        assertTrue(shown(myCards).contains(opened.get(0)));
        for (PlayerCard card : shown(myCards)) {
            assertEquals(nation, card.getNationId());
        }
    }

    @Test
    public void quickSellSellsTheDuplicatesForTheirPrice() {
        List<PlayerCard> opened = fillTheClub(3);
        // Opening the same card again makes one duplicate, which is counted in getCardsByName as
        // 1.
        PlayerCard twice = opened.get(0);
        openCards(Collections.singletonList(twice));
        assertEquals(1, PlayerPool.INSTANCE.getCardsByName().get(twice.getId()).getValue());
        // This is the other AppState class, in app.view, which holds the coin balance, so it is
        // named in full.
        int coins = app.view.AppState.INSTANCE.getInt(AdPrefKey.coins, 0);
        int expectedCoins = 0;
        for (PlayerCard card : PlayerPool.INSTANCE.getOwned()) {
            // Each owned card adds its price times its duplicate count. Only the card opened twice
            // has count 1, so with price p the sum is p and every other card adds 0.
            expectedCoins += new PriceCalculator().priceFor(card) * PlayerPool.INSTANCE.getCardsByName().get(card.getId()).getValue();
        }
        CardListFragment myCards = openMyCards();

        // quick sell, then "sell" on the confirming drop-down
        choose(myCards.getOptionMenus().get(0), 3);
        assertTrue(myCards.getOptionMenus().get(3).isOpen());
        choose(myCards.getOptionMenus().get(3), 0);

        assertEquals(coins + expectedCoins, app.view.AppState.INSTANCE.getInt(AdPrefKey.coins, 0));
        assertEquals(0, PlayerPool.INSTANCE.getCardsByName().get(twice.getId()).getValue());
        assertTrue(myCards.duplicates().isEmpty());
        // Selling removes only the extra copies. The card stays owned and its duplicate count
        // drops to 0.
        assertTrue(PlayerPool.INSTANCE.getOwned().contains(twice));
    }

    @Test
    public void aCollectionShowsOwnedOfTotalAndItsCards() {
        List<PlayerCard> opened = fillTheClub(4);
        // Collections are keyed by card colour, so the first card's colour names a collection the
        // club has started.
        String colour = opened.get(0).getColor();
        CardTally tally = AppGlobals.collections();

        Fragment grid = open(CollectionsFragment.SCREEN_NAME);
        assertTrue(grid instanceof CollectionsFragment);
        assertTrue(((CollectionsFragment) grid).getAdapter().getItems().contains(colour));

        // a tap on the collection's cell chooses it; its cards' screen shows it
        AppState.INSTANCE.setSelectedCollection(colour);
        Fragment cards = open("PlayersFragment");
        assertTrue(cards instanceof PlayersFragment);
        PlayersFragment players = (PlayersFragment) cards;
        players.finishTransition();
        ShadowLooper.idleMainLooper();

        int owned = tally.getCollected().get(colour);
        int total = tally.getRequired().get(colour);
        assertTrue(owned >= 1 && total >= 1);
        // The adapter has one item beyond the set's players, and the list is not hidden.
        assertEquals(tally.getPlayersBySet().get(colour).size() + 1, players.getAdapter().getItemCount());
        assertFalse(players.getRecyclerView().getVisibility() == View.GONE);
    }
}
