/*
 * Supplies the back button, background or percent separator of a DraftSummaryView on demand. Each
 * invoke casts the stored owner, calls findViewById with the id the variant picks and returns the
 * plain View. If that lookup throws the exception type caught for its case, the result is null; a
 * missing id also gives null.
 */
package unnamed;

import android.view.View;

import app.galderex.knockout.DraftSummaryView;
import com.calsato.calsato21.R;
import com.calsato.calsato21.customViews.DraftSummaryBackButtonException;
import com.calsato.calsato21.customViews.DraftSummaryBackgroundException;
import com.calsato.calsato21.customViews.DraftSummaryPercentSeparatorException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Lazily looks up a view of a DraftSummaryView; the variant selects which one. */
public final class DraftSummaryViewFinder extends Lambda<View> implements Function0<View> {
    /**
     * 0 backButton, 1 background, 2 percentSeparator.
     */
    public final int variant;
    /**
     * Cast to DraftSummaryView on every call, so an owner of another type fails with
     * ClassCastException.
     */
    public final Object owner;

    public DraftSummaryViewFinder(int i, Object obj) {
        super(0);
        this.variant = i;
        this.owner = obj;
    }

    @Override
    public final View invoke() {
        switch (this.variant) {
            case 0:
                try {
                    return ((DraftSummaryView) this.owner).findViewById(R.id.backButton);
                } catch (DraftSummaryBackButtonException e) {
                    return null;
                }
            case 1:
                try {
                    return ((DraftSummaryView) this.owner).findViewById(R.id.background);
                } catch (DraftSummaryBackgroundException e2) {
                    return null;
                }
            case 2:
                try {
                    return ((DraftSummaryView) this.owner).findViewById(R.id.percentSeparator);
                } catch (DraftSummaryPercentSeparatorException e3) {
                    return null;
                }
            default:
                // Throwing null raises NullPointerException when the variant is outside 0 to 2.
                throw null;
        }
    }
}
