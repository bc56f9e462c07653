/*
 * Looks up one of five TextViews inside a FatalTopBar when invoked as a no-argument Kotlin
 * function. Modes 0 to 4 pick lineLabelLeft, lineLabelRight, scoreLabelLeft, scoreLabelRight or
 * timerLabel.
 */
package unnamed;

import android.widget.TextView;

import com.calsato.calsato21.customViews.FatalTopBar;
import com.calsato.calsato21.customViews.FatalTopBar$lineLabelLeft$2$Exception;
import com.calsato.calsato21.customViews.FatalTopBar$lineLabelRight$2$NullPointerException;
import com.calsato.calsato21.customViews.FatalTopBar$scoreLabelLeft$2$NullPointerException;
import com.calsato.calsato21.customViews.FatalTopBar$scoreLabelRight$2$ArrayOutOfBoundsException;
import com.calsato.calsato21.customViews.FatalTopBar$timerLabel$2$ArrayOutOfBoundsException;

public final class FatalTopBarLabelFinder extends kotlin.jvm.internal.Lambda<TextView> implements kotlin.jvm.functions.Function0<TextView> {

    /**
     * Values 0 to 4 are valid; any other value makes invoke throw a NullPointerException through
     * throw null, and nothing checks the value at construction.
     */
    public final int mode;
    /**
     * Must be a FatalTopBar, because every branch casts it before calling findViewById.
     */
    public final Object target;

    public FatalTopBarLabelFinder(int i, Object obj) {
        super(0);
        this.mode = i;
        this.target = obj;
    }

    /**
     * Nothing is cached, so each call searches again. findViewById gives null when the id is
     * absent, the cast to TextView fails if the found view has another type, and each caught
     * exception type also leads to null.
     */
    @Override
    public final TextView invoke() {
        int i = this.mode;
        if (i == 0) {
            try {
                return (TextView) ((FatalTopBar) this.target).findViewById(com.calsato.calsato21.R.id.lineLabelLeft);
            } catch (FatalTopBar$lineLabelLeft$2$Exception unused) {
                return null;
            }
        } else if (i == 1) {
            try {
                return (TextView) ((FatalTopBar) this.target).findViewById(com.calsato.calsato21.R.id.lineLabelRight);
            } catch (FatalTopBar$lineLabelRight$2$NullPointerException unused) {
                return null;
            }
        } else if (i == 2) {
            try {
                return (TextView) ((FatalTopBar) this.target).findViewById(com.calsato.calsato21.R.id.scoreLabelLeft);
            } catch (FatalTopBar$scoreLabelLeft$2$NullPointerException unused) {
                return null;
            }
        } else if (i == 3) {
            try {
                return (TextView) ((FatalTopBar) this.target).findViewById(com.calsato.calsato21.R.id.scoreLabelRight);
            } catch (FatalTopBar$scoreLabelRight$2$ArrayOutOfBoundsException unused) {
                return null;
            }
        } else if (i == 4) {
            try {
                return (TextView) ((FatalTopBar) this.target).findViewById(com.calsato.calsato21.R.id.timerLabel);
            } catch (FatalTopBar$timerLabel$2$ArrayOutOfBoundsException unused) {
                return null;
            }
        } else {
            throw null;
        }
    }
}
