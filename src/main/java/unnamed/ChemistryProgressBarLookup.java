/*
 * Lazily fetches one of a FatalPickScreen's two chemistry progress bars: kind 0 the left bar, kind
 * 1 the right bar, and other kinds throw a NullPointerException. Each call repeats the lookup
 * rather than caching it. A caught lookup exception makes the call return null.
 */
package unnamed;

import android.widget.ProgressBar;

import com.calsato.calsato21.R;
import com.calsato.calsato21.customViews.FatalPickScreen;
import com.calsato.calsato21.customViews.FatalPickScreen$chemistryProgressBarLeft$2$Exception;
import com.calsato.calsato21.customViews.FatalPickScreen$chemistryProgressBarRight$2$NullPointerException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChemistryProgressBarLookup extends Lambda<ProgressBar> implements Function0<ProgressBar>
{
    /**
     * 0 for left, 1 for right, chosen by whoever constructs the instance.
     */
    public final int kind;
    public final Object receiver;

    public ChemistryProgressBarLookup(int i, Object obj) {
        super(0);
        this.kind = i;
        this.receiver = obj;
    }



    @Override
    public final ProgressBar invoke()
    {
        int i = this.kind;
        if (i != 0)
        {
            if (i != 1)
            {
                throw null;
            }

            try {

                // The found view must be a ProgressBar, or the cast throws ClassCastException. A
                // missing id returns null.
                return (ProgressBar) ((FatalPickScreen) this.receiver).findViewById(R.id.chemistryProgressBarRight);

            } catch (FatalPickScreen$chemistryProgressBarRight$2$NullPointerException ignored) {

            }

              return null;
        }

        try {

            return (ProgressBar) ((FatalPickScreen) this.receiver).findViewById(R.id.chemistryProgressBarLeft);

        } catch (FatalPickScreen$chemistryProgressBarLeft$2$Exception ignored) {

        }

        return null;

    }
}
