/*
 * Returns one of four TextViews from a DotdScreenView, picked by a tag set at construction: 0
 * completedTimerLabel, 1 objectivesName, 2 rewardName, 3 timerLabel. No result is cached, because
 * every invoke calls findViewById again. A caught screen-specific exception makes invoke return
 * null instead of a view.
 */
package unnamed;

import android.widget.TextView;

import app.galderex.knockout.DotdScreenView;

import com.calsato.calsato21.R;
import com.calsato.calsato21.customViews.DotdScreen$completedTimerLabel$2$Exception;
import com.calsato.calsato21.customViews.DotdScreen$objectivesName$2$Exception;
import com.calsato.calsato21.customViews.DotdScreen$rewardName$2$NullPointerException;
import com.calsato.calsato21.customViews.DotdScreen$timerLabel$2$NullPointerException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DotdViewLookup2 extends Lambda<TextView> implements Function0<TextView> {
    /**
     * Cast to DotdScreenView on each call, so a wrong type fails only when invoked.
     */
    public final Object target;
    /**
     * Valid values run from 0 to 3.
     */
    public final int tag;

    public DotdViewLookup2(int tag, Object target) {
        super(0);
        this.tag = tag;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final TextView invoke() {
        // Each case catches only its own exception type; other exceptions, including a failed
        // cast, reach the caller.
        switch (this.tag) {
            case 0:
                try {
                    return (TextView) ((DotdScreenView) this.target).findViewById(R.id.completedTimerLabel);
                } catch (DotdScreen$completedTimerLabel$2$Exception e) {
                    return null;
                }
            case 1:
                try {
                    return (TextView) ((DotdScreenView) this.target).findViewById(R.id.objectivesName);
                } catch (DotdScreen$objectivesName$2$Exception e2) {
                    return null;
                }
            case 2:
                try {
                    return (TextView) ((DotdScreenView) this.target).findViewById(R.id.rewardName);
                } catch (DotdScreen$rewardName$2$NullPointerException e3) {
                    return null;
                }
            case 3:
                try {
                    return (TextView) ((DotdScreenView) this.target).findViewById(R.id.timerLabel);
                } catch (DotdScreen$timerLabel$2$NullPointerException e4) {
                    return null;
                }
            default:
                // A tag outside 0 to 3 ends here and raises a NullPointerException.
                throw null;
        }
    }
}
