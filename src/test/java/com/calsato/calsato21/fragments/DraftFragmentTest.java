/*
 * Opens the draft the way a draft objective does and checks its starting state. Each test gets a
 * fresh MainActivity, built after the shipped players are stored and the navigator's fragment
 * cache is emptied, and closed afterwards, so the draft found in the cache is the one this test
 * opened.
 */
package com.calsato.calsato21.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.calsato.calsato21.Taps.idle;

import android.view.View;

import com.calsato.calsato21.MainActivity;
import com.calsato.calsato21.ShippedPlayers;
import com.calsato.calsato21.ObjectiveScreensKt;
import com.calsato.calsato21.customViews.CardSmall;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.base.FragmentNavigator;
import app.dialogs.AppGlobals;

/**
 * The draft from MainActivity: opened as a draft objective opens it, with its eleven places and the bench
 * empty and the play button hidden until they are filled.
 */
@RunWith(RobolectricTestRunner.class)
public class DraftFragmentTest {

    private ActivityController<MainActivity> controller;

    @Before
    public void startTheProgram() throws Exception {
        ShippedPlayers.putInDatabase();
        // The cache is shared by the whole process; emptying it before the activity starts keeps a
        // fragment from an earlier test from being shown or found.
        FragmentNavigator.INSTANCE.getFragmentCache().clear();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
    }

    @After
    public void stopTheProgram() {
        // Closing the controller takes the activity through its end, so the next test's activity
        // starts alone.
        controller.close();
    }

    /*
     * The picks are not tested: a tap on an empty place offers the pickers' players in the choose-player dialog,
     * which sizes itself by the fragment area's height; ScreenMetrics counts the status bar's height in it, read
     * from a resource looked up by a hidden name (with the decoder's value, getIdentifier gives 0 and
     * getDimensionPixelSize(0) throws Resources.NotFoundException): the draft stops with that error at its first pick.
     */
    @Test
    public void aDraftOpensWithItsPlacesEmptyAndItsPlayButtonHidden() {
        ObjectiveScreensKt.getDraftScreen().open();
        // One second of looper time lets the navigation and the draft's setup finish before it is
        // read.
        idle(1000);
        DraftFragment draft = AppGlobals.getNavigator();
        assertNotNull(draft);
        // AppGlobals.getNavigator() returns the same draft instance the navigator cached under its
        // screen name.
        assertSame(draft, FragmentNavigator.INSTANCE.getFragmentCache().get(DraftFragment.SCREEN_NAME));
        // 18 card views: the eleven places plus seven bench places, all empty at the start.
        assertEquals(18, draft.getCards().size());
        for (CardSmall card : draft.getCards()) {
            assertTrue(card.isEmpty());
        }
        // With nothing placed, the play button is INVISIBLE.
        assertEquals(View.INVISIBLE, draft.getPlayButton().getVisibility());
    }
}
