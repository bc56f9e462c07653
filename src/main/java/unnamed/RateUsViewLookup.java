/*
 * Resolves one of four views of a RateUsDialog by kind, calling findViewById on the dialog at
 * every invoke. It returns a plain View, so callers cast it themselves if they need a specific
 * widget type. kind and host are set once in the constructor.
 */
package unnamed;

import android.view.View;

import com.calsato.calsato21.R;
import com.calsato.calsato21.dialogs.RateUsBackgroundException;
import com.calsato.calsato21.dialogs.RateUsButtonException;
import com.calsato.calsato21.dialogs.RateUsCloseButtonException;
import com.calsato.calsato21.dialogs.RateUsDialogException;

import app.dialogs2.RateUsDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RateUsViewLookup extends Lambda<View> implements Function0<View> {
    /**
     * 0 selects background, 1 button, 2 closeButton and 3 dialog; other values make invoke throw
     * NullPointerException through throw null.
     */
    public final int kind;
    /**
     * Must be a RateUsDialog when invoke runs; otherwise the cast throws ClassCastException, which
     * no case catches.
     */
    public final Object host;

    /**
     * super(0) tells the Kotlin Lambda base that the function takes no arguments.
     */
    public RateUsViewLookup(int n, Object object) {
        super(0);
        this.kind = n;
        this.host = object;
    }

    @Override
    public final View invoke() {
        switch (this.kind) {
            default: {
                throw null;
            }
            case 3: {
                Object object;
                try {
                    int n;
                    object = this.host;
                    n = R.id.dialog;
                    return ((RateUsDialog)object).findViewById(n);
                }
                catch (RateUsDialogException rateUsDialogException) {
                    // The case-specific exception becomes a null result, so callers must handle
                    // null here as well as the null findViewById gives for an absent id.
                    return null;
                }
            }
            case 2: {
                Object object;
                try {
                    int n;
                    object = this.host;
                    n = R.id.closeButton;
                    return ((RateUsDialog)object).findViewById(n);
                }
                catch (RateUsCloseButtonException rateUsCloseButtonException) {
                    return null;
                }
            }
            case 1: {
                Object object;
                try {
                    int n;
                    object = this.host;
                    n = R.id.button;
                    return ((RateUsDialog)object).findViewById(n);
                }
                catch (RateUsButtonException rateUsButtonException) {
                    return null;
                }
            }
            case 0: {
                try {
                    int n;
                    Object object = this.host;
                    n = R.id.background;
                    return ((RateUsDialog)object).findViewById(n);
                }
                catch (RateUsBackgroundException rateUsBackgroundException) {
                    return null;
                }
            }
        }
    }
}
