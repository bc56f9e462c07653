/*
 * Robolectric tests that drive the store purchase, the pack opener and the player pick through
 * real fragments inside a started MainActivity. Each test builds the activity with setup(), idles
 * the main looper, seeds coins, and then acts through the helpers. buy navigates and taps, show
 * attaches a fragment, and openedPack opens the current pack. The tests then check the coins in
 * AppState, the cards held by AppGlobals.packs() and whether cards have reached PlayerPool.
 */
package app.ui.packopener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calsato.calsato21.MainActivity;
import com.calsato.calsato21.R;
import com.calsato.calsato21.ShippedPlayers;
import com.calsato.calsato21.Taps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.auth.fragment.PlayerPickFragment;
import app.auth.fragment.StoreFragment;
import app.base.FragmentNavigator;
import app.cards.PlayerPool;
import app.cards.PriceCalculator;
import app.dialogs.AppGlobals;
import app.filters.AdPrefKey;
import app.filters.ConnectionMode;
import app.filters2.StoreAdapter;
import app.player.model.PlayerPick;
import app.player.model2.PlayerCard;
import app.view.AppState;

/** The store's buy, the pack opener's buttons and the player pick, through the real screens. */
@RunWith(RobolectricTestRunner.class)
public class PackOpenerTest {

    @Before
    public void shipThePlayers() throws Exception {
        // Runs before every test so that the card data the packs and picks draw from is in the
        // database.
        ShippedPlayers.putInDatabase();
    }

    private static int coins() {
        // Reads 0 when no coin count has been stored yet.
        return AppState.INSTANCE.getInt(AdPrefKey.coins, 0);
    }

    private static void setCoins(int coins) {
        AppState.INSTANCE.put(coins, AdPrefKey.coins);
    }

    /**
     * Opens the store as the navigator shows a screen (its registered name is hidden, "", which the main menu's
     * branch takes, so it is cached under its class name as PlayerPickLauncher does), taps the cell of the item
     * with this id, then its open button.
     */
    private static void buy(String id) {
        // A new StoreFragment is cached on each call, so the cast at the lookup below gets the
        // same instance the navigator shows.
        FragmentNavigator.INSTANCE.getFragmentCache().put("StoreFragment", new StoreFragment());
        FragmentNavigator.navigateTo("StoreFragment", true, true);
        // The wait lets the RecyclerView lay out its cells. Only attached children are searched,
        // so an item whose cell is not laid out ends in the AssertionError.
        Taps.idle(1000);
        RecyclerView list = ((StoreFragment) FragmentNavigator.INSTANCE.getFragmentCache().get("StoreFragment")).getRecyclerViewToday();
        for (int i = 0; i < list.getChildCount(); i++) {
            StoreAdapter.CellViewHolder cell = (StoreAdapter.CellViewHolder) list.getChildViewHolder(list.getChildAt(i));
            if (cell.getItem().getId().equals(id)) {
                Taps.tap(cell.getItemView());
                // Each tap is followed by an idle so the work it posts runs before the next tap.
                Taps.idle(500);
                Taps.tap(cell.getCellFrame());
                Taps.idle(500);
                return;
            }
        }
        throw new AssertionError("no cell for " + id);
    }

    private static <T extends Fragment> T show(MainActivity activity, T fragment) {
        // commitNow attaches the fragment at once, so its views exist when the helper returns.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, fragment).commitNow();
        return fragment;
    }

    private static CardViewHolder openedPack(MainActivity activity) {
        CardViewHolder opener = show(activity, new CardViewHolder());
        opener.openPack();
        // Ten seconds of looper time let delayed posts from openPack finish before the assertions
        // run.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        return opener;
    }

