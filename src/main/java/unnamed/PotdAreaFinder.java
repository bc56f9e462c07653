/*
 * Zero-argument lookup that finds an area view inside a PotdScreen, chosen by kind: 0 gives the
 * completed area and 1 gives the progress area. Each invoke casts target and repeats the
 * findViewById call.
 */
package unnamed;

import android.view.View;

import app.galderex.knockout.PotdScreen;
import com.calsato.calsato21.R;
import com.calsato.calsato21.customViews.PotdScreen$completedArea$2$IOException;
import com.calsato.calsato21.customViews.PotdScreen$progressArea$2$ParseException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PotdAreaFinder extends Lambda<View> implements Function0<View> {
    public final int kind;
    public final Object target;

    public PotdAreaFinder(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final View invoke() {
        View view = null;
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                // Kinds other than 0 and 1 throw NullPointerException.
                throw null;
            }

            try {
                view = ((PotdScreen) this.target).findViewById(R.id.potd_progress_area);
                return view;
            }
            catch(PotdScreen$progressArea$2$ParseException e) {
            }

            // Reached only after the caught exception, with view still null.
            return view;
        }

        try {
            view = ((PotdScreen) this.target).findViewById(R.id.completedArea);
        }
        catch(PotdScreen$completedArea$2$IOException e) {
        }

        // Kind 0 returns the found area, or null if the caught exception fired before the
        // assignment.
        return view;
    }
}
