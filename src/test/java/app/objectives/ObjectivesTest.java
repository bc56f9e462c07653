package app.objectives;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calsato.calsato21.MainActivity;
import com.calsato.calsato21.R;
import com.calsato.calsato21.Taps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.album.model.Album;
import app.auth.fragment.AchievementsFragment;
import app.base.FragmentNavigator;
import app.card.search.PotdStoreData;
import app.cards.objectives.DataStore;
import app.cards.objectives.Objective;
import app.dialogs.AppGlobals;
import app.filters.AdPrefKey;
import app.filters.AppState;
import app.filters.ConnectionMode;
import app.filters2.AchievementsAdapter;
import app.filters2.ObjectivesAdapter;
import app.galderex.knockout.PotdScreen;
import app.objectives.filters.ObjectiveFilterController;
import app.objectives.filters.ObjectivesFragment;
import app.ui.packopener.CardViewHolder;

/**
 * The objectives, from the running program: the groups screen lists the starter group, the group's screen its
 * objectives with their progress; the pack objective's pack, opened as its cell opens it, completes it and
 * credits its reward once, and a second claim is refused, as is the claim of an objective not met yet; the
 * group's last objective met credits the group's rewards once and shows them. The achievements list shows the
 * ones reached and the ones not; the POTD panel (the pack opener's POTD button) shows the day's conditions and
 * rewards.
 */
@RunWith(RobolectricTestRunner.class)
public class ObjectivesTest {

    private ActivityController<MainActivity> controller;

    @Before
    public void startTheProgram() {
        FragmentNavigator.INSTANCE.getFragmentCache().clear();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
    }

    @After
    public void stopTheProgram() {
        AppState.objectivesMode = false;
        controller.close();
        // the next test starts as a fresh install (the preferences object outlives a test in this JVM; a second
        // start reads the stored groups by their hidden keys, as blank groups)
        app.view.AppState.INSTANCE.getPrefs().edit().clear().commit();
    }

    private static Objective starterObjective(int id) {
        for (Objective objective : AppGlobals.objectives().getObjectives().get(0).getObjectives()) {
            if (objective.getId() == id) {
                return objective;
            }
        }
        throw new AssertionError("no starter objective " + id);
    }

    private static int coins() {
        return app.view.AppState.INSTANCE.getInt(AdPrefKey.coins, 0);
    }

    @Test
    public void theGroupsScreenListsTheGroupsAndAGroupsScreenItsObjectives() {
        FragmentNavigator.navigateTo(ObjectiveFilterController.SCREEN_NAME, true, false);
        ShadowLooper.idleMainLooper();

        ObjectiveFilterController groups =
                (ObjectiveFilterController) FragmentNavigator.INSTANCE.getFragmentCache().get(ObjectiveFilterController.SCREEN_NAME);
        assertNotNull(groups);
        assertEquals(1, groups.getAdapter().getItemCount());
        DataStore group = groups.getAdapter().getGroups().get(0);
        assertEquals(0f, group.progressFraction(), 0f);

        // the group's cell opens its objectives
        AppState.INSTANCE.setDataStore(group);
        FragmentNavigator.navigateTo(ObjectivesFragment.SCREEN_NAME, true, false);
        ShadowLooper.idleMainLooper();

        ObjectivesFragment objectives =
                (ObjectivesFragment) FragmentNavigator.INSTANCE.getFragmentCache().get(ObjectivesFragment.SCREEN_NAME);
        assertNotNull(objectives);
        assertEquals(5, objectives.getRecyclerView().getAdapter().getItemCount());
        assertEquals(0, starterObjective(1).getProgress());
        // an objective not met yet shows its progress, and neither the check mark nor the completed cover
        ObjectivesAdapter.ViewHolder cell =
                (ObjectivesAdapter.ViewHolder) objectives.getRecyclerView().findViewHolderForAdapterPosition(0);
        assertEquals(View.VISIBLE, cell.getProgressLabel().getVisibility());
        assertNotEquals(View.VISIBLE, cell.getCheckmark().getVisibility());
        assertNotEquals(View.VISIBLE, cell.getCover().getVisibility());
    }

    @Test
    public void theObjectivesPackCompletesItAndItsRewardIsCreditedOnce() {
        Objective pack = starterObjective(1);
        assertEquals(Objective.Type.pack, pack.getType());
        assertFalse(pack.isCompleted());
        // an objective not met yet is not claimed
        assertFalse(AppGlobals.objectives().claim(pack));
        int before = coins();

        // as the pack objective's cell opens its pack
        AppState.INSTANCE.setObjective(pack);
        AppState.objectivesMode = true;
        AppState.INSTANCE.setPriceType(ConnectionMode.free);
        AppState.INSTANCE.selectPack(AppGlobals.packs().getDefinitions().get("free"));
        AppGlobals.packs().present();
        ShadowLooper.idleMainLooper();

        assertEquals(1, pack.getProgress());
        assertTrue(pack.isCompleted());
        assertTrue(pack.isClaimed());
        assertEquals(before + 500, coins());

        // a second claim is refused and credits nothing
        assertFalse(AppGlobals.objectives().claim(pack));
        assertEquals(before + 500, coins());

        // an objective of another kind did not move
        assertEquals(0, starterObjective(2).getProgress());
        assertFalse(AppGlobals.objectives().claim(starterObjective(2)));
    }

