/*
 * Returns, as a no-argument function, one of the two progress-ring background ImageViews of a
 * draft summary view, chosen by the $id given at construction: 0 for the bottom ring, 1 for the
 * top ring.
 */
package unnamed;

import android.widget.ImageView;

import app.galderex.knockout.DraftSummaryView;

import com.calsato.calsato21.R;
import com.calsato.calsato21.customViews.DraftSummary$totalProgressRingBackgroundBottom$2$NullPointerException;
import com.calsato.calsato21.customViews.DraftSummary$totalProgressRingBackgroundTop$2$ParseException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DraftSummaryRingLookup extends Lambda<ImageView> implements Function0<ImageView> {
    public final int $id;
    public final Object this$0;

    public DraftSummaryRingLookup(int i, Object obj) {
        super(0);
        this.$id = i;
        this.this$0 = obj;
    }

    @Override
    public final ImageView invoke() {
        int i = this.$id;
        if (i == 0) {
            try {
                // The cast to ImageView throws ClassCastException if the view under that id has
                // another type, because only the named exception is caught and turned into null.
                return (ImageView) ((DraftSummaryView) this.this$0).findViewById(R.id.totalProgressRingBackgroundBottom);
            } catch (DraftSummary$totalProgressRingBackgroundBottom$2$NullPointerException e) {
                return null;
            }
        } else if (i == 1) {
            try {
                return (ImageView) ((DraftSummaryView) this.this$0).findViewById(R.id.totalProgressRingBackgroundTop);
            } catch (DraftSummary$totalProgressRingBackgroundTop$2$ParseException e2) {
                return null;
            }
        } else {
            // Any id other than 0 or 1 ends in a NullPointerException.
            throw null;
        }
    }
}
