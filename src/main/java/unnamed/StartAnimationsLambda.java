/*
 * Runs one of two animation callbacks on a PenaltyView, the mode fixed at construction. invoke
 * calls runAnimation, which branches on the same mode: mode 1 makes every target view visible,
 * while mode 0 animates the chance percentage from 0, animates the progress ring to the same share
 * and animates each of the 12 targets with a delay that grows with its index. A caught exception
 * of the matching type makes invoke return null instead of Unit.INSTANCE.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.dialogs2.PenaltyView;
import app.view.ViewUtils;

import com.calsato.calsato21.customViews.ProgressRing;
import com.calsato.calsato21.dialogs.DialogGaldeRexShoot$startAnimations$1$NullPointerException;
import com.calsato.calsato21.dialogs.DialogGaldeRexShoot$startAnimations$2$NullPointerException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.animation.AnimationUtils;

public final class StartAnimationsLambda extends Lambda<Unit> implements Function0<Unit> {
    // selects which of the two startAnimations callbacks runs
    public final int mode;
    /**
     * Cast to PenaltyView each time runAnimation runs.
     */
    public final Object source;
    public StartAnimationsLambda(int i, Object obj) {
        super(0);
        this.mode = i;
        this.source = obj;
    }

    @Override
    public Unit invoke() {
        Unit unit;
        switch (this.mode) {
            case 0:
                try {
                    runAnimation();
                    unit = Unit.INSTANCE;
                } catch (DialogGaldeRexShoot$startAnimations$1$NullPointerException ignored) {
                    // A caught failure returns null rather than Unit.INSTANCE, so the result shows
                    // whether the animation call threw this type.
                    unit = null;
                }
                return unit;
            case 1:
                try {
                    runAnimation();
                    unit = Unit.INSTANCE;
                } catch (DialogGaldeRexShoot$startAnimations$2$NullPointerException ignored) {
                    unit = null;
                }
                return unit;
            default:
                throw null;
        }
    }

    public final void runAnimation() {
        // Mode 1 path: shows the targets and returns before any of the mode 0 animation work.
        if (this.mode != 0) {
            if (this.mode != 1) {
                // Reached only when runAnimation is called directly with a mode other than 0 or 1,
                // since invoke's default case throws without calling it.
                throw null;
            }
            PenaltyView dialog = (PenaltyView) this.source;
            // Integer.parseInt("0") is 0, so this test is false and the real target list is used;
            // each element is cast to ImageView and made visible.
            for (Object target : Integer.parseInt("0") != 0 ? null : dialog.getTargets()) {
                ViewUtils.setVisible(Integer.parseInt("0") != 0 ? null : (ImageView) target, true);
            }
            return;
        }
        PenaltyView dialogGaldeRexShoot = (PenaltyView) this.source;
        TextView textView;
        if (Integer.parseInt("0") != 0) {
            textView = null;
        } else {
            textView = dialogGaldeRexShoot.getChancePercent();
        }
        int percent;
        Integer num;
        if (Integer.parseInt("0") != 0) {
            percent = 1;
            num = null;
        } else {
            // share of the 12 targets hit, in percent
            percent = ((PenaltyView) this.source).getNumCorrect() * 100 / 12;
            num = 500;
        }
        ViewUtils.animateNumber(textView, 0, percent, num, null, null, "",
                null, 88);
        ProgressRing chanceProgressRing;
        float progress;
        if (Integer.parseInt("0") != 0) {
            chanceProgressRing = null;
            progress = 1.0f;
            num = null;
        } else {
            chanceProgressRing =
                    ((PenaltyView) this.source)
                            .getChanceProgressRing();
            // Float division keeps the fraction, so 7 correct gives about 58.33 for the ring while
            // the text ends at 58.
            progress =
                    ((PenaltyView) this.source).getNumCorrect() * 100.0f / 12.0f;
            num = 500;
        }
        chanceProgressRing.animateProgress(0.0f, progress, num,
                null, null);
        int index = 0;
        // Walks a fixed 12 targets, matching the 12 used as the divisor above; with index * 50 the
        // delays run 0, 50, and so on up to 550 for the last target.
        while (index < 12) {
            View view;
            float level;
            if (Integer.parseInt("0") != 0) {
                view = null;
                level = 1.0f;
            } else {
                // Every target gets the same level 0.5f; only the delay differs per index.
                level = 0.5f;
                view = (View) ((PenaltyView) this.source)
                        .getTargets()
                        .get(index);
            }
            // each target is delayed by 50 per index
            AnimationUtils.animate(view, level, Integer.parseInt("0") != 0 ?
                    null : 500, Integer.parseInt("0") != 0 ? null : index * 50,
                    Integer.parseInt("0") != 0 ? 1.0f : 0.0f,
                    Integer.parseInt("0") != 0, false,
                    null, 120);
            index++;
        }
    }
}
