/*
 * Builds a zero-argument Kotlin function whose invoke casts the stored target to
 * OnlineLoadingDialog and returns the child found under one id as a plain View, with no further
 * cast. Kind 0 gives background and kind 1 gives dialog.
 */
package unnamed;

import android.view.View;

import app.dialogs2.OnlineLoadingDialog;

import com.calsato.calsato21.R;
import com.calsato.calsato21.dialogs.DialogOnlineLoading$background$2$NullPointerException;
import com.calsato.calsato21.dialogs.DialogOnlineLoading$dialog$2$ArrayOutOfBoundsException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Resolves the background or dialog view of the online loading dialog, selected by kind.
public final class DialogLoadingLookup extends Lambda<View> implements Function0<View> {

    /**
     * Chooses the id; values other than 0 and 1 reach the default and throw.
     */
    public final int kind;
    /**
     * Cast to OnlineLoadingDialog only when invoke runs, not when stored.
     */
    public final Object target;

    public DialogLoadingLookup(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final View invoke() {
        // Returned, as null, if the case's own exception type is caught.
        View result = null;
        switch (kind) {
            case 0: {
                try {
                    return ((OnlineLoadingDialog) target).findViewById(R.id.background);
                } catch(DialogOnlineLoading$background$2$NullPointerException e) {
                    return result;
                }
            }
            case 1: {
                try {
                    return ((OnlineLoadingDialog) target).findViewById(R.id.dialog);
                } catch(DialogOnlineLoading$dialog$2$ArrayOutOfBoundsException e) {
                    return result;
                }
            }
            // throw null raises a NullPointerException.
            default: throw null;
        }
    }
}
