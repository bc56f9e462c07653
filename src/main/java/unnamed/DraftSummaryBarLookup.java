/*
 * Gives one ProgressBar from a draft summary view each time `invoke` is called. Index 0 picks
 * chemistryProgressBar, 1 leaguesProgressBar and 2 nationsProgressBar. The stored target is cast
 * to DraftSummaryView and searched with `findViewById` on every call. No result is kept between
 * calls.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import app.galderex.knockout.DraftSummaryView;

import com.calsato.calsato21.R;
import com.calsato.calsato21.customViews.DraftSummaryChemistryProgressBarException;
import com.calsato.calsato21.customViews.DraftSummaryLeaguesProgressBarException;
import com.calsato.calsato21.customViews.DraftSummaryNationsProgressBarException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Lazily finds one of the draft summary's progress bars; the index picks which one. */
public final class DraftSummaryBarLookup extends Lambda<ProgressBar> implements Function0<ProgressBar> {
    /**
     * Valid values are 0, 1 and 2; any other value makes `invoke` throw.
     */
    public final int index;
    /**
     * Must be a DraftSummaryView at call time, or the cast in `invoke` throws ClassCastException.
     */
    public final Object target;

    public DraftSummaryBarLookup( int index, Object target) {
        super(0);
        this.index = index;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ProgressBar invoke() {
        View findViewById;
        int i = this.index;
        // Returned as null only from the catch blocks, when the lookup raises the exception paired
        // with that id.
        ProgressBar progressBar = null;
        if (i == 0) {
            try {
                ViewGroup root = (DraftSummaryView) this.target;
                findViewById = root.findViewById(R.id.chemistryProgressBar);
            } catch (DraftSummaryChemistryProgressBarException e3) {
                return progressBar;
            }
        } else if (i == 1) {
            try {
                ViewGroup root2 = (DraftSummaryView) this.target;
                findViewById = root2.findViewById(R.id.leaguesProgressBar);
            } catch (DraftSummaryLeaguesProgressBarException e2) {
                return progressBar;
            }
        } else if (i == 2) {
            try {
                ViewGroup root3 = (DraftSummaryView) this.target;
                findViewById = root3.findViewById(R.id.nationsProgressBar);
            } catch (DraftSummaryNationsProgressBarException e) {
                return progressBar;
            }
        } else {
            // Any index other than 0 to 2 reaches this line, and `throw null` raises a
            // NullPointerException.
            throw null;
        }
        // A missing id yields null, which the cast keeps; a found view that is not a ProgressBar
        // throws ClassCastException.
        return (ProgressBar) findViewById;
    }
}
