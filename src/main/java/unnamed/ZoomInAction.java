/*
 * Runs one of two view actions on target, chosen by id. Id 0 resets a plain View through
 * ViewUtils.reset. Id 1 treats target as a PenaltyView and animates the alpha of its goal miss
 * label through AnimationUtils.animateAlpha. invoke and animateIn branch on the same ids, so
 * invoke for id 1 delegates to animateIn, and ids other than 0 and 1 end in throw null.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import app.dialogs2.PenaltyView;
import app.ui.packopener.StringHelper;
import app.view.ViewUtils;
import app.animation.AnimationUtils;

import com.calsato.calsato21.dialogs.ZoomInTargetFirstFailure;
import com.calsato.calsato21.dialogs.ZoomInTargetSecondFailure;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ZoomInAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int id;
    public final Object target;


    public ZoomInAction(int id, Object target) {
        super(0);
        this.id = id;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final kotlin.Unit invoke() {
        int i = this.id;
        if (i == 0) {
            try {
                ViewUtils.reset((View)this.target);
            } catch (ZoomInTargetFirstFailure unused) {
            }
            try {
                return Unit.INSTANCE;
            } catch (ZoomInTargetFirstFailure unused3) {
                return null;
            }
        } else if (i == 1) {
            try {
                // A ZoomInTargetSecondFailure makes invoke return null here, while id 0 swallows
                // its failure and still returns Unit.INSTANCE.
                animateIn();
            } catch (ZoomInTargetSecondFailure unused2) {
                return null;
            }
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }

    public final void animateIn() {
        int i = this.id;
        if (i == 0) {
            try {
                ViewUtils.reset((View)this.target);
            } catch (ZoomInTargetFirstFailure unused) {
            }
        } else if (i == 1) {
            // Looks up the goal miss label and starts its alpha animation.
            int seed = 1;
            PenaltyView host = (PenaltyView)this.target;
            String alphaText = "0";
            int flag = Integer.parseInt("0");
            int duration = 256;
            int step;
            int base;
            TextView view;
            // Integer.parseInt("0") is 0, so this branch is skipped; the else branch sets view to
            // the label, base to 255 and step to 7.
            if (flag != 0) {
                step = 4;
                view = null;
                base = 256;
            } else {
                view = host.getGoalMissLabel();
                base = 255;
                step = 7;
            }
            int length;
            if (step != 0) {
                // With step 7, length = 255 / 84 = 3 by integer division, and seed is replaced by
                // StringHelper.seedOffset().
                length = base / 84;
                seed = StringHelper.seedOffset();
            } else {
                length = 1;
            }
            String name = StringHelper.pad(length,
                    seed * 4 % seed != 0 ? StringHelper.decorate("", 56) : "");
            int next;
            String text;
            if (Integer.parseInt("0") != 0) {
                next = 8;
                view = null;
                text = "";
            } else {
                // Throws if getGoalMissLabel returned null, so animateAlpha is never reached with
                // a null label on this path.
                Intrinsics.checkNotNullExpressionValue(view, name);
                duration = 500;
                next = 3;
                text = "";
            }
            Integer boxedDuration;
            if (next != 0) {
                boxedDuration = duration;
            } else {
                boxedDuration = null;
                alphaText = text;
            }
            // duration is 500 from the else branch and alphaText is still "0", so the call
            // receives boxedDuration 500 and 0.0F as its alpha argument.
            AnimationUtils.animateAlpha(view, boxedDuration, null, null, Integer.parseInt(alphaText) != 0 ? 1.0F : 0.0F, false, null, 62);
        } else {
            throw null;
        }
    }
}
