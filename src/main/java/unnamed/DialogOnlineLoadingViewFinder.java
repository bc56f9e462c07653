/*
 * Returns one TextView from an OnlineLoadingDialog on each call, with caseIndex fixed at
 * construction: 0 looks up the cancel button and 1 the tip label. The dialog is held as an untyped
 * Object and cast on every call, so each lookup sees the dialog's current view tree. A failed
 * lookup yields null.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import com.calsato.calsato21.R;
import com.calsato.calsato21.dialogs.DialogOnlineLoadingCancelButtonException;
import com.calsato.calsato21.dialogs.DialogOnlineLoadingTipLabelException;

import app.dialogs2.OnlineLoadingDialog;

public final class DialogOnlineLoadingViewFinder extends kotlin.jvm.internal.Lambda<TextView> implements kotlin.jvm.functions.Function0<TextView> {
    public final int caseIndex;
    public final Object currentClass;

    public DialogOnlineLoadingViewFinder(int caseIndex, Object currentClass) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.caseIndex = caseIndex;
        this.currentClass = currentClass;
    }

    @Override
    public final TextView invoke() {
        TextView view;
        ViewGroup group;
        switch(this.caseIndex) {
            case 0:
                try {
                    group = (OnlineLoadingDialog)this.currentClass;
                    view = (TextView)group.findViewById(R.id.cancelButton);
                } catch (DialogOnlineLoadingCancelButtonException e) {
                    view = (TextView)null;
                }

                return view;
            case 1:
                try {
                    group = (OnlineLoadingDialog)this.currentClass;
                    view = (TextView)group.findViewById(R.id.tipLabel);
                } catch (DialogOnlineLoadingTipLabelException e) {
                    view = (TextView)null;
                }

                return view;
            default:
                // Any index other than 0 or 1 throws a NullPointerException, because throwing null
                // does that.
                throw null;
        }
    }

}
