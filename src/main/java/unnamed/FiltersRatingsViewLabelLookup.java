/*
 * Returns, as a no-argument function, one of five TextViews of a ratings filter view, picked by
 * the $id fixed at construction. Ids 0 and 2 give the exact and range buttons, 1 the exact-rating
 * label, and 3 and 4 the left and right range-rating labels. Each case catches only its own
 * exception type and yields null for it, and an id outside 0–4 throws a NullPointerException.
 */
package unnamed;

import android.widget.TextView;

import app.galderex.knockout.FiltersRatingsView;

import com.calsato.calsato21.R;
import com.calsato.calsato21.customViews.FiltersRatingsView$exactButton$2$Exception;
import com.calsato.calsato21.customViews.FiltersRatingsView$exactRatingLabel$2$Exception;
import com.calsato.calsato21.customViews.FiltersRatingsView$rangeButton$2$Exception;
import com.calsato.calsato21.customViews.FiltersRatingsView$rangeRatingLabelLeft$2$IOException;
import com.calsato.calsato21.customViews.FiltersRatingsView$rangeRatingLabelRight$2$Exception;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FiltersRatingsViewLabelLookup extends Lambda<TextView> implements Function0<TextView> {
    /**
     * Selects the switch case in invoke(); it is set once in the constructor.
     */
    public final int $id;
    /**
     * The filter view being searched, held as Object and cast on each call, so a wrong type
     * surfaces as a ClassCastException only when invoke() runs.
     */
    public final Object this$0;

    public FiltersRatingsViewLabelLookup(int i, Object obj) {
        super(0);
        this.$id = i;
        this.this$0 = obj;
    }

    @Override
    public final TextView invoke() {
        switch (this.$id) {
            case 0:
                try {
                    return (TextView) ((FiltersRatingsView) this.this$0).findViewById(R.id.exactButton);
                } catch (FiltersRatingsView$exactButton$2$Exception e) {
                    return null;
                }
            case 1:
                try {
                    return (TextView) ((FiltersRatingsView) this.this$0).findViewById(R.id.exactRatingLabel);
                } catch (FiltersRatingsView$exactRatingLabel$2$Exception e) {
                    return null;
                }
            case 2:
                try {
                    return (TextView) ((FiltersRatingsView) this.this$0).findViewById(R.id.rangeButton);
                } catch (FiltersRatingsView$rangeButton$2$Exception e) {
                    return null;
                }
            case 3:
                try {
                    return (TextView) ((FiltersRatingsView) this.this$0).findViewById(R.id.rangeRatingLabelLeft);
                } catch (FiltersRatingsView$rangeRatingLabelLeft$2$IOException e) {
                    return null;
                }
            case 4:
                try {
                    return (TextView) ((FiltersRatingsView) this.this$0).findViewById(R.id.rangeRatingLabelRight);
                } catch (FiltersRatingsView$rangeRatingLabelRight$2$Exception e) {
                    return null;
                }
            default:
                // Throwing null here raises a NullPointerException.
                throw null;
        }
    }
}
