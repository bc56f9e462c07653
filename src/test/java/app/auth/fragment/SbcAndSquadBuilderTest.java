package app.auth.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.calsato.calsato21.MainActivity;
import com.calsato.calsato21.ShippedPlayers;
import com.calsato.calsato21.customViews.CardWithPosition;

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

import app.base.Attribute;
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
 * shipped sets, a set's conditions hold or not for the squad on the pitch, a submit that breaks one is
 * refused and one that meets them all consumes the players and grants the rewards; the squad builder lays
 * a formation's cards out and its rating follows the cards.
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
        AppGlobals.sbcManager().load();
        for (Progress set : AppGlobals.sbcManager().getSets()) {
            if (set.getNumber() == id) {
                return set;
            }
        }
        throw new AssertionError("no shipped set " + id);
    }

    /** The first [count] shipped players, sent to the club. */
    private static List<PlayerCard> clubCards(int count) {
        List<PlayerCard> cards = new ArrayList<>(PlayerPool.INSTANCE.getAllCards().subList(0, count));
        for (PlayerCard card : cards) {
            PlayerPool.INSTANCE.getAllCardsByName().put(card.getId(), new Attribute(1));
            PlayerPool.INSTANCE.getCards().add(card);
        }
        return cards;
    }

    private static SBCFragment openSet(Progress set) {
        AppState.INSTANCE.setCurrentSbc(set);
        FragmentNavigator.navigateTo(FilterListController.SBC_SCREEN, true, true);
        ShadowLooper.idleMainLooper();
        assertNotNull(AppGlobals.sbcFragment);
        return AppGlobals.sbcFragment;
    }

    @Test
    public void theSbcListShowsTheShippedSets() {
        FragmentNavigator.navigateTo(FilterListController.SCREEN_NAME, true, true);
        ShadowLooper.idleMainLooper();

        FilterListController list = (FilterListController) FragmentNavigator.INSTANCE.getFragmentCache().get(FilterListController.SCREEN_NAME);
        assertNotNull(list);
        assertEquals(5, list.getAdapter().getItemCount());
        // the open sets, the premium one first
        assertEquals("Nation Builder", list.getAdapter().getSets().get(0).getTitle());
        assertEquals("First Steps", list.getAdapter().getSets().get(1).getTitle());

        list.setSelectedFilter(FilterListController.FilterState.premium);
        list.loadResults();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Nation Builder", list.getAdapter().getSets().get(0).getTitle());
    }

    @Test
    public void theConditionsHoldOnlyForASquadThatMeetsThem() {
        List<Condition> conditions = shippedSet(1).getConditions();
        List<PlayerCard> ten = new ArrayList<>(PlayerPool.INSTANCE.getAllCards().subList(0, 10));

        GameUtils.INSTANCE.updateConditions(conditions, ten);
        assertFalse(GameUtils.INSTANCE.areConditionsMet(conditions));

        List<PlayerCard> eleven = new ArrayList<>(PlayerPool.INSTANCE.getAllCards().subList(0, 11));
        GameUtils.INSTANCE.updateConditions(conditions, eleven);
        assertTrue(GameUtils.INSTANCE.areConditionsMet(conditions));
    }

    @Test
    public void aSubmitThatBreaksAConditionIsRefused() {
        List<PlayerCard> club = clubCards(10);
        Progress set = shippedSet(1);
        SBCFragment sbc = openSet(set);

        List<CardWithPosition> pitch = sbc.getCards();
        for (int i = 0; i < club.size(); i++) {
            pitch.get(i).getCard().set(club.get(i));
        }
        sbc.updateSubmitButton();
        sbc.submitClicked();

        assertFalse(set.isCompleted());
        assertEquals(1, set.getCount());
        assertEquals(10, PlayerPool.INSTANCE.getCards().size());
    }

    @Test
    public void aSubmitThatMeetsTheConditionsConsumesThePlayersAndGrantsTheRewards() {
        List<PlayerCard> club = clubCards(11);
        Progress set = shippedSet(1);
        SBCFragment sbc = openSet(set);
        int coins = app.view.AppState.INSTANCE.getInt(AdPrefKey.coins, 0);

        List<CardWithPosition> pitch = sbc.getCards();
        for (int i = 0; i < club.size(); i++) {
            pitch.get(i).getCard().set(club.get(i));
        }
        sbc.updateSubmitButton();
        assertTrue(GameUtils.INSTANCE.areConditionsMet(set.getConditions()));
        SBCFragment.completeSbc(sbc);

        assertTrue(set.isCompleted());
        assertEquals(0, PlayerPool.INSTANCE.getCards().size());
        assertEquals(coins + 500, app.view.AppState.INSTANCE.getInt(AdPrefKey.coins, 0));
    }

    @Test
    public void theSquadBuilderLaysTheFormationOutAndRatesTheSquad() {
        FragmentNavigator.navigateTo(SquadBuilderFragment.SCREEN_NAME, true, true);
        ShadowLooper.idleMainLooper();
        SquadBuilderFragment builder = AppGlobals.getSquadBuilder();
        assertNotNull(builder);

        builder.setSelectedFormation("4-3-3");
        builder.refreshSquadViews();
        assertEquals("4-3-3", builder.getFormationTitle().getText().toString());
        assertEquals("GK", builder.getCards().get(0).getPositionId());
        assertTrue(builder.getCardsLayout().getChildCount() > 0);

        List<PlayerCard> players = PlayerPool.INSTANCE.getAllCards().subList(0, 11);
        for (int i = 0; i < 11; i++) {
            builder.getCards().get(i).getCard().set(players.get(i));
        }
        builder.refreshSquadViews();
        assertTrue(builder.getChemistryBar().getTotal() > 0);
    }
}
