/*
 * Checks MainActivity's start and a back press on its first screen, each on its own activity
 * closed by try-with-resources; the looper is idled after setup so work posted during start has
 * run before the checks.
 */
package com.calsato.calsato21;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.auth.fragment.MainMenuFragment;
import app.dialogs.AppGlobals;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnTheMainMenu() {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            ShadowLooper.idleMainLooper();

            // Setup registers the activity in AppGlobals, and the fragment in the container is the
            // main menu, also held as AppGlobals.currentDialog; its draft button shows the menu's
            // layout was inflated.
            assertSame(activity, AppGlobals.getMainActivity());
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
            assertTrue(shown instanceof MainMenuFragment);
            assertSame(shown, AppGlobals.currentDialog);
            assertNotNull(shown.getView().findViewById(R.id.draftButton));
        }
    }

    @Test
    public void backOnTheFirstScreenLeavesTheProgram() {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            ShadowLooper.idleMainLooper();
            // backBlocked is cleared first; with it cleared, back on the main menu finishes the
            // activity.
            activity.backBlocked = false;

            activity.onBackPressed();

            assertTrue(activity.isFinishing());
        }
    }
}
