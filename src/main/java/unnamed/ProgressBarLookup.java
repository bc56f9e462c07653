/*
 * Hands out one of two ProgressBars from a MatchHelper each time it is called, picked by kind: 0
 * gives the cards progress bar and 1 gives the level progress bar. Each lookup is cast to
 * ProgressBar, and the branch's own exception type gives a null result.
 */
package unnamed;

import android.widget.ProgressBar;

import app.galderex.knockout.MatchHelper;

import com.calsato.calsato21.R;
import com.calsato.calsato21.customViews.TopBar$cardsProgressBar$2$ParseException;
import com.calsato.calsato21.customViews.TopBar$levelProgressBar$2$ParseException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProgressBarLookup extends Lambda<ProgressBar> implements Function0<ProgressBar> {
    /**
     * Chooses which progress bar invoke returns. Any other value throws a NullPointerException.
     */
    public final int kind;
    /**
     * Cast to MatchHelper in both branches, so it must be one or invoke fails with
     * ClassCastException.
     */
    public final Object owner;

    public ProgressBarLookup(int i, Object obj) {
        super(0);
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final ProgressBar invoke() {
        ProgressBar progressBar = null;
        switch (this.kind) {
            case 0:
                try {
                    // A missing id gives null from findViewById, which the cast lets through. A
                    // view of another class throws ClassCastException, which is not caught.
                    return (ProgressBar) ((MatchHelper) this.owner).findViewById(R.id.cardsProgressBar);
                } catch (TopBar$cardsProgressBar$2$ParseException e) {
                    return progressBar;
                }
            case 1:
                try {
                    return (ProgressBar) ((MatchHelper) this.owner).findViewById(R.id.levelProgressBar);
                } catch (TopBar$levelProgressBar$2$ParseException e) {
                    return progressBar;
                }
            default:
                // throw null raises a NullPointerException for any kind other than 0 or 1.
                throw null;
        }
    }
}
