/*
 * Robolectric tests of the main menu that MainActivity shows once setup is complete. Each test
 * takes the menu from the current dialog's root view. The first checks that every button and each
 * section's custom view is present with the right type. The others tap a button and read the
 * shared app state it leaves behind, namely the list mode and FragmentNavigator's back-stack flag,
 * without waiting for the screen it opens.
 */
package app.auth.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.calsato.calsato21.Taps.tap;

import android.view.View;

import com.calsato.calsato21.MainActivity;
import com.calsato.calsato21.R;
import com.calsato.calsato21.customViews.CardBig;
import com.calsato.calsato21.customViews.CardSmall;
import com.calsato.calsato21.customViews.ProgressRing;
import com.calsato.calsato21.customViews.RewardCover;
import com.calsato.calsato21.customViews.SBCBadge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.base.FragmentNavigator;
import app.dialogs.AppGlobals;
import app.filters.AppState;
import app.filters.CardType2;

/** The main menu as MainActivity shows it: its sections, and what a tap on a button starts. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuFragmentTest {

    /**
     * Every button the menu must contain. The first test looks up each id and fails on the first
     * one missing.
     */
    private static final int[] BUTTONS = {
            R.id.aboutButton, R.id.achievementsButton, R.id.collectionsButton, R.id.draftButton, R.id.fatalButton,
            R.id.freePackButton, R.id.latestPlayersButton, R.id.myCardsButton, R.id.objectivesButton,
            R.id.packsButton, R.id.sbcButton, R.id.squadBuilderButton, R.id.tradingButton};

    @Test
    public void showsItsButtonsAndSections() {
        // try-with-resources closes the activity even when an assertion fails.
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            ShadowLooper.idleMainLooper();
            // The menu is the root view of the dialog the app records as current, not a view found
            // on the activity.
            View menu = AppGlobals.currentDialog.rootView;

            for (int id : BUTTONS) {
                assertNotNull(menu.findViewById(id));
            }
            // Checks each section's view type, so a layout that swapped one view for another would
            // fail here.
            assertTrue(menu.findViewById(R.id.rewardCover) instanceof RewardCover);
            assertTrue(menu.findViewById(R.id.packCover2) instanceof RewardCover);
            assertTrue(menu.findViewById(R.id.smallCard3) instanceof CardSmall);
            assertTrue(menu.findViewById(R.id.sbcBadge3) instanceof SBCBadge);
            assertTrue(menu.findViewById(R.id.bigCard3) instanceof CardBig);
            assertTrue(menu.findViewById(R.id.collectionsProgressRing) instanceof ProgressRing);
        }
    }

    @Test
    public void latestPlayersButtonOpensTheLatestPlayersList() {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            ShadowLooper.idleMainLooper();
            View menu = AppGlobals.currentDialog.rootView;

            tap(menu.findViewById(R.id.latestPlayersButton));

            // openLatestPlayers: the list's mode, then the list's screen on the back stack
            assertEquals(CardType2.latestPlayers, AppState.INSTANCE.currentFilter);
            assertTrue(FragmentNavigator.INSTANCE.getAddToStack());
        }
    }

    @Test
    public void packsButtonOpensTheStoreInPlace() {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            ShadowLooper.idleMainLooper();
            View menu = AppGlobals.currentDialog.rootView;
            // The flag is set to true first, so the false after the tap shows that the packs
            // button cleared it rather than a default being left in place.
            FragmentNavigator.INSTANCE.setAddToStack(true);

            tap(menu.findViewById(R.id.packsButton));

            // openPacks navigates without adding to the back stack
            assertEquals(false, FragmentNavigator.INSTANCE.getAddToStack());
        }
    }
}
