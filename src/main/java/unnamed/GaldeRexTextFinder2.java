/*
 * Looks up one TextView inside a GaldeRexChooseHighestView, chosen by id: 0 buttonLeft, 1
 * buttonRight, 2 subtitle, 3 timerLabel. Each call repeats the findViewById lookup on target, and
 * nothing is cached here.
 */
package unnamed;

import android.widget.TextView;

import app.dialogs2.GaldeRexChooseHighestView;

import com.calsato.calsato21.dialogs.ButtonLeftFailure;
import com.calsato.calsato21.dialogs.ButtonRightFailure;
import com.calsato.calsato21.dialogs.SubtitleFailure;
import com.calsato.calsato21.dialogs.TimerLabelFailure;

public final class GaldeRexTextFinder2 extends kotlin.jvm.internal.Lambda<android.widget.TextView> implements kotlin.jvm.functions.Function0<android.widget.TextView> {
    public final int id;
    /**
     * Cast to GaldeRexChooseHighestView on each invoke; any other type gives ClassCastException
     * when the lookup runs.
     */
    public final Object target;


    public GaldeRexTextFinder2(int id, Object target) {
        super(0);
        this.id = id;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final android.widget.TextView invoke() {
        int i = this.id;
        if (i == 0) {
            try {
                // findViewById returns null when no view with that id is in the hierarchy, and the
                // cast passes null through; a found view that is not a TextView throws
                // ClassCastException.
                return (TextView) ((GaldeRexChooseHighestView)this.target).findViewById(com.calsato.calsato21.R.id.buttonLeft);
            } catch (ButtonLeftFailure unused) {
                return (TextView) null;
            }
        } else if (i == 1) {
            try {
                return (TextView) ((GaldeRexChooseHighestView)this.target).findViewById(com.calsato.calsato21.R.id.buttonRight);
            } catch (ButtonRightFailure unused2) {
                return (TextView) null;
            }
        } else if (i == 2) {
            try {
                return (TextView) ((GaldeRexChooseHighestView)this.target).findViewById(com.calsato.calsato21.R.id.subtitle);
            } catch (SubtitleFailure unused3) {
                return (TextView) null;
            }
        } else if (i == 3) {
            try {
                return (TextView) ((GaldeRexChooseHighestView)this.target).findViewById(com.calsato.calsato21.R.id.timerLabel);
            } catch (TimerLabelFailure unused4) {
                return (TextView) null;
            }
        } else {
            // Ids above 3 or below 0 throw NullPointerException through throw null.
            throw null;
        }
    }
}
