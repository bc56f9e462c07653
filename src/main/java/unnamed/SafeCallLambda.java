/*
 * Wraps a call to DialogPresenter.animateIn as a zero-argument function. Kinds 0 and 1 make the
 * same call and return Unit, and a DialogAbout$Exception from animateIn is swallowed.
 */
package unnamed;

import com.calsato.calsato21.dialogs.DialogAbout$Exception;

import app.dialogs2.DialogPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Merged lambda: both kinds close the target dialog and ignore its failures.
public final class SafeCallLambda extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    public final Object target;

    /**
     * The arg becomes kind, and target is cast to DialogPresenter only when invoke runs.
     */
    public SafeCallLambda(int arg, Object target) {
        super(0);
        this.kind = arg;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        try {
            switch (this.kind) {
                case 0:
                    try {
                        ((DialogPresenter) this.target).animateIn();
                    } catch (DialogAbout$Exception e) {
                    }
                    return Unit.INSTANCE;
                case 1:
                    try {
                        ((DialogPresenter) this.target).animateIn();
                    } catch (DialogAbout$Exception e2) {
                    }
                    return Unit.INSTANCE;
                default:
                    // Kinds other than 0 and 1 throw a NullPointerException, which the outer catch
                    // does not handle.
                    throw null;
            }
        } catch (DialogAbout$Exception e3) {
            return null;
        }
    }
}
