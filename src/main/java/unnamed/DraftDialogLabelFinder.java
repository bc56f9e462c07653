/*
 * Looks up one of four TextViews inside a PenaltyView when invoked as a no-argument Kotlin
 * function; the mode set at construction picks chanceLabel, chancePercent, goalMissLabel or title.
 */
package unnamed;

import android.widget.TextView;

import app.dialogs2.PenaltyView;

import com.calsato.calsato21.dialogs.DialogGaldeRexShoot$chanceLabel$2$ArrayOutOfBoundsException;
import com.calsato.calsato21.dialogs.DialogGaldeRexShoot$chancePercent$2$IOException;
import com.calsato.calsato21.dialogs.DialogGaldeRexShoot$goalMissLabel$2$IOException;
import com.calsato.calsato21.dialogs.DialogGaldeRexShoot$title$2$NullPointerException;

public final class DraftDialogLabelFinder extends kotlin.jvm.internal.Lambda<TextView> implements kotlin.jvm.functions.Function0<TextView> {

    /**
     * Values 0 to 3 each select one view id in invoke; any other value makes invoke throw a
     * NullPointerException through throw null.
     */
    public final int mode;
    /**
     * Must be a PenaltyView: it is cast on every call, so another type fails with
     * ClassCastException.
     */
    public final Object target;

    public DraftDialogLabelFinder(int i, Object obj) {
        super(0);
        this.mode = i;
        this.target = obj;
    }

    /**
     * Each call searches the view tree again and keeps no result. findViewById yields null when no
     * view has the id, and each branch also returns null if its own caught exception type escapes
     * the lookup.
     */
    @Override
    public final TextView invoke() {
        int i = this.mode;
        if (i == 0) {
            try {
                return (TextView) ((PenaltyView) this.target).findViewById(com.calsato.calsato21.R.id.chanceLabel);
            } catch (DialogGaldeRexShoot$chanceLabel$2$ArrayOutOfBoundsException unused) {
                return null;
            }
        } else if (i == 1) {
            try {
                return (TextView) ((PenaltyView) this.target).findViewById(com.calsato.calsato21.R.id.chancePercent);
            } catch (DialogGaldeRexShoot$chancePercent$2$IOException unused) {
                return null;
            }
        } else if (i == 2) {
            try {
                return (TextView) ((PenaltyView) this.target).findViewById(com.calsato.calsato21.R.id.goalMissLabel);
            } catch (DialogGaldeRexShoot$goalMissLabel$2$IOException unused) {
                return null;
            }
        } else if (i == 3) {
            try {
                return (TextView) ((PenaltyView) this.target).findViewById(com.calsato.calsato21.R.id.title);
            } catch (DialogGaldeRexShoot$title$2$NullPointerException unused) {
                return null;
            }
        } else {
            throw null;
        }
    }
}
