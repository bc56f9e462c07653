/*
 * Looks up one of three TextViews inside a DialogFatalUpgrade, chosen by the kind code given at
 * construction: 0 returns the cardPosition view, 1 the titleLabel view and 2 the
 * upgradeButtonLabel view. Each call casts the target again and searches by resource id, so
 * nothing is cached between calls. If the lookup throws the dialog exception caught in that
 * branch, the call returns null instead of a view.
 */
package unnamed;

import android.widget.TextView;

import com.calsato.calsato21.R;
import com.calsato.calsato21.dialogs.DialogFatalUpgrade$cardPosition$2$ArrayOutOfBoundsException;
import com.calsato.calsato21.dialogs.DialogFatalUpgrade$titleLabel$2$Exception;
import com.calsato.calsato21.dialogs.DialogFatalUpgrade$upgradeButtonLabel$2$ParseException;

import app.dialogs2.DialogFatalUpgrade;

public final class LabelFinder extends kotlin.jvm.internal.Lambda<TextView> implements kotlin.jvm.functions.Function0<TextView> {

    /**
     * Cast to DialogFatalUpgrade on every invoke, so a target of another type fails with
     * ClassCastException only at that point, not at construction.
     */
    public final Object target;
    public final int kind;

    public LabelFinder(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final TextView invoke() {
        int i = this.kind;
        // Returned only after a caught exception, because a successful lookup returns directly
        // from its branch.
        TextView label = null;
        if (i != 0) {
            if (i == 1) {
                try {
                    DialogFatalUpgrade dialog = (DialogFatalUpgrade) this.target;
                    TextView textView = (TextView) dialog.findViewById(R.id.titleLabel);
                    return textView;
                } catch (DialogFatalUpgrade$titleLabel$2$Exception e) {
                    // the lookup failed, null is returned
                }
            } else if (i == 2) {
                try {
                    DialogFatalUpgrade dialog = (DialogFatalUpgrade) this.target;
                    TextView textView = (TextView) dialog.findViewById(R.id.upgradeButtonLabel);
                    return textView;
                } catch (DialogFatalUpgrade$upgradeButtonLabel$2$ParseException e) {
                    // the lookup failed, null is returned
                }
            } else {
                // Kinds outside 0 to 2 throw NullPointerException here.
                throw null;
            }
        } else {
            try {
                DialogFatalUpgrade dialog = (DialogFatalUpgrade) this.target;
                TextView textView = (TextView) dialog.findViewById(R.id.cardPosition);
                return textView;
            } catch (DialogFatalUpgrade$cardPosition$2$ArrayOutOfBoundsException e) {
                // the lookup failed, null is returned
            }
        }
        return label;
    }
}
