/*
 * One-argument handler that takes a View and checks it is non-null with
 * Intrinsics.checkNotNullParameter. It then calls into a TradingFragment chosen by kind: 0 calls
 * resetSelection, 1 to 3 call refreshViews, and any other kind throws NullPointerException. The
 * parameter name given to the check is built by StringHelper from a seed on every invoke. A null
 * view fails the check with NullPointerException before the fragment method runs.
 */
package unnamed;

import android.view.View;

import app.trading.TradingFragment;
import app.ui.packopener.StringHelper;
import com.calsato.calsato21.fragments.trading.TradingFragment$initialize$1$ArrayOutOfBoundsException;
import com.calsato.calsato21.fragments.trading.TradingFragment$initialize$5$ArrayOutOfBoundsException;
import com.calsato.calsato21.fragments.trading.TradingFragment$initialize$6$ArrayOutOfBoundsException;
import com.calsato.calsato21.fragments.trading.TradingFragment$initialize$7$ArrayOutOfBoundsException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TradingViewHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final int kind;
    public final Object target;

    public TradingViewHandler(int kind, Object target) {
        // super(1) sets the arity to one, matching the single View argument of Function1.
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke(View view) {
        Unit unit = null;
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind == 3) {
                        try {
                            // Kind 3: the seed only selects which string StringHelper.decode turns
                            // into the parameter name. That name only affects the check's error
                            // message, not whether the check passes.
                            int seed = StringHelper.seed();
                            // null check on the view argument
                            Intrinsics.checkNotNullParameter(((View) view), StringHelper.decode(seed * 4 % seed == 0 ? "jp" : StringHelper.unmask(0x13, "\"#\'8%(7(.-3/+0"), 3));
                            ((TradingFragment) this.target).refreshViews();
                            unit = Unit.INSTANCE;
                            return unit;
                        }
                        catch(TradingFragment$initialize$7$ArrayOutOfBoundsException e) {
                        }

                        // Reached only after the caught exception, so kind 3 then returns null
                        // rather than Unit.
                        return unit;
                    }

                    // Any kind other than 0 to 3 throws NullPointerException.
                    throw null;
                }
                else {
                    try {
                        // Kind 2 uses altSeed instead of seed and wraps refreshViews in its own
                        // try. A caught failure there still reaches the Unit assignment, so kind 2
                        // returns Unit where kinds 0, 1 and 3 would return null.
                        int seed = StringHelper.altSeed();
                        Intrinsics.checkNotNullParameter(((View) view), StringHelper.unmask(40, seed * 2 % seed != 0 ? StringHelper.decode(">=cifd;>%{!qru|\u007f{y+q{}-zjdee5og6:``nk;i", 88) : "a}"));
                        try {
                            ((TradingFragment) this.target).refreshViews();
                        }
                        catch(TradingFragment$initialize$6$ArrayOutOfBoundsException e) {
                        }
                    }
                    catch(TradingFragment$initialize$6$ArrayOutOfBoundsException e) {
                    }
                    try {
                        unit = Unit.INSTANCE;
                    }
                    catch(TradingFragment$initialize$6$ArrayOutOfBoundsException e) {
                    }

                    return unit;
                }
            }
            else {
                try {
                    int seed = StringHelper.seed();
                    // Kind 1 refreshes the views like kinds 2 and 3, but returns from inside the
                    // try.
                    Intrinsics.checkNotNullParameter(((View) view), StringHelper.decode(seed * 3 % seed != 0 ? StringHelper.decode("\ud877\ude57", 0x4A) : ".<", 71));
                    ((TradingFragment) this.target).refreshViews();
                    unit = Unit.INSTANCE;
                    return unit;
                }
                catch(TradingFragment$initialize$5$ArrayOutOfBoundsException e) {
                }

                // Reached only when the caught exception fires, so kind 1 returns null here.
                return unit;
            }
        }
        else {
            try {
                int seed = StringHelper.seed();
                // Kind 0 resets the selection instead of refreshing views.
                Intrinsics.checkNotNullParameter(((View) view), StringHelper.decode(seed * 3 % seed == 0 ? "lr" : StringHelper.unmask(0x5B, "jkopmqostuktt|"), 5));
                ((TradingFragment) this.target).resetSelection();
                unit = Unit.INSTANCE;
                return unit;
            }
            catch(TradingFragment$initialize$1$ArrayOutOfBoundsException e) {
            }

            // As with kinds 1 and 3, a caught exception makes kind 0 return null instead of Unit.
            return unit;
        }
    }
}
