/*
 * Each invoke casts target to TradingFragment and calls one or two of its methods in a fixed
 * order. It swallows the listed exception types and returns Unit.INSTANCE after the calls, even
 * when one of them failed with a caught type. kind is fixed at construction, so one instance
 * always runs the same step.
 */
package unnamed;

import app.dialogs.AppGlobals;
import app.trading.TradingFragment;
import com.calsato.calsato21.fragments.trading.TradingFragment$IOException;
import com.calsato.calsato21.fragments.trading.TradingFragment$initialize$2$ArrayOutOfBoundsException;
import com.calsato.calsato21.fragments.trading.TradingFragment$initialize$3$ArrayOutOfBoundsException;
import com.calsato.calsato21.fragments.trading.TradingFragment$initialize$4$ArrayOutOfBoundsException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Function0 step for TradingFragment: kind 0 resets selection and ends editing (the clear button), kind
 * 1 resets then leaves the trade (the back button), kind 2 starts a trade; any other kind throws
 * NullPointerException.
 */
public final class TradingStepRunner extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    /**
     * Must be a TradingFragment for kinds 0 to 2. The cast happens in invoke, not in the
     * constructor.
     */
    public final Object target;

    public TradingStepRunner(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        Unit unit = null;
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    throw null;
                }

                try {
                    // Kind 2: a caught exception from startTrade is swallowed, and Unit is still
                    // returned.
                    TradingFragment fragment = (TradingFragment) this.target;
                    try {
                        fragment.startTrade();
                    }
                    catch(TradingFragment$initialize$4$ArrayOutOfBoundsException e) {
                    }
                }
                catch(TradingFragment$initialize$4$ArrayOutOfBoundsException e) {
                }
                try {
                    unit = Unit.INSTANCE;
                }
                catch(TradingFragment$initialize$4$ArrayOutOfBoundsException e) {
                }

                // Every handled kind returns Unit.INSTANCE, because the assignment sits outside
                // the try around the fragment calls.
                return unit;
            }

            // Selection is reset before the trade is left; if resetSelection throws a caught
            // exception, leaveTrade() is skipped.
            try {
                ((TradingFragment) this.target).resetSelection();
                ((TradingFragment) this.target).leaveTrade();
            }
            catch(TradingFragment$initialize$3$ArrayOutOfBoundsException e) {
            }
            catch(TradingFragment$IOException e) {
            }

            try {
                unit = Unit.INSTANCE;
            }
            catch(TradingFragment$initialize$3$ArrayOutOfBoundsException e) {
            }

            // Kind 1 returns Unit whether or not leaveTrade was reached.
            return unit;
        }

        // Kind 0: resetSelection runs before endEditing. If resetSelection throws one of the
        // caught types, endEditing is skipped and invoke still returns Unit.
        try {
            ((TradingFragment) this.target).resetSelection();
            ((TradingFragment) this.target).endEditing();
        }
        catch(TradingFragment$initialize$2$ArrayOutOfBoundsException e) {
        }
        catch(TradingFragment$IOException e) {
        }

        try {
            unit = Unit.INSTANCE;
        }
        catch(TradingFragment$initialize$2$ArrayOutOfBoundsException e) {
        }

        return unit;
    }
}
