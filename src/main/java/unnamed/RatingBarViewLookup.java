/*
 * Returns one TextView from a RatingChemistryBar, picked by kind: 0 finds R.id.chemistry, 1
 * R.id.chemistryWordLabel, 2 R.id.rating and 3 R.id.ratingWordLabel, and any other kind throws a
 * NullPointerException. Each lookup catches its own exception type and then returns whatever view
 * holds, so callers must allow for null.
 */
package unnamed;

import android.widget.TextView;

import com.calsato.calsato21.R;
import com.calsato.calsato21.customViews.RatingChemistryBar;
import com.calsato.calsato21.customViews.RatingChemistryBar$chemistry$2$ParseException;
import com.calsato.calsato21.customViews.RatingChemistryBar$chemistryWordLabel$2$ArrayOutOfBoundsException;
import com.calsato.calsato21.customViews.RatingChemistryBar$rating$2$Exception;
import com.calsato.calsato21.customViews.RatingChemistryBar$ratingWordLabel$2$IOException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RatingBarViewLookup extends Lambda<TextView> implements Function0<TextView> {
    public final int kind;
    public final Object target;

    public RatingBarViewLookup(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final TextView invoke() {
        int kind = this.kind;
        // Stays null when a lookup's caught exception fires, and null is then returned;
        // findViewById finding no match also gives null.
        TextView view = null;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind == 3) {
                        // Only RatingChemistryBar$ratingWordLabel$2$IOException is caught here; a
                        // ClassCastException from a non-TextView result still propagates.
                        try {
                            view = (TextView) ((RatingChemistryBar) this.target).findViewById(R.id.ratingWordLabel);
                        } catch (RatingChemistryBar$ratingWordLabel$2$IOException ignored) {
                        }

                        return view;
                    }

                    throw null;
                }

                try {
                    view = (TextView) ((RatingChemistryBar) this.target).findViewById(R.id.rating);
                } catch (RatingChemistryBar$rating$2$Exception ignored) {
                }

                return view;
            }

            try {
                view = (TextView) ((RatingChemistryBar) this.target).findViewById(R.id.chemistryWordLabel);
            } catch (RatingChemistryBar$chemistryWordLabel$2$ArrayOutOfBoundsException ignored) {
            }

            return view;
        }

        // Each branch catches only its own exception type, here
        // RatingChemistryBar$chemistry$2$ParseException, so the other branches' types would escape
        // from this call.
        try {
            view = (TextView) ((RatingChemistryBar) this.target).findViewById(R.id.chemistry);
        } catch (RatingChemistryBar$chemistry$2$ParseException ignored) {
        }

        return view;
    }
}
