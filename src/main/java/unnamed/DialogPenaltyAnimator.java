/*
 * Drives the end-of-round animations of a penalty dialog held as a PenaltyView. invoke runs
 * animateResults for variant 0 or 1 and returns Unit, or null when the matching named exception
 * reaches it. Variant 0 counts the chance label up to the share of correct shots out of 12 and
 * moves the chance progress ring to the same share. It then fades 12 targets, each one starting 50
 * later than the last. Variant 1 hides every target. The state and text locals only route control:
 * since parseInt("0") is 0, each test takes a fixed branch, traced below.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.packopener.StringHelper;
import app.dialogs2.PenaltyView;
import app.view.ViewUtils;
import app.animation.AnimationUtils;

import com.calsato.calsato21.customViews.ProgressRing;
import com.calsato.calsato21.dialogs.DialogGaldeRexPenalty$startAnimations$1$ParseException;
import com.calsato.calsato21.dialogs.DialogGaldeRexPenalty$startAnimations$2$ParseException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogPenaltyAnimator extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Must be 0 or 1; other values make both invoke and animateResults throw NullPointerException
     * via throw null.
     */
    public final int variant;
    /**
     * Cast to PenaltyView wherever it is used; a wrong type fails only when the animation runs.
     */
    public final Object dialog;

    public DialogPenaltyAnimator(int variant, Object dialog) {
        // Arity 0 for the Kotlin Lambda base, matching Function0.
        super(0);
        this.variant = variant;
        this.dialog = dialog;
    }

    /**
     * Both variants make the same call and differ only in the exception type they catch. The
     * variant 0 part of animateResults has no handler of its own, so its named exception lands in
     * the catch here.
     */
    @Override
    public final Unit invoke() {
        int variant = this.variant;
        Unit unit = null;
        if (variant != 0) {
            if (variant != 1) {
                throw null;
            }
            try {
                animateResults();
                unit = Unit.INSTANCE;
            } catch (DialogGaldeRexPenalty$startAnimations$2$ParseException e) {
            }
            return unit;
        }
        try {
            animateResults();
            unit = Unit.INSTANCE;
        } catch (DialogGaldeRexPenalty$startAnimations$1$ParseException e) {
        }
        return unit;
    }

    /* Variant 0 animates the chance label, the progress ring and the targets; variant 1 hides the targets. */
    public final void animateResults() {
        int variant = this.variant;
        if (variant != 0) {
            if (variant != 1) {
                throw null;
            }
            Object owner;
            try {
                owner = this.dialog;
            } catch (DialogGaldeRexPenalty$startAnimations$2$ParseException e) {
                return;
            }
            PenaltyView penaltyView = (PenaltyView) owner;
            try {
                // parseInt("0") is 0, so the loop walks the real list from getTargets. Unlike
                // variant 0, it works with any number of targets, and each element must be an
                // ImageView.
                for (Object target : Integer.parseInt("0") != 0 ? null : penaltyView.getTargets()) {
                    ImageView view;
                    if (Integer.parseInt("0") != 0) {
                        view = null;
                    } else {
                        view = (ImageView) target;
                    }
                    int seed = StringHelper.nextSeedA();
                    // A null target throws NullPointerException here before setHidden runs; the
                    // built text serves only as that exception's message.
                    Intrinsics.checkNotNullExpressionValue(view, StringHelper.decodeText(5, seed * 2 % seed != 0 ? StringHelper.decodeTextWithShift("", 116) : ""));
                    ViewUtils.setHidden(view, true);
                }
            } catch (DialogGaldeRexPenalty$startAnimations$2$ParseException e) {
            }
            return;
        }
        // No try here, so an exception thrown in this branch propagates to invoke's handler.
        PenaltyView penaltyDialog = (PenaltyView) this.dialog;
        int labelSeed;
        TextView chanceLabel;
        int step;
        if (Integer.parseInt("0") != 0) {
            labelSeed = 256;
            chanceLabel = null;
            step = 12;
        } else {
            chanceLabel = penaltyDialog.getChancePercent();
            labelSeed = 1132;
            step = 7;
        }
        int messageKey;
        int messageSeed;
        if (step != 0) {
            // 1132 / 246 is 4 by integer division; that value becomes the first argument to
            // decodeText.
            messageKey = labelSeed / 246;
            messageSeed = StringHelper.nextSeedA();
        } else {
            messageKey = 1;
            messageSeed = 1;
        }
        String message = StringHelper.decodeText(messageKey,
                messageSeed * 4 % messageSeed == 0 ? "" : StringHelper.decodeText(99, ""));
        DialogPenaltyAnimator self;
        int from;
        String text;
        int state;
        if (Integer.parseInt("0") != 0) {
            text = "0";
            self = null;
            from = 1;
            state = 5;
        } else {
            // Throws NullPointerException if getChancePercent returned null; message is used only
            // as the exception text.
            Intrinsics.checkNotNullExpressionValue(chanceLabel, message);
            self = this;
            state = 7;
            text = "0";
            from = 0;
        }
        int numCorrect;
        int scale;
        if (state != 0) {
            numCorrect = ((PenaltyView) self.dialog).getNumCorrect();
            text = "0";
            scale = 100;
            state = 0;
        } else {
            state += 9;
            scale = 0;
            numCorrect = 1;
        }
        if (Integer.parseInt(text) != 0) {
            state += 6;
        } else {
            // Integer division truncates: 9 correct gives 900 / 12 = 75, while 7 correct gives 700
            // / 12 = 58.
            numCorrect = numCorrect * scale / 12;
            state += 2;
            text = "0";
        }
        Integer duration;
        if (state != 0) {
            duration = 500;
            text = "0";
            state = 0;
        } else {
            state += 4;
            duration = null;
        }
        String suffix;
        if (Integer.parseInt(text) != 0) {
            state += 4;
            suffix = null;
        } else {
            state += 5;
            suffix = "";
            text = "0";
        }
        int mask;
        if (state != 0) {
            text = "0";
            mask = 88;
            state = 0;
        } else {
            state += 15;
            mask = 0;
        }
        DialogPenaltyAnimator labelOwner;
        if (Integer.parseInt(text) != 0) {
            state += 14;
            labelOwner = null;
        } else {
            // Counts the label from 0 up to the computed percent, with duration 500, suffix "" and
            // 88 as the last argument.
            ViewUtils.bindLabel(chanceLabel, from, numCorrect, duration, null, null, suffix, null, mask);
            state += 8;
            labelOwner = this;
            text = "0";
        }
        ProgressRing chanceProgressRing;
        float startProgress;
        if (state != 0) {
            chanceProgressRing = ((PenaltyView) labelOwner.dialog).getChanceProgressRing();
            text = "0";
            startProgress = 0.0F;
            state = 0;
        } else {
            state += 6;
            chanceProgressRing = null;
            startProgress = 1.0F;
        }
        int correct;
        if (Integer.parseInt(text) != 0) {
            state += 9;
            correct = 1;
        } else {
            correct = ((PenaltyView) this.dialog).getNumCorrect();
            state += 10;
            text = "0";
        }
        float factor;
        float endProgress;
        if (state != 0) {
            endProgress = correct;
            factor = 100.0F;
            text = "0";
            state = 0;
        } else {
            state += 11;
            endProgress = 1.0F;
            factor = 1.0F;
        }
        if (Integer.parseInt(text) != 0) {
            state += 5;
        } else {
            endProgress *= factor;
            factor = 12.0F;
            state += 4;
            text = "0";
        }
        int ringState;
        Integer ringDuration;
        if (state != 0) {
            ringDuration = 500;
            // endProgress becomes correct * 100 / 12 in float, so 7 correct gives about 58.33
            // here, against 58 on the label.
            endProgress /= factor;
            text = "0";
            ringState = 0;
        } else {
            ringState = state + 7;
            ringDuration = null;
        }
        if (Integer.parseInt(text) != 0) {
            ringState += 6;
            ringDuration = null;
        } else {
            ringState += 8;
        }
        // ringState is 8 after the branches above, so the ring animates from 0 to endProgress over
        // 500.
        if (ringState != 0) {
            chanceProgressRing.animateProgress(startProgress, endProgress, ringDuration, null, null);
        }
        // Runs exactly 12 times. getTargets must hold at least 12 entries or get(index) fails; any
        // extra entries are left untouched.
        for (int index = 0; index < 12; index++) {
            PenaltyView penaltyView = (PenaltyView) this.dialog;
            String flag;
            Object target;
            int targetState;
            if (Integer.parseInt("0") != 0) {
                flag = "0";
                target = null;
                targetState = 9;
            } else {
                target = penaltyView.getTargets().get(index);
                targetState = 5;
                flag = "0";
            }
            int keyBase;
            Object checkedTarget;
            int keyOffset;
            if (targetState != 0) {
                keyBase = -53;
                checkedTarget = target;
                keyOffset = -46;
                flag = "0";
            } else {
                checkedTarget = null;
                keyBase = 0;
                keyOffset = 0;
            }
            int targetKey;
            int targetSeed;
            if (Integer.parseInt(flag) != 0) {
                targetKey = 1;
                targetSeed = 1;
            } else {
                // -53 - (-46) gives -7 as the key passed to decodeText.
                targetKey = keyBase - keyOffset;
                targetSeed = StringHelper.nextSeedA();
            }
            String targetMessage = StringHelper.decodeText(targetKey,
                    targetSeed * 5 % targetSeed != 0 ? StringHelper.decodeTextWithShift("", 67)
                    : "");
            View targetView;
            float alpha;
            int animState;
            String animFlag;
            if (Integer.parseInt("0") != 0) {
                animFlag = "0";
                targetView = null;
                alpha = 1.0F;
                animState = 8;
            } else {
                // A null target throws NullPointerException here, with targetMessage as the
                // message, before any animation starts.
                Intrinsics.checkNotNullExpressionValue(checkedTarget, targetMessage);
                targetView = (View) target;
                alpha = 0.5F;
                animFlag = "0";
                animState = 5;
            }
            Integer animDuration;
            if (animState != 0) {
                animDuration = 500;
                animFlag = "0";
                animState = 0;
            } else {
                animState += 10;
                animDuration = null;
            }
            int delayIndex;
            int delayStep;
            if (Integer.parseInt(animFlag) != 0) {
                animState += 9;
                animDuration = null;
                delayIndex = 1;
                delayStep = 0;
            } else {
                delayStep = 50;
                animState += 8;
                delayIndex = index;
                animFlag = "0";
            }
            Integer delay;
            if (animState != 0) {
                // The delay is index * 50: 0 for the first target and 550 for the twelfth, so the
                // targets start one after another.
                delay = delayIndex * delayStep;
                animFlag = "0";
            } else {
                delay = null;
            }
            boolean enabled;
            float endAlpha;
            if (Integer.parseInt(animFlag) != 0) {
                enabled = true;
                endAlpha = 1.0F;
            } else {
                endAlpha = 0.0F;
                enabled = false;
            }
            // Passes 0.5, duration 500, the staggered delay, 0.0, false, false, null and 120.
            AnimationUtils.animateView(targetView, alpha, animDuration, delay, endAlpha, enabled, false, null, 120);
        }
    }
}
