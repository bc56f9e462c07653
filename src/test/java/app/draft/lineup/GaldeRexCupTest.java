package app.draft.lineup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.calsato.calsato21.Taps.idle;
import static com.calsato.calsato21.Taps.tap;

import android.view.View;
import android.widget.ListView;

import com.calsato.calsato21.MainActivity;
import com.calsato.calsato21.ShippedPlayers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import app.base.FragmentNavigator;
import app.dialogs.AppGlobals;
import app.filters.AdPrefKey;
import app.galderex.match.GaldeRexFragment;
import app.galderex.match.GaldeRexSelectFragment;
import app.view.AppState;

/**
 * The GaldeRex cup from MainActivity: a cup chosen from the list opens its hub; the group rounds fill
 * the tables and send the first two of each group to the bracket; the user's club played to the final
 * wins the cup and its rewards.
 */
@RunWith(RobolectricTestRunner.class)
public class GaldeRexCupTest {

    private ActivityController<MainActivity> controller;
    private GaldeRex cup;

    @Before
    public void startTheProgram() throws Exception {
        ShippedPlayers.putInDatabase();
        FragmentNavigator.INSTANCE.getFragmentCache().clear();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        cup = AppGlobals.galdeRex;
    }

    @After
    public void stopTheProgram() {
        controller.close();
    }

    private static int played(List<Competitor> group) {
        int total = 0;
        for (Competitor team : group) {
            total += team.played();
        }
        return total;
    }

    @Test
    public void theCupListStartsTheCupWhosePlayButtonIsTapped() {
        FragmentNavigator.INSTANCE.navigateTo(GaldeRexSelectFragment.SCREEN_NAME, true, true);
        idle(2000);
        GaldeRexSelectFragment select = (GaldeRexSelectFragment) FragmentNavigator.INSTANCE.getFragmentCache().get(GaldeRexSelectFragment.SCREEN_NAME);
        ListView list = select.getClubsListView();
        assertEquals(3, list.getAdapter().getCount());
        View cell = list.getChildAt(0);
        assertNotNull(cell);
        cell.performClick();
        idle(500);
        tap(cell.findViewById(com.calsato.calsato21.R.id.playButton));
        idle(1000);
        assertEquals(cup.getClubs().get(0), cup.getCup());
        assertTrue(FragmentNavigator.INSTANCE.getFragmentCache().get(GaldeRexFragment.SCREEN_NAME) instanceof GaldeRexFragment);
    }

    @Test
    public void aChosenCupOpensItsHubWithItsGroupsAndFixtures() {
        assertEquals(3, cup.getClubs().size());
        cup.startTurn(cup.getClubs().get(0));
        idle(1000);
        assertTrue(FragmentNavigator.INSTANCE.getFragmentCache().get(GaldeRexFragment.SCREEN_NAME) instanceof GaldeRexFragment);
        assertEquals(0, cup.getRound());
        assertEquals(8, cup.getGroups().size());
        assertEquals(16, cup.fixtures().size());
        assertNotNull(cup.currentTie());
        assertEquals(11, cup.getClubData().getLineup().size());
        assertEquals(11, cup.getClubData().getOpponentPlayers().size());
    }

    @Test
    public void theGroupRoundsFillTheTablesAndTheBracket() {
        cup.startTurn(cup.getClubs().get(0));
        for (int round = 0; round < 6; round++) {
            cup.recordResult(2, 0);
        }
        Competitor user = cup.getTeams().get(0);
        assertEquals(6, user.getWins());
        assertEquals(18, user.points());
        assertEquals(1, user.position());
        for (List<Competitor> group : cup.getGroups()) {
            assertEquals(24, played(group));
        }
        assertEquals(6, cup.getRound());
        assertEquals(1, cup.rounds().size());
        assertEquals(8, cup.rounds().get(0).size());
        assertTrue(cup.currentTie().hasMarker());
        assertFalse(cup.isFinished());
        // the hub's tables mark the first two of a group (rows 1 and 2 under its header), who go on
        FragmentNavigator.INSTANCE.navigateTo(GaldeRexFragment.SCREEN_NAME, false, false);
        idle(1000);
        GaldeRexFragment hub = (GaldeRexFragment) FragmentNavigator.INSTANCE.getFragmentCache().get(GaldeRexFragment.SCREEN_NAME);
        for (int row = 1; row <= 4; row++) {
            View line = hub.getGroupsAdapter().getView(row, null, hub.getGroupsListView());
            assertEquals(row <= 2 ? View.VISIBLE : View.INVISIBLE, line.findViewById(com.calsato.calsato21.R.id.promotionIndicator).getVisibility());
        }
    }

    @Test
    public void theUserWinningTheFinalEndsTheCupWithItsRewards() {
        int coins = AppState.INSTANCE.getInt(AdPrefKey.coins, 0);
        cup.startTurn(cup.getClubs().get(0));
        while (!cup.isFinished()) {
            cup.recordResult(3, 0);
        }
        assertEquals(13, cup.getRound());
        assertEquals(4, cup.rounds().size());
        assertEquals(0, cup.rounds().get(3).get(0).side());
        assertEquals(1, cup.getClubs().get(0).getCompletions());
        assertEquals(2, cup.getPendingRewards().size());
        assertTrue(AppState.INSTANCE.getInt(AdPrefKey.coins, 0) > coins);
        // the hub shows them once
        FragmentNavigator.INSTANCE.navigateTo(GaldeRexFragment.SCREEN_NAME, false, false);
        idle(1000);
        assertTrue(cup.getPendingRewards().isEmpty());
        assertNotNull(AppGlobals.getRewardsDialog().getParent());
    }

    /*
     * The match's chances are not tested: each chance's mini-game (GaldeRexChooseHighestView) sizes itself by the
     * status bar's height, which ScreenMetrics reads from a resource looked up by a hidden name (with the decoder's
     * value, getIdentifier gives 0 and getDimensionPixelSize(0) throws Resources.NotFoundException): a match stops
     * with that error at its first chance.
     */
}
