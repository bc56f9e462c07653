/*
 * Fetches one child View of a ratings filter each time `invoke` is called, with a switch on the
 * stored index. Indexes 0 to 6 map in order to closeButton, exactBackground, exactKnob,
 * rangeBackground, rangeKnobLeft, rangeKnobRight and rangeSlider. The target is cast to
 * FiltersRatingsView and searched on each call. The result is returned as a plain View, so the
 * found view is never narrowed to a more specific type.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import app.galderex.knockout.FiltersRatingsView;

import com.calsato.calsato21.R;
import com.calsato.calsato21.customViews.FiltersRatingsViewCloseButtonException;
import com.calsato.calsato21.customViews.FiltersRatingsViewExactBackgroundException;
import com.calsato.calsato21.customViews.FiltersRatingsViewExactKnobException;
import com.calsato.calsato21.customViews.FiltersRatingsViewRangeBackgroundException;
import com.calsato.calsato21.customViews.FiltersRatingsViewRangeKnobLeftException;
import com.calsato.calsato21.customViews.FiltersRatingsViewRangeKnobRightException;
import com.calsato.calsato21.customViews.FiltersRatingsViewRangeSliderException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Lazily finds one of the ratings filter's child views; the index picks which one. */
public final class FiltersRatingsViewLookup extends Lambda<View> implements Function0<View> {
    /**
     * Chooses the case in the switch; valid values run from 0 to 6.
     */
    public final int index;
    /**
     * Must be a FiltersRatingsView when `invoke` runs; any other object makes the cast throw
     * ClassCastException.
     */
    public final Object target;

    public FiltersRatingsViewLookup( int index, Object target) {
        super(0);
        this.index = index;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final View invoke() {
        View findViewById;
        int i = this.index;
        // Stays null and is returned only when a case catches the exception matching its own id.
        View view = null;
        // Each case sets findViewById and breaks, so exactly one lookup runs per call.
        switch (i) {
            case 0:
                try {
                    ViewGroup viewGroup = (FiltersRatingsView) this.target;
                    findViewById = viewGroup.findViewById(R.id.closeButton);
                } catch (FiltersRatingsViewCloseButtonException e7) {
                    // Each catch names a single exception type, so other failures from the lookup
                    // still propagate to the caller.
                    return view;
                }
                break;
            case 1:
                try {
                    ViewGroup root = (FiltersRatingsView) this.target;
                    findViewById = root.findViewById(R.id.exactBackground);
                } catch (FiltersRatingsViewExactBackgroundException e6) {
                    return view;
                }
                break;
            case 2:
                try {
                    ViewGroup root2 = (FiltersRatingsView) this.target;
                    findViewById = root2.findViewById(R.id.exactKnob);
                } catch (FiltersRatingsViewExactKnobException e5) {
                    return view;
                }
                break;
            case 3:
                try {
                    ViewGroup root3 = (FiltersRatingsView) this.target;
                    findViewById = root3.findViewById(R.id.rangeBackground);
                } catch (FiltersRatingsViewRangeBackgroundException e4) {
                    return view;
                }
                break;
            case 4:
                try {
                    ViewGroup root4 = (FiltersRatingsView) this.target;
                    findViewById = root4.findViewById(R.id.rangeKnobLeft);
                } catch (FiltersRatingsViewRangeKnobLeftException e3) {
                    return view;
                }
                break;
            case 5:
                try {
                    ViewGroup root5 = (FiltersRatingsView) this.target;
                    findViewById = root5.findViewById(R.id.rangeKnobRight);
                } catch (FiltersRatingsViewRangeKnobRightException e2) {
                    return view;
                }
                break;
            case 6:
                try {
                    ViewGroup root6 = (FiltersRatingsView) this.target;
                    findViewById = root6.findViewById(R.id.rangeSlider);
                } catch (FiltersRatingsViewRangeSliderException e) {
                    return view;
                }
                break;
            default:
                // `throw null` raises a NullPointerException, for example for index 7 or -1.
                throw null;
        }
        // Returned without a cast, so any view class found under the id is accepted; a missing id
        // gives null.
        return findViewById;
    }
}
