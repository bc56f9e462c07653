/*
 * Wraps one of six callbacks for a draft-cup match screen as a Kotlin no-argument function
 * returning Unit, so it can be passed to code that expects Function0. The opcode chooses the
 * callback, and target holds the DraftCupMatchFragment it acts on. invoke and execute dispatch on
 * the same opcodes. Opcodes 0 to 4 forward to a static handler on the fragment. Opcode 5 runs the
 * sequence in execute: it logs the squad overall, loads the match image, plays the match-start
 * event, schedules a delayed action, then resets and shows the Lottie animation.
 */
package unnamed;

import android.widget.ImageView;

import app.dialogs.AppGlobals;
import app.draft.lineup.GaldeRexSquadState;
import app.draft.lineup.MatchEvent;
import app.base.FragmentNavigator;
import app.filters.AdPrefKey;
import app.filters.Alignment;
import app.ui.packopener.StringHelper;
import app.core.main.ui.draftcup.DelayedMatchAction;
import app.core.main.ui.draftcup.DraftCupMatchFragment;
import app.core.main.util.AppState;
import app.view.ResourceUtils;
import app.view.ViewUtils;
import app.animation.AnimationUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.calsato.calsato21.fragments.galdeRex.DraftCupMatchFragment$initialize$1$IOException;
import com.calsato.calsato21.fragments.galdeRex.DraftCupMatchFragment$initialize$2$IOException;
import com.calsato.calsato21.fragments.galdeRex.DraftCupMatchFragment$initialize$3$IOException;
import com.calsato.calsato21.fragments.galdeRex.DraftCupMatchFragment$initialize$4$IOException;
import com.calsato.calsato21.fragments.galdeRex.DraftCupMatchFragment$initialize$6$IOException;
import com.calsato.calsato21.fragments.galdeRex.DraftCupMatchFragment$initialize$7$IOException;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GaldeRexMatchTask extends Lambda<Unit> implements Function0<Unit> {
    // selects which of the fragment's initialize callbacks this lambda runs
    public final int opcode;
    /**
     * Receiver for every opcode, cast to DraftCupMatchFragment only when the callback runs, so a
     * target of another type fails with ClassCastException at call time, not at construction.
     */
    public final Object target;

    public GaldeRexMatchTask(int opcode, Object target) {
        // Arity 0 tells the Kotlin Lambda base that this function takes no arguments, matching
        // Function0.
        super(0);
        this.opcode = opcode;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // For opcodes 0 to 4, each handler's exception type is caught and dropped, so a failing
        // callback still returns Unit.INSTANCE.
        switch (this.opcode) {
            case 0:
                try {
                    DraftCupMatchFragment.handleFirstInitAction((DraftCupMatchFragment) target);
                } catch (DraftCupMatchFragment$initialize$1$IOException unused) {
                }
                return Unit.INSTANCE;
            case 1:
                try {
                    DraftCupMatchFragment.handleSecondInitAction((DraftCupMatchFragment) target);
                } catch (DraftCupMatchFragment$initialize$2$IOException unused) {
                }
                return Unit.INSTANCE;
            case 2:
                try {
                    DraftCupMatchFragment.handleThirdInitAction((DraftCupMatchFragment) target);
                } catch (DraftCupMatchFragment$initialize$3$IOException unused) {
                }
                return Unit.INSTANCE;
            case 3:
                try {
                    DraftCupMatchFragment.handleFourthInitAction((DraftCupMatchFragment) target);
                } catch (DraftCupMatchFragment$initialize$4$IOException unused) {
                }
                return Unit.INSTANCE;
            case 4:
                try {
                    DraftCupMatchFragment.handleSixthInitAction((DraftCupMatchFragment) target);
                } catch (DraftCupMatchFragment$initialize$6$IOException unused) {
                }
                return Unit.INSTANCE;
            case 5:
                // Only this branch can return null: result stays null if the initialize$7
                // exception escapes execute, whereas the other branches return Unit even after a
                // caught failure.
                Unit result = null;
                try {
                    execute();
                    result = Unit.INSTANCE;
                } catch (DraftCupMatchFragment$initialize$7$IOException unused) {
                }
                return result;
            default:
                // An opcode outside 0 to 5 throws NullPointerException, because throwing a null
                // reference raises it.
                throw null;
        }
    }

    /**
     * Same dispatch as invoke but with no result; invoke's opcode 5 delegates here, so the
     * opcode-5 sequence lives only in this method.
     */
    public final void execute() {
        switch (this.opcode) {
            case 0:
                try {
                    DraftCupMatchFragment.handleFirstInitAction((DraftCupMatchFragment) target);
                } catch (DraftCupMatchFragment$initialize$1$IOException unused) {
                }
                return;
            case 1:
                try {
                    DraftCupMatchFragment.handleSecondInitAction((DraftCupMatchFragment) target);
                } catch (DraftCupMatchFragment$initialize$2$IOException unused) {
                }
                return;
            case 2:
                try {
                    DraftCupMatchFragment.handleThirdInitAction((DraftCupMatchFragment) target);
                } catch (DraftCupMatchFragment$initialize$3$IOException unused) {
                }
                return;
            case 3:
                try {
                    DraftCupMatchFragment.handleFourthInitAction((DraftCupMatchFragment) target);
                } catch (DraftCupMatchFragment$initialize$4$IOException unused) {
                }
                return;
            case 4:
                try {
                    DraftCupMatchFragment.handleSixthInitAction((DraftCupMatchFragment) target);
                } catch (DraftCupMatchFragment$initialize$6$IOException unused) {
                }
                return;
            case 5:
                DraftCupMatchFragment galdeRexMatchFragment = (DraftCupMatchFragment) this.target;
                // Integer.parseInt("0") is 0, so this guard and the similar ones below always take
                // the 0 branch; the fragment is null-checked before any of its members are read.
                if (0 == Integer.parseInt("0")) {
                    Objects.requireNonNull(galdeRexMatchFragment);
                    AppState instance = AppState.instance;
                    GaldeRexSquadState galdeRexSquadState = AppGlobals.getGaldeRexSquadState();
                    int overall = 1;
                    if (0 == Integer.parseInt("0")) {
                        // The squad board's overall is cast to int before being logged under the
                        // galdeRexMatchFinishedOverall key; the initial value of 1 is used only if
                        // the guard fails.
                        overall = (int) galdeRexSquadState.board.overall;
                    }
                    instance.logEvent(overall, AdPrefKey.galdeRexMatchFinishedOverall);
                    ImageView imgMatch1 = 0 != Integer.parseInt("0") ? null : (ImageView) galdeRexMatchFragment.matchImage.getValue();
                    int seed = StringHelper.getSeed();
                    String imageMessage = 2 * seed % seed != 0 ? StringHelper.scramble(71, "") : "";
                    // Null assertion on the image view; its message argument is built through
                    // StringHelper from the current seed.
                    Intrinsics.checkNotNullExpressionValue(imgMatch1, 0 != Integer.parseInt("0") ? imageMessage : StringHelper.decode(imageMessage, 5));
                    seed = StringHelper.getSeed();
                    String resName = seed * 2 % seed == 0 ? "" : StringHelper.scramble(113, "");
                    // The resource name is produced by StringHelper and resolved to an id through
                    // ResourceUtils before the image is loaded.
                    int resId = ResourceUtils.getResourceId(0 != Integer.parseInt("0") ? resName : StringHelper.decode(resName, 83));
                    ViewUtils.loadImage(imgMatch1, resId, 0, 300, null, null, 24);
                    AnimationUtils.play(galdeRexMatchFragment, new MatchEvent(MatchEvent.Type.matchStarts, Alignment.none, 0, null, null, null, null, null, null, null, null, null, null, 0, false, 32760));
                    // Queues DelayedMatchAction for this fragment with a delay of 1500, so the
                    // next match step follows the start event instead of running at once.
                    FragmentNavigator.postDelayed(1500, new DelayedMatchAction(galdeRexMatchFragment));
                    // Re-reads target so the code after the guard works on the fragment from
                    // target whichever way the guard went.
                    galdeRexMatchFragment = (DraftCupMatchFragment) this.target;
                }
                LottieAnimationView progressAnimation = galdeRexMatchFragment.getAnimationView();
                int checkSeed = StringHelper.getSeed();
                String animationMessage = checkSeed * 2 % checkSeed != 0 ? StringHelper.scramble(85, "") : "";
                Intrinsics.checkNotNullExpressionValue(progressAnimation, 0 != Integer.parseInt("0") ? animationMessage : StringHelper.decode(animationMessage, 22));
                // Progress is rewound to 0 before the view is shown, so the animation starts from
                // its first frame rather than where a previous run stopped.
                progressAnimation.setProgress(0.0f);
                // Fetches the animation view again from target through the same getter and asserts
                // it is non-null a second time before making it visible.
                LottieAnimationView animationView = 0 != Integer.parseInt("0") ? null : ((DraftCupMatchFragment) this.target).getAnimationView();
                checkSeed = StringHelper.getSeed();
                String viewMessage = checkSeed * 2 % checkSeed != 0 ? StringHelper.scramble(78, "") : "";
                Intrinsics.checkNotNullExpressionValue(animationView, 0 == Integer.parseInt("0") ? StringHelper.decode(viewMessage, 6) : viewMessage);
                ViewUtils.setVisible(animationView, true);
                return;
            default:
                // Unknown opcodes fail here the same way as in invoke.
                throw null;
        }
    }
}
