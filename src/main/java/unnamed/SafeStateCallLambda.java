/*
 * Wraps a call to CardListFilter.toggle as a zero-argument function. Kinds 0 and 1 do the same
 * thing, so each invoke calls toggle exactly once. A DropDown$NullPointerException from toggle is
 * swallowed, and Unit is still returned.
 */
package unnamed;

import com.calsato.calsato21.customViews.DropDown$NullPointerException;

import app.galderex.knockout.CardListFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Merged lambda: both kinds toggle the target and ignore its failures.
public final class SafeStateCallLambda extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    public final Object target;

    /**
     * The target must be a CardListFilter by the time invoke runs, or the cast throws
     * ClassCastException.
     */
    public SafeStateCallLambda(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        try {
            switch (this.kind) {
                case 0:
                    try {
                        ((CardListFilter) this.target).toggle();
                    } catch (DropDown$NullPointerException e) {
                    }
                    return Unit.INSTANCE;
                case 1:
                    try {
                        ((CardListFilter) this.target).toggle();
                    } catch (DropDown$NullPointerException e2) {
                    }
                    return Unit.INSTANCE;
                default:
                    // Any other kind throws a NullPointerException.
                    throw null;
            }
        } catch (DropDown$NullPointerException e3) {
            return null;
        }
    }
}
