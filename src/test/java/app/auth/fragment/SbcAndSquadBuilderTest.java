/*
 * Robolectric tests of the squad-building challenges and the squad builder. Each test builds a
 * fresh activity after the shipped players are stored and the fragment cache and pool cards are
 * emptied. The saved progress and the loaded sets are then dropped, so shippedSet reloads the sets
 * as shipped and picks one by number. The tests check the list screen's contents and its premium
 * filter, a set's conditions against squads of 10 and 11 players, and the builder's formation
 * layout and rating.
 */
package app.auth.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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

import java.util.ArrayList;
import java.util.List;

import app.base.FragmentNavigator;
import app.cards.PlayerPool;
import app.dialogs.AppGlobals;
import app.filters.AdPrefKey;
import app.filters.AppState;
import app.game.main.fragments.SquadBuilderFragment;
import app.player.model2.PlayerCard;
import app.profile.data.Condition;
import app.profile.data.Progress;

/**
 * Squad-building challenges and the squad builder, from the running program: the SBC list shows the
 * shipped sets, a set's conditions hold or not for the squad on the pitch; the squad builder lays
 * a formation's cards out and its rating follows the cards. (A set's own screen, SBCFragment, sizes its pitch
 * by the status bar's height, which ScreenMetrics looks up by a hidden name: it throws on opening, so its
 * submit is not tested.)
 */
@RunWith(RobolectricTestRunner.class)
public class SbcAndSquadBuilderTest {

    private ActivityController<MainActivity> controller;

    @Before
    public void startTheProgram() throws Exception {
        ShippedPlayers.putInDatabase();
        FragmentNavigator.INSTANCE.getFragmentCache().clear();
        PlayerPool.INSTANCE.getCards().clear();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        // the shipped sets as they ship: no progress saved
        app.view.AppState.INSTANCE.remove(AdPrefKey.sbcs);
        AppGlobals.sbcManager().getSets().clear();
    }

    @After
    public void stopTheProgram() {
        controller.close();
    }

    private static Progress shippedSet(int id) {
        // Loads before searching because setup leaves the list empty. An id that is not present
        // fails with AssertionError instead of a null.
        AppGlobals.sbcManager().load();
        for (Progress set : AppGlobals.sbcManager().getSets()) {
            if (set.getNumber() == id) {
                return set;
            }
        }
        throw new AssertionError("no shipped set " + id);
    }

    @Test
    public void theSbcListShowsTheShippedSets() {
        FragmentNavigator.navigateTo(FilterListController.SCREEN_NAME, true, true);
        ShadowLooper.idleMainLooper();

        // The screen is fetched from the navigator's cache by its name, so the cast fails if a
        // different fragment is stored there.
        FilterListController list = (FilterListController) FragmentNavigator.INSTANCE.getFragmentCache().get(FilterListController.SCREEN_NAME);
        assertNotNull(list);
        // Five open sets are listed, and the premium set comes first.
        assertEquals(5, list.getAdapter().getItemCount());
        // the open sets, the premium one first
        assertEquals("Nation Builder", list.getAdapter().getSets().get(0).getTitle());
        assertEquals("First Steps", list.getAdapter().getSets().get(1).getTitle());

        list.setSelectedFilter(FilterListController.FilterState.premium);
        // loadResults must run after the filter is set, because the filter alone does not change
        // the adapter.
        list.loadResults();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Nation Builder", list.getAdapter().getSets().get(0).getTitle());
    }

    @Test
    public void theConditionsHoldOnlyForASquadThatMeetsThem() {
        List<Condition> conditions = shippedSet(1).getConditions();
        List<PlayerCard> ten = new ArrayList<>(PlayerPool.INSTANCE.getAllCards().subList(0, 10));

        // updateConditions marks each condition against the squad in place, and areConditionsMet
        // then reads the same list.
        GameUtils.INSTANCE.updateConditions(conditions, ten);
        assertFalse(GameUtils.INSTANCE.areConditionsMet(conditions));

        // The first 11 shipped players meet set 1, where the first 10 do not.
        List<PlayerCard> eleven = new ArrayList<>(PlayerPool.INSTANCE.getAllCards().subList(0, 11));
        GameUtils.INSTANCE.updateConditions(conditions, eleven);
        assertTrue(GameUtils.INSTANCE.areConditionsMet(conditions));
    }

    @Test
    public void theSquadBuilderLaysTheFormationOutAndRatesTheSquad() {
        FragmentNavigator.navigateTo(SquadBuilderFragment.SCREEN_NAME, true, true);
        ShadowLooper.idleMainLooper();
        SquadBuilderFragment builder = AppGlobals.getSquadBuilder();
        assertNotNull(builder);

        builder.setSelectedFormation("4-3-3");
        // refreshSquadViews is what applies the chosen formation to the title, the slots and the
        // card layout.
        builder.refreshSquadViews();
        assertEquals("4-3-3", builder.getFormationTitle().getText().toString());
        // The formation's first slot is the goalkeeper.
        assertEquals("GK", builder.getCards().get(0).getPositionId());
        assertTrue(builder.getCardsLayout().getChildCount() > 0);

        List<PlayerCard> players = PlayerPool.INSTANCE.getAllCards().subList(0, 11);
        for (int i = 0; i < 11; i++) {
            // Each slot holds a settable card reference. Filling all 11 and refreshing gives the
            // chemistry bar a total above 0.
            builder.getCards().get(i).getCard().set(players.get(i));
        }
        builder.refreshSquadViews();
        assertTrue(builder.getChemistryBar().getTotal() > 0);
    }
}
