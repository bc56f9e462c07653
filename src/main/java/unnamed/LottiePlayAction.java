/*
 * Runs one step of playing a Lottie animation on a LottieAnimationView, as a no-argument Kotlin
 * function picked by $id. Id 0 shows the view and removes its animator listeners, id 1 starts
 * playback, and any other id throws a NullPointerException through throw null.
 */
package unnamed;

import app.view.ViewUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.calsato.calsato21.fragments.packOpener.PackOpenerFragment_WalkoutKt$playLottie$1$ParseException;
import com.calsato.calsato21.fragments.packOpener.PackOpenerFragment_WalkoutKt$playLottie$2$ParseException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LottiePlayAction extends Lambda<Unit> implements Function0<Unit> {
    public final int $id;
    public final Object owner;

    public LottiePlayAction(int i, Object obj) {
        super(0);
        this.$id = i;
        this.owner = obj;
    }

    @Override
    public final Unit invoke() {
        LottieAnimationView lottieAnimationView;
        int i = this.$id;
        if (i == 0) {
            try {
                LottieAnimationView lottieAnimationView2 = (LottieAnimationView) this.owner;
                // parseInt of the literal "0" gives 0, so this test always passes and the view is
                // always made visible.
                if (Integer.parseInt("0") == 0) {
                    ViewUtils.setVisible(lottieAnimationView2, true);
                }
                lottieAnimationView = (LottieAnimationView) this.owner;
                lottieAnimationView.removeAllAnimatorListeners();
                return Unit.INSTANCE;
            } catch (PackOpenerFragment_WalkoutKt$playLottie$1$ParseException unused) {
        }
            // Unlike the other paths, this returns null rather than Unit when the caught exception
            // occurs.
            return null;
        } else if (i == 1) {
        try {
                ((LottieAnimationView) this.owner).playAnimation();
            } catch (PackOpenerFragment_WalkoutKt$playLottie$2$ParseException unused2) {
        }
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
