/*
 * Looks up one of three TextViews on a GaldeRexKnockoutView by resource id, the view chosen by a
 * tag given at construction: 0 for textLeft, 1 for textRight, 2 for vs. Each invoke runs a fresh
 * findViewById and casts the result, and it returns null when the screen-specific exception for
 * that view is caught.
 */
package unnamed;

import android.widget.TextView;

import app.galderex.knockout.GaldeRexKnockoutView;

import com.calsato.calsato21.R;
import com.calsato.calsato21.customViews.GaldeRexKnockoutScreen$finalNameLeft$2$NullPointerException;
import com.calsato.calsato21.customViews.GaldeRexKnockoutScreen$finalNameRight$2$ArrayOutOfBoundsException;
import com.calsato.calsato21.customViews.GaldeRexKnockoutScreen$vs$2$Exception;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DotdViewLookup extends Lambda<TextView> implements Function0<TextView> {
    /**
     * Cast to GaldeRexKnockoutView on every call, so it must be of that type.
     */
    public final Object target;
    /**
     * Only 0, 1 and 2 are valid; any other value makes invoke throw a NullPointerException through
     * throw null.
     */
    public final int tag;

    public DotdViewLookup(int tag, Object target) {
        super(0);
        this.tag = tag;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final TextView invoke() {
        switch (this.tag) {
            case 0:
                try {
                    // The TextView cast throws ClassCastException if the id names a view of
                    // another type, while an id absent from the layout makes findViewById return
                    // null.
                    return (TextView) ((GaldeRexKnockoutView) this.target).findViewById(R.id.textLeft);
                } catch (GaldeRexKnockoutScreen$finalNameLeft$2$NullPointerException e) {
                    return null;
                }
            case 1:
                try {
                    return (TextView) ((GaldeRexKnockoutView) this.target).findViewById(R.id.textRight);
                } catch (GaldeRexKnockoutScreen$finalNameRight$2$ArrayOutOfBoundsException e2) {
                    return null;
                }
            case 2:
                try {
                    return (TextView) ((GaldeRexKnockoutView) this.target).findViewById(R.id.vs);
                } catch (GaldeRexKnockoutScreen$vs$2$Exception e3) {
                    return null;
                }
            default:
                throw null;
        }
    }
}
