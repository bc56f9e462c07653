/*
 * Answers whether a View is fully transparent: invoke rejects a null view, then returns true
 * exactly when getAlpha() equals 0.0f. The three shared instances differ only in index, which
 * picks a branch with its own null-check message and its own caught exception type. A caught
 * exception makes the result null rather than true or false.
 */
package unnamed;

import android.view.View;

import app.ui.packopener.StringHelper;

import com.calsato.calsato21.dialogs.TimeIsUpFirstFailure;
import com.calsato.calsato21.dialogs.TimeIsUpSecondFailure;
import com.calsato.calsato21.dialogs.TimeIsUpThirdFailure;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlphaHiddenCheck extends Lambda<Boolean> implements Function1<View, Boolean> {
    /**
     * Selects the branch in invoke; only 0, 1 and 2 are handled.
     */
    public final int index;
    public static final AlphaHiddenCheck first = new AlphaHiddenCheck(0);
    public static final AlphaHiddenCheck second = new AlphaHiddenCheck(1);
    public static final AlphaHiddenCheck third = new AlphaHiddenCheck(2);

    public AlphaHiddenCheck(int i) {
        super(1);
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Boolean invoke(View view) {
        boolean z = false;
        int i = this.index;
        if (i == 0) {
            try {
                View view2 = view;
                int seed = StringHelper.seedOffset();
                // The null-check message is built through StringHelper, and which argument is
                // built depends on the remainder of seed*4 modulo seed; a seed of zero would make
                // % throw ArithmeticException first.
                Intrinsics.checkNotNullParameter(view2, StringHelper.pad(675, (seed * 4) % seed == 0 ? "" : StringHelper.decorate("", 112)));
                // Exact float comparison: an alpha of 0.001f gives false, while 0.0f and -0.0f
                // both give true.
                if (view.getAlpha() == 0.0f) {
                    z = true;
                }
            } catch (TimeIsUpFirstFailure e) {
                // Callers of this Boolean function can therefore receive null as well as true or
                // false.
                return null;
            }
            try {
                return Boolean.valueOf(z);
            } catch (TimeIsUpFirstFailure e2) {
                return null;
            }
        } else if (i == 1) {
            try {
                View view3 = view;
                int seed = StringHelper.seedOffset();
                Intrinsics.checkNotNullParameter(view3, StringHelper.pad(145, (seed * 3) % seed == 0 ? "" : StringHelper.decorate("", 60)));
                if (view.getAlpha() == 0.0f) {
                    z = true;
                }
            } catch (TimeIsUpSecondFailure e3) {
                return null;
            }
            try {
                return Boolean.valueOf(z);
            } catch (TimeIsUpSecondFailure e4) {
                return null;
            }
        } else if (i == 2) {
            try {
                View view4 = view;
                int seed = StringHelper.seed();
                Intrinsics.checkNotNullParameter(view4, StringHelper.decorate((seed * 3) % seed == 0 ? "" : StringHelper.pad(100, ""), 793));
                if (view.getAlpha() == 0.0f) {
                    z = true;
                }
            } catch (TimeIsUpThirdFailure e5) {
                return null;
            }
            try {
                return Boolean.valueOf(z);
            } catch (TimeIsUpThirdFailure e6) {
                return null;
            }
        } else {
            // Any other index, reachable through the public constructor, hits throw null and
            // raises NullPointerException.
            throw null;
        }
    }
}