    @Test
    public void theGroupsLastObjectiveMetCreditsTheGroupsRewardsOnceAndShowsThem() {
        ObjectiveRepository repository = AppGlobals.objectives();
        DataStore group = repository.getObjectives().get(0);
        int objectivesCoins = 0;
        for (Objective objective : group.getObjectives()) {
            repository.addProgress(objective.getId(), objective.getTarget());
            objectivesCoins += 500 * objective.getTarget();
        }
        assertTrue(group.isCompleted());
        int before = coins();

        for (Objective objective : group.getObjectives()) {
            assertTrue(repository.claim(objective));
        }
        ShadowLooper.idleMainLooper();

        // each objective's coins, then the group's 5000, shown on the objectives rewards dialog
        assertEquals(before + objectivesCoins + 5000, coins());
        assertNotNull(AppGlobals.objectivesRewardsDialog().getParent());
        assertEquals(group.getName(), AppGlobals.objectivesRewardsDialog().getHeaderLabel().getText().toString());

        // the group's rewards are not credited twice
        assertFalse(repository.claimGroup(group));
        assertEquals(before + objectivesCoins + 5000, coins());
        AppGlobals.objectivesRewardsDialog().getContinueButton().performClick();
        assertEquals(null, AppGlobals.objectivesRewardsDialog().getParent());
    }

    @Test
    public void theAchievementsListShowsTheReachedAndTheLockedOnes() throws InterruptedException {
        // a squad of 191 built, as the squad builder records it; the achievements check marks it reached
        app.view.AppState.INSTANCE.put(true, AdPrefKey.achievementsSquad191);
        AppGlobals.getTutorialDialog().show();
        for (int i = 0; i < 100 && AppGlobals.achievements().getPendingAchievements().isEmpty(); i++) {
            Thread.sleep(20);
            Taps.idle(20);
        }
        // the achievements screen, on the main activity's container as FragmentNavigator puts a screen
        MainActivity activity = AppGlobals.getMainActivity();
        activity.transitionFlag = true;
        AchievementsFragment achievements = new AchievementsFragment();
        activity.getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.fragment_transition_slide_in, R.anim.fragment_transition_fade_out,
                        R.anim.fragment_transition_fade_in, R.anim.fragment_transition_slide_out)
                .addToBackStack(null).replace(R.id.fragmentContainer, achievements).commit();
        Taps.idle(2000);

        RecyclerView list = achievements.getRecyclerView();
        // every achievement, then the "coming soon" row
        assertEquals(Album.Rarity.values().length + 1, list.getAdapter().getItemCount());
        int reached = Album.Rarity.squad191.ordinal();
        list.scrollToPosition(reached + 1);
        Taps.idle(500);
        AchievementsAdapter.ViewHolder reachedRow = (AchievementsAdapter.ViewHolder) list.findViewHolderForAdapterPosition(reached);
        AchievementsAdapter.ViewHolder lockedRow = (AchievementsAdapter.ViewHolder) list.findViewHolderForAdapterPosition(reached + 1);
        assertEquals(Album.Rarity.squad191.getTitle(), reachedRow.getName().getText().toString());
        assertEquals(100f, reachedRow.getProgressRing().getProgress(), 0f);
        assertEquals("1", reachedRow.getProgressLabel().getText().toString());
        assertEquals(Album.Rarity.squad193.getTitle(), lockedRow.getName().getText().toString());
        assertEquals(0f, lockedRow.getProgressRing().getProgress(), 0f);
        assertEquals("0", lockedRow.getProgressLabel().getText().toString());
    }

    @Test
    public void thePotdPanelShowsTheDaysConditionsAndRewards() {
        // (the DOTD panel, the main menu's draft tile, reads the fragment area's height, which needs the status
        // bar's height: ScreenMetrics looks it up by a hidden name, so the panel throws NotFoundException)
        // the POTD panel: the pack opener's POTD button (the opener on the container, as PackOpenerTest shows it)
        CardViewHolder opener = new CardViewHolder();
        AppGlobals.getMainActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.fragmentContainer, opener).commitNow();
        opener.getPotdButton().performClick();
        Taps.idle(1000);
        PotdScreen potdPanel = opener.potdScreen;
        PotdStoreData potd = AppGlobals.potdStore().getDaily();
        assertEquals(View.VISIBLE, potdPanel.getVisibility());
        assertEquals(potd.getConditions(), potdPanel.getConditions());
        for (int i = 0; i < potdPanel.getConditionViews().size(); i++) {
            assertEquals(i < potd.getConditions().size() ? 1f : 0f, potdPanel.getConditionViews().get(i).getAlpha(), 0f);
        }
        assertEquals("0/" + potd.getTarget(), potdPanel.getProgressLabel().getText().toString());
        assertEquals(potd.getRewards().get(1).amountText(true), potdPanel.getRewardAmounts().get(0).getText().toString());
    }
}
