package com.calsato.calsato21.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.calsato.calsato21.MainActivity;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import app.base.FragmentNavigator;
import app.cards.PlayerPool;
import app.dialogs.AppGlobals;
import app.dialogs2.ChoosePlayerView;
import app.player.model2.PlayerCard;

/**
 * The draft from MainActivity: opened as a draft objective opens it, each empty place tapped offers the
 * pickers' players in the choose-player dialog, a revealed cell's player takes the place; with the eleven
 * and the bench filled the play button makes the squad the cup's and shows the summary.
 */
@RunWith(RobolectricTestRunner.class)
public class DraftFragmentTest {

    private ActivityController<MainActivity> controller;

    @Before
    public void startTheProgram() {
        FragmentNavigator.INSTANCE.getFragmentCache().clear();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        // the players sync's high-rated cards, by position and category, as PlayerSyncManager sorts them in
        HashMap<String, HashMap<String, ArrayList<PlayerCard>>> byCategory = PlayerPool.INSTANCE.getCardsByCategory();
        byCategory.clear();
        for (PlayerCard card : PlayerPool.INSTANCE.getAllCards()) {
            byCategory.computeIfAbsent(card.getPosition(), p -> new HashMap<>())
                    .computeIfAbsent("", c -> new ArrayList<>()).add(card);
        }
    }

    @After
    public void stopTheProgram() {
        controller.close();
    }

    private static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1f, 1f, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    @Test
    public void aDraftIsCompletedPickByPickAndItsSummaryLeadsToTheCup() {
        ObjectiveScreensKt.getDraftScreen().open();
        idle(1000);
        DraftFragment draft = AppGlobals.getNavigator();
        assertNotNull(draft);
        assertSame(draft, FragmentNavigator.INSTANCE.getFragmentCache().get(DraftFragment.SCREEN_NAME));
        assertEquals(18, draft.getCards().size());
        for (CardSmall card : draft.getCards()) {
            assertTrue(card.isEmpty());
        }
        assertEquals(View.INVISIBLE, draft.getPlayButton().getVisibility());

        draft.show();
        ChoosePlayerView dialog = AppGlobals.getChoosePlayerDialog();
        for (CardSmall card : draft.getCards()) {
            tap(card);
            idle(250 + 6 * 500 + 100);
            assertFalse(draft.getPlayers().isEmpty());
            PlayerCard offered = draft.getPlayers().get(0);
            tap(dialog.getCells().get(0));
            idle(100);
            assertFalse(card.isEmpty());
            assertSame(offered, card.getPlayer());
        }
        assertEquals(View.VISIBLE, draft.getPlayButton().getVisibility());

        tap(draft.getPlayButton());
        idle(100);
        assertEquals(11, AppGlobals.galdeRex.getClubData().getLineup().size());
        assertEquals(7, AppGlobals.galdeRex.getClubData().getBench().size());
        assertNotNull(draft.draftSummary);
        assertFalse(AppGlobals.galdeRex.getNeedsDraft());
    }
}
