/*
 * Checks what MainActivity builds at start-up from the shipped players. Before each test the
 * players are put in the local database, and the preferences are cleared whenever an activity from
 * an earlier test is still registered. Each test then starts and closes its own activity. The
 * tests read the results through the PlayerPool, AppGlobals and AppState singletons: the colour
 * lists, the achievements credited from the stats, and the stored starter objective group.
 */
package app.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.calsato.calsato21.MainActivity;
import com.calsato.calsato21.ShippedPlayers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.album.model.Album;
import app.cards.objectives.DataStore;
import app.dialogs.AppGlobals;
import app.dialogs.extensions.CurrentUser;
import app.filters.AdPrefKey;
import app.helpers.UpdateNotifier;
import app.player.model2.PlayerCard;

/** What MainActivity's start makes: the players' colour lists, the achievements, the starter objectives. */
@RunWith(RobolectricTestRunner.class)
public class PlayerPoolsAndRegistryTest {

    /**
     * Runs before every test, so each activity start loads the same players from the same empty
     * preferences.
     */
    @Before
    public void shipThePlayers() throws Exception {
        // the shipped players in the local database, for the start's DataLoader to load and sort
        ShippedPlayers.putInDatabase();
        // a fresh install each time: the game's preferences store, made at this class's first start, lives on
        if (AppGlobals.getMainActivity() != null) {
            // commit writes at once rather than in the background, so the clear is done before the
            // next activity reads the preferences.
            app.view.AppState.INSTANCE.getPrefs().edit().clear().commit();
        }
    }

    @Test
    public void theStartSortsEveryPlayerIntoOneColourListThePacksDrawFrom() {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            PlayerPool pool = PlayerPool.INSTANCE;
            int all = pool.getAllPlayers().size();
            assertTrue(all > 0);
            // The five colour lists must add up to all players, so a player left out of every
            // list, or put in two, changes the sum. The rare list is not in the sum and may
            // overlap the others.
            assertEquals(all, pool.getGoldCards().size() + pool.getSilverCards().size() + pool.getBronzeCards().size()
                    + pool.getIconCards().size() + pool.getSpecialCards().size());
            assertFalse(pool.getGoldCards().isEmpty());
            assertFalse(pool.getSilverCards().isEmpty());
            assertFalse(pool.getBronzeCards().isEmpty());
            assertFalse(pool.getIconCards().isEmpty());
            assertFalse(pool.getSpecialCards().isEmpty());
            for (PlayerCard card : pool.getGoldCards()) {
                // Gold means a rating of 75 or more and not special. Bronze, below, means under
                // 65, and silver is decided by isSilver alone.
                assertTrue(card.getRating() >= 75 && !card.isSpecial());
            }
            for (PlayerCard card : pool.getSilverCards()) {
                assertTrue(card.isSilver() && !card.isSpecial());
            }
            for (PlayerCard card : pool.getBronzeCards()) {
                assertTrue(card.getRating() < 65 && !card.isSpecial());
            }
            for (PlayerCard card : pool.getIconCards()) {
                assertTrue(card.isIcon());
            }
            for (PlayerCard card : pool.getRareCards()) {
                assertTrue(card.isRare());
            }
        }
    }

    @Test
    public void anAchievementReachedIsMarkedQueuedAndCreditedOnce() {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            Album album = AppGlobals.achievements();
            // The balance is read before the check so the credit can be measured as a difference.
            int coins = app.view.AppState.INSTANCE.getInt(AdPrefKey.coins, 0);
            assertFalse(CurrentUser.shared.isAchievementUnlocked(Album.Rarity.icons10.name()));

            AppGlobals.stats.tackles.setValue(10);
            // The loader is run directly on the test thread, and the main looper is then idled so
            // any work it posts to the UI also runs.
            new Album.MissingStickerLoader(album).run();
            ShadowLooper.idleMainLooper();

            assertEquals(10, album.progress(Album.Rarity.icons10));
            assertTrue(CurrentUser.shared.isAchievementUnlocked(Album.Rarity.icons10.name()));
            // the achievements bar shows it (and takes it off the queue) or it waits for the bar shown before it
            if (album.getPendingAchievements().isEmpty()) {
                assertEquals(UpdateNotifier.Event.achievements, AppGlobals.getSquadRepository().getShown());
            } else {
                assertEquals(Album.Rarity.icons10, album.getPendingAchievements().get(0).getType());
            }
            int pending = album.getPendingAchievements().size();
            // The expected credit is 1000 coins for each of the 10 tackles: 10 × 1000 = 10000
            // added to the starting balance.
            int credited = coins + 1000 * 10;
            assertEquals(credited, app.view.AppState.INSTANCE.getInt(AdPrefKey.coins, 0));

            // checked again, it is not reached a second time
            new Album.MissingStickerLoader(album).run();
            ShadowLooper.idleMainLooper();
            assertEquals(pending, album.getPendingAchievements().size());
            assertEquals(credited, app.view.AppState.INSTANCE.getInt(AdPrefKey.coins, 0));
        }
    }

    @Test
    public void theStarterObjectivesAreStoredAtTheFirstStart() {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            // Because the preferences were cleared, this is a first start: exactly one group, with
            // 5 objectives, not completed and with no reward card.
            assertEquals(1, AppGlobals.objectives().getObjectives().size());
            DataStore group = AppGlobals.objectives().getObjectives().get(0);
            assertEquals(5, group.getObjectives().size());
            assertFalse(group.isCompleted());
            assertTrue(group.rewardCard().isEmpty());
            // and stored, for the next start to read
            assertNotNull(app.view.AppState.INSTANCE.getString(AdPrefKey.objectivesGroups));
        }
    }
}
