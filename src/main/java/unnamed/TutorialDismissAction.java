/*
 * Wraps a dismiss call on a TutorialDialog host as a no-argument Kotlin function. Kinds 0 and 1 do
 * the same thing, and any other kind throws NullPointerException.
 */
package unnamed;

import com.calsato.calsato21.dialogs.TutorialDialogException;

import app.dialogs2.TutorialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TutorialDismissAction extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    public final Object host;

    public TutorialDismissAction(int n, Object object) {
        super(0);
        this.kind = n;
        this.host = object;
    }

    @Override
    public final Unit invoke() {
        int n = this.kind;
        if (n == 0) {
            try {
                Object object = this.host;
                ((TutorialDialog)object).dismiss();
            }
            catch (TutorialDialogException tutorialDialogException) {
            }
            // A TutorialDialogException during dismiss is swallowed and Unit is still returned, so
            // the caller cannot tell that the dismiss failed.
            return Unit.INSTANCE;
        }
        // Reduces kind to a 1/0 flag so that only kind 1 reaches the second branch.
        n = n == 1 ? 1 : 0;
        if (n != 0) {
            try {
                Object object = this.host;
                ((TutorialDialog)object).dismiss();
            }
            catch (TutorialDialogException tutorialDialogException) {
            }
            return Unit.INSTANCE;
        }
        throw null;
    }
}