    @Test
    public void buyingAPackTakesItsPriceAndSendToClubPutsItsCardsInTheClub() {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            ShadowLooper.idleMainLooper();
            setCoins(20000);

            buy("gold");

            // 20000 before and 15000 after means the gold pack costs 5000 here.
            assertEquals(15000, coins());
            List<PlayerCard> cards = AppGlobals.packs().getOpenedCards();
            assertEquals(10, cards.size());
            // The store clears its pending item once the purchase has gone through.
            assertNull(StoreAdapter.Companion.getPendingItem());

            CardViewHolder opener = openedPack(controller.get());
            assertEquals(cards, opener.getCards());
            // The first card is the large card, so small card 0 holds cards.get(1), one index
            // further on.
            assertSame(cards.get(0), opener.getCardPlayer());
            assertEquals(cards.get(1), opener.getSmallCards().get(0).getPlayer());

            opener.sendToClub();

            for (PlayerCard card : cards) {
                // The card name serves as the failure message, so a missing card is named.
                assertTrue(card.getName(), PlayerPool.INSTANCE.getAllCardsByName().containsKey(card.getId()));
            }
        }
    }

    @Test
    public void aLevelReachedByOpeningAPackShowsItsReward() {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            ShadowLooper.idleMainLooper();
            setCoins(20000);
            // the pack's XP takes the player to level 22, whose reward is drawn from a reward query
            AppState.INSTANCE.put(20950, AdPrefKey.xp);

            buy("gold");
            openedPack(controller.get());

            // The top bar's label shows the level that the opening reached.
            assertEquals("22", AppGlobals.getTopBarDialog().getLevelLabel().getText().toString());
        }
    }

    @Test
    public void quickSellAddsTheCardsValue() {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            ShadowLooper.idleMainLooper();
            setCoins(0);
            // The free pack is opened directly rather than bought, so the coins stay at 0 until
            // the quick sell.
            app.filters.AppState.INSTANCE.setPackSource(ConnectionMode.free);
            app.filters.AppState.INSTANCE.setSelectedPack(AppGlobals.packs().getDefinitions().get("free"));
            AppGlobals.packs().openSelected();
            List<PlayerCard> cards = AppGlobals.packs().getOpenedCards();
            int value = 0;
            for (PlayerCard card : cards) {
                // The prices are summed before the sell with a fresh PriceCalculator. Starting
                // from 0 coins, the final count must equal that sum.
                value += new PriceCalculator().priceFor(card);
            }

            openedPack(controller.get()).quickSell();

            assertEquals(3, cards.size());
            assertEquals(value, coins());
        }
    }

    @Test
    public void tooFewCoinsBuyNothing() {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            ShadowLooper.idleMainLooper();
            setCoins(20000);
            // The opened cards are emptied first, so a refused buy can be seen by their staying
            // empty.
            AppGlobals.packs().setOpenedCards(java.util.Collections.<PlayerCard>emptyList());

            buy("premium_gold");

            // Unchanged coins show the purchase was refused and nothing was charged.
            assertEquals(20000, coins());
            assertTrue(AppGlobals.packs().getOpenedCards().isEmpty());
            assertNull(StoreAdapter.Companion.getPendingItem());
        }
    }

    @Test
    public void aPlayerPickKeepsThePlayerChosen() {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            ShadowLooper.idleMainLooper();
            PlayerPick pick = AppGlobals.packs().getAllPicks().get("pick_gold_3");
            app.filters.AppState.INSTANCE.setPlayerPick(pick);

            PlayerPickFragment screen = show(controller.get(), new PlayerPickFragment());
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);

            assertEquals(3, screen.getPlayers().size());
            // This pick offers three players, so the fourth card view, at index 3, stays hidden.
            assertFalse(screen.getCards().get(3).isShown());
            PlayerCard chosen = screen.getPlayers().get(1);
            // Clicking card view 1 chooses the player at the same index, which must then appear in
            // the pool.
            screen.getCards().get(1).performClick();

            assertTrue(PlayerPool.INSTANCE.getAllCardsByName().containsKey(chosen.getId()));
        }
    }
}
