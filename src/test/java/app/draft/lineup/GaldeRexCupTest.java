package app.draft.lineup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.calsato.calsato21.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.base.FragmentNavigator;
import app.dialogs.AppGlobals;
import app.dialogs2.GaldeRexChooseHighestView;
import app.filters.AdPrefKey;
import app.galderex.match.GaldeRexFragment;
import app.galderex.match.GaldeRexMatchFragment;
import app.galderex.match.GaldeRexSelectFragment;
import app.view.AppState;

/**
 * The GaldeRex cup from MainActivity: a cup chosen from the list opens its hub; the group rounds fill
 * the tables and send the first two of each group to the bracket; the user's club played to the final
 * wins the cup and its rewards; a match's clock runs and its chance is a mini-game whose right and
 * wrong answers take the code's paths.
 */
@RunWith(RobolectricTestRunner.class)
public class GaldeRexCupTest {

    private ActivityController<MainActivity> controller;
    private GaldeRex cup;

    @Before
    public void startTheProgram() {
        FragmentNavigator.INSTANCE.getFragmentCache().clear();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        cup = AppGlobals.galdeRex;
    }

    @After
    public void stopTheProgram() {
        controller.close();
    }

    private static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** A press and release inside the view. */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1f, 1f, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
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

    @Test
    public void aMatchRunsItsClockAndAChanceIsAMiniGame() {
        cup.startTurn(cup.getClubs().get(0));
        idle(1000);
        FragmentNavigator.INSTANCE.navigateTo(GaldeRexMatchFragment.SCREEN_NAME, true, false);
        idle(500);
        GaldeRexMatchFragment match = AppGlobals.galdeRexMatchFragment;
        assertNotNull(match);
        assertTrue(match.started);
        // the clock runs until the first chance's mini-game holds it
        GaldeRexChooseHighestView game = null;
        for (int tick = 0; tick < 90 && game == null; tick++) {
            idle(GaldeRexMatchFragment.TICK);
            game = findGame(AppGlobals.getMainActivity().getRootLayout());
        }
        assertNotNull(game);
        assertTrue(match.getMinute() > 0);
        int minute = match.getMinute();
        idle(5 * GaldeRexMatchFragment.TICK);
        assertEquals(minute, match.getMinute());
        // the card with the higher stat is the right answer
        idle(600);
        boolean leftIsHigher = game.getCardLeft().statValue(game.getCardStat()) >= game.getCardRight().statValue(game.getCardStat());
        game.choose(leftIsHigher ? game.getButtonLeft() : game.getButtonRight());
        assertTrue(game.getEvent().getAction().getSuccess());
        idle(5000);
        // a won attack scores, a won defence lets the match go on
        if (game.getEvent().continuesOnWin()) {
            assertEquals(1, match.getScoreLeft());
        }
        idle(3000);
        assertTrue(match.getMinute() > minute);
    }

    @Test
    public void aWrongAnswerLosesTheChance() {
        cup.startTurn(cup.getClubs().get(0));
        idle(1000);
        FragmentNavigator.INSTANCE.navigateTo(GaldeRexMatchFragment.SCREEN_NAME, true, false);
        idle(500);
        GaldeRexChooseHighestView game = null;
        for (int tick = 0; tick < 90 && game == null; tick++) {
            idle(GaldeRexMatchFragment.TICK);
            game = findGame(AppGlobals.getMainActivity().getRootLayout());
        }
        assertNotNull(game);
        idle(600);
        int left = game.getCardLeft().statValue(game.getCardStat());
        int right = game.getCardRight().statValue(game.getCardStat());
        if (left == right) {
            return; // a tie has no wrong card
        }
        game.choose(left > right ? game.getButtonRight() : game.getButtonLeft());
        assertFalse(game.getEvent().getAction().getSuccess());
        idle(5000);
        GaldeRexMatchFragment match = AppGlobals.galdeRexMatchFragment;
        // a lost defence concedes, a lost attack scores nothing
        if (game.getEvent().continuesOnLoss()) {
            assertEquals(1, match.getScoreRight());
        } else {
            assertEquals(0, match.getScoreLeft());
        }
    }

    private static GaldeRexChooseHighestView findGame(ViewGroup root) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child instanceof GaldeRexChooseHighestView) {
                return (GaldeRexChooseHighestView) child;
            }
        }
        return null;
    }
}
