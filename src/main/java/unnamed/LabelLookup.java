/*
 * Finds a TextView in a DialogPresenter by resource id, with the kind code choosing idLabel for 0
 * or signInLabel for 1. The lookup runs again on each call. A caught dialog exception yields null,
 * and any other kind throws NullPointerException.
 */
package unnamed;

import android.widget.TextView;

import com.calsato.calsato21.R;
import com.calsato.calsato21.dialogs.DialogAbout$idLabel$2$Exception;
import com.calsato.calsato21.dialogs.DialogAbout$signInLabel$2$IOException;

import app.dialogs2.DialogPresenter;

public final class LabelLookup extends kotlin.jvm.internal.Lambda<TextView> implements kotlin.jvm.functions.Function0<TextView> {

    /**
     * Must be a DialogPresenter; the cast happens inside invoke, so a wrong type fails there with
     * ClassCastException.
     */
    public final Object dialog;
    public final int kind;

    public LabelLookup(int i, Object obj) {
        super(0);
        this.kind = i;
        this.dialog = obj;
    }

    @Override
    public final TextView invoke() {
        // Stays null unless a lookup succeeds and returns early.
        TextView textView = null;
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                try {
                    DialogPresenter aboutDialog = (DialogPresenter) this.dialog;

                    int labelId = R.id.signInLabel;
                    TextView label = (TextView) aboutDialog.findViewById(labelId);
                    return label;
                } catch (DialogAbout$signInLabel$2$IOException e) {
                    // the lookup failed, null is returned
                }
            } else {
                throw null;
            }
        } else {
            try {
                DialogPresenter aboutDialog = (DialogPresenter) this.dialog;

                // Kind 0 searches for idLabel, and the TextView cast assumes the view found under
                // that id is a TextView.
                int labelId = R.id.idLabel;

                TextView nullme = (TextView) aboutDialog.findViewById(labelId);
                return nullme;
            } catch (DialogAbout$idLabel$2$Exception e) {
                // the lookup failed, null is returned
            }
        }

        return textView;
    }
}
