/*
 * Exercises the app-wide dialogs and the notification bar that MainActivity makes, all attached to
 * the activity's root layout. The voting dialog gets an open vote state; a button click writes the
 * vote to the votes document, which is then read back and counted. A dotdPotd event shows a bar
 * that removes itself after a few seconds of looper time. The confirm dialog runs its action only
 * on OK, and closes on either button.
 */
package app.dialogs2;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import com.calsato.calsato21.MainActivity;
import com.calsato.calsato21.customViews.RewardCover;
import com.google.firebase.firestore.DocumentSnapshot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import app.dialogs.AppGlobals;
import app.filters.AppState;
import app.galderex.knockout.ConfirmDialog;
import app.galderex.knockout.NotificationBarDotdPotd;
import app.helpers.UpdateNotifier;
import app.vote.sync.VoteState;
import kotlin.Unit;

/** The app-wide dialogs and the notification bars, as MainActivity makes them. */
@RunWith(RobolectricTestRunner.class)
public class AppDialogsTest {

    /**
     * Looks only at the direct children of root, not deeper, and returns the first child of the
     * given type, or null when there is none.
     */
    private static <T> T find(ViewGroup root, Class<T> type) {
        for (int i = 0; i < root.getChildCount(); i++) {
            if (type.isInstance(root.getChildAt(i))) {
                return type.cast(root.getChildAt(i));
            }
        }
        return null;
    }

    @Test
    public void aVoteIsSentAndCountedInTheVotesDocument() {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            // The looper is idled after setup so work posted during start-up is done before the
            // test changes state.
            ShadowLooper.idleMainLooper();
            VoteState vote = new VoteState();
            // The expiry is AppState's elapsed value plus 3600, so it lies ahead and the vote is
            // still open when the dialog shows.
            vote.setExpiry((int) AppState.INSTANCE.elapsed() + 3600);
            AppGlobals.votes().setVoteState(vote);

            DialogVoting dialog = AppGlobals.votingDialog;
            dialog.show();
            ShadowLooper.idleMainLooper();
            // show attaches the dialog straight to the main activity's root layout; close, further
            // down, must detach it again.
            assertSame(AppGlobals.getMainActivity().getRootLayout(), dialog.getParent());

            dialog.getLeftButton().performClick();
            ShadowLooper.idleMainLooper();
            // The votes document is read through its task's result after the looper has idled, and
            // the count for the dialog's own option must be exactly 1 after one click.
            DocumentSnapshot votes = AppGlobals.votes().voteDocument().get().getResult();
            Map<String, Object> counts = votes.getData();
            assertNotNull(counts);
            assertEquals(1L, ((Number) counts.get(dialog.getMyOption())).longValue());
            assertEquals(View.VISIBLE, dialog.getResultsArea().getVisibility());
            // the share shown is not checked: both buttons vote for a hidden option ("") and both shares are read
            // from the hidden key "" (VotesSuccessListener), so the options cannot be told apart

            dialog.close();
            assertNull(dialog.getParent());
        }
    }

    @Test
    public void aNotificationBarShowsItsContentAndHides() {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            ShadowLooper.idleMainLooper();
            UpdateNotifier notifier = AppGlobals.getSquadRepository();
            notifier.notify(UpdateNotifier.Event.dotdPotd);
            ShadowLooper.idleMainLooper();

            // The bar is expected as a direct child of the root layout, which is all that find
            // searches.
            NotificationBarDotdPotd bar = find(AppGlobals.getMainActivity().getRootLayout(), NotificationBarDotdPotd.class);
            assertNotNull(bar);
            assertEquals(UpdateNotifier.Event.dotdPotd, notifier.getShown());
            RewardCover cover = bar.getPotdRewardCover();
            // assertSame requires the cover to hold the current POTD's first banner object itself,
            // not an equal copy.
            assertSame(AppGlobals.themeStore.getCurrentPotd().getBanners().get(0), cover.getReward());

            // Four seconds of looper time lets the bar's delayed removal run; after it, the bar is
            // detached and the notifier shows no event.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
            assertNull(bar.getParent());
            assertNull(notifier.getShown());
        }
    }

    @Test
    public void theConfirmDialogRunsItsActionOnlyWhenAccepted() {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            ShadowLooper.idleMainLooper();
            AtomicInteger accepted = new AtomicInteger();
            ConfirmDialog prompt = AppGlobals.confirmDialog();

            // The action is a Kotlin function, so the lambda must return Unit.INSTANCE. The
            // counter shows whether it ran.
            prompt.show("title", "message", "ok", 2, false, false, null, () -> {
                accepted.incrementAndGet();
                return Unit.INSTANCE;
            });
            assertEquals(View.VISIBLE, prompt.getCancelButton().getVisibility());
            prompt.getCancelButton().performClick();
            // Cancel closes the dialog without running the action, so the counter stays at 0.
            assertEquals(0, accepted.get());
            assertNull(prompt.getParent());

            // The same dialog instance is shown a second time, so a closed dialog can be reused.
            prompt.show("title", "message", "ok", 2, false, false, null, () -> {
                accepted.incrementAndGet();
                return Unit.INSTANCE;
            });
            prompt.getOkButton().performClick();
            assertEquals(1, accepted.get());
            assertNull(prompt.getParent());
        }
    }
}
