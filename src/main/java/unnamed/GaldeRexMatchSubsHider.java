/*
 * Two no-argument actions used when substitutes are hidden on a match screen, chosen by $id. Id 0
 * hides the substitute button it holds. Id 1 clears the fragment's subsShowing flag and then
 * resumes the match only if it has started, is neither paused nor over, and has no pending event.
 * Each branch returns Unit on success and null if its own IOException type is raised.
 */
package unnamed;

import app.ui.packopener.StringHelper;

import app.galderex.match.GaldeRexMatchFragment;

import app.view.ViewUtils;

import com.calsato.calsato21.customViews.GaldeRexMatchSubButton;
import com.calsato.calsato21.fragments.galdeRex.GaldeRexMatchFragment$NullPointerException;
import com.calsato.calsato21.fragments.galdeRex.GaldeRexMatchFragment_SubsKt$hideSubs$1$IOException;
import com.calsato.calsato21.fragments.galdeRex.GaldeRexMatchFragment_SubsKt$hideSubs$2$IOException;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GaldeRexMatchSubsHider extends Lambda<Unit> implements Function0<Unit> {
    public final int $id;
    public final Object this$0;

    public GaldeRexMatchSubsHider(int i, Object obj) {
        super(0);
        this.$id = i;
        this.this$0 = obj;
    }

    @Override
    public final Unit invoke() {
        if (this.$id == 0) {
            GaldeRexMatchSubButton galdeRexMatchSubButton = (GaldeRexMatchSubButton) this.this$0;
            try {
                // Integer.parseInt("0") is 0, so the else branch always runs and the held button
                // goes into the null check below.
                int parsed = Integer.parseInt("0");
                int dividend = 256;
                int stage;
                GaldeRexMatchSubButton checkedButton;
                int divisor;
                if (parsed != 0) {
                    stage = 6;
                    checkedButton = null;
                    divisor = 256;
                } else {
                    dividend = 687;
                    checkedButton = galdeRexMatchSubButton;
                    divisor = 215;
                    stage = 15;
                }
                int key;
                int seed;
                if (stage != 0) {
                    // With the else branch taken, key is 687 / 215 = 3 by integer division.
                    key = dividend / divisor;
                    seed = StringHelper.secondarySeed();
                } else {
                    seed = 1;
                    key = 1;
                }
                // Fails with a NullPointerException before hiding anything if the held button is
                // null.
                Intrinsics.checkNotNullExpressionValue(checkedButton,
                        StringHelper.decodeKeyed(key, seed * 4 % seed == 0 ? "" : StringHelper.decodeKeyed(12, "")));
                ViewUtils.setHidden(galdeRexMatchSubButton, true);
                return Unit.INSTANCE;
            } catch (GaldeRexMatchFragment_SubsKt$hideSubs$1$IOException e) {
                return null;
            }
        } else if (this.$id == 1) {
            try {
                GaldeRexMatchFragment galdeRexMatchFragment = (GaldeRexMatchFragment) this.this$0;
                // A null fragment throws here, before any state changes.
                Objects.requireNonNull(galdeRexMatchFragment);
                try {
                    // The flag is cleared whether or not the match resumes below.
                    galdeRexMatchFragment.subsShowing = false;
                } catch (GaldeRexMatchFragment$NullPointerException e2) {
                }
                GaldeRexMatchFragment galdeRexMatchFragment2 = (GaldeRexMatchFragment) this.this$0;
                // All four conditions must hold for resumeMatch to run; otherwise the match stays
                // stopped.
                if (!galdeRexMatchFragment2.paused && !galdeRexMatchFragment2.matchOver && galdeRexMatchFragment2.started && galdeRexMatchFragment2.pendingEvent == null) {
                    galdeRexMatchFragment2.resumeMatch();
                }
                return Unit.INSTANCE;
            } catch (GaldeRexMatchFragment_SubsKt$hideSubs$2$IOException e3) {
                return null;
            }
        } else {
            throw null;
        }
    }
}
