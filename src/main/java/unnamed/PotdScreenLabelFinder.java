/*
 * Supplies one TextView child of a PotdScreen on demand, picked by the variant given at
 * construction. Each branch casts the owner to PotdScreen, looks up a fixed id with findViewById
 * and casts the result to TextView. Variants 0 to 4 map to completedTimerLabel, objectivesName,
 * progressLabel, rewardName and timerLabel; other values throw NullPointerException through throw
 * null. Each call repeats the lookup, so the result reflects the current view tree.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import app.galderex.knockout.PotdScreen;

import com.calsato.calsato21.R;
import com.calsato.calsato21.customViews.PotdScreen$completedTimerLabel$2$Exception;
import com.calsato.calsato21.customViews.PotdScreen$objectivesName$2$Exception;
import com.calsato.calsato21.customViews.PotdScreen$progressLabel$2$IOException;
import com.calsato.calsato21.customViews.PotdScreen$rewardName$2$NullPointerException;
import com.calsato.calsato21.customViews.PotdScreen$timerLabel$2$NullPointerException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/* Looks up one of the screen's labels, chosen by variant. */
public final class PotdScreenLabelFinder extends Lambda<TextView> implements Function0<TextView> {
    /**
     * Index 0 to 4 into the five ids listed above; it is read again on every call.
     */
    public final int variant;
    /**
     * Cast to PotdScreen inside invoke, so an owner of the wrong type fails with
     * ClassCastException only when the label is requested.
     */
    public final Object owner;

    public PotdScreenLabelFinder(int variant, Object owner) {
        // Arity 0 for the Kotlin Lambda base, matching Function0.
        super(0);
        this.variant = variant;
        this.owner = owner;
    }

    /**
     * Returns null when the branch's own named exception is caught or when no view carries the id.
     * Callers must handle a null label.
     */
    @Override
    public final TextView invoke() {
        int variant = this.variant;
        TextView view = null;
        if (variant != 0) {
            if (variant != 1) {
                if (variant != 2) {
                    if (variant != 3) {
                        if (variant != 4) {
                            // Unknown variants throw NullPointerException instead of returning
                            // null.
                            throw null;
                        }
                        Object owner;
                        try {
                            owner = this.owner;
                        } catch (PotdScreen$timerLabel$2$NullPointerException e) {
                            return view;
                        }
                        // findViewById searches only this screen's subtree, so the timerLabel id
                        // resolves to the view inside this PotdScreen even if other layouts use
                        // the same id.
                        ViewGroup group = (PotdScreen) owner;
                        try {
                            view = (TextView) group.findViewById(R.id.timerLabel);
                        } catch (PotdScreen$timerLabel$2$NullPointerException e) {
                        }
                        return view;
                    }
                    Object owner;
                    try {
                        owner = this.owner;
                    } catch (PotdScreen$rewardName$2$NullPointerException e) {
                        return view;
                    }
                    ViewGroup group = (PotdScreen) owner;
                    try {
                        view = (TextView) group.findViewById(R.id.rewardName);
                    } catch (PotdScreen$rewardName$2$NullPointerException e) {
                    }
                    return view;
                }
                Object owner;
                try {
                    owner = this.owner;
                } catch (PotdScreen$progressLabel$2$IOException e) {
                    return view;
                }
                ViewGroup group = (PotdScreen) owner;
                try {
                    view = (TextView) group.findViewById(R.id.progressLabel);
                } catch (PotdScreen$progressLabel$2$IOException e) {
                }
                return view;
            }
            Object owner;
            try {
                owner = this.owner;
            } catch (PotdScreen$objectivesName$2$Exception e) {
                return view;
            }
            ViewGroup group = (PotdScreen) owner;
            try {
                view = (TextView) group.findViewById(R.id.objectivesName);
            } catch (PotdScreen$objectivesName$2$Exception e) {
            }
            return view;
        }
        Object owner;
        try {
            owner = this.owner;
        } catch (PotdScreen$completedTimerLabel$2$Exception e) {
            return view;
        }
        ViewGroup group = (PotdScreen) owner;
        try {
            view = (TextView) group.findViewById(R.id.completedTimerLabel);
        } catch (PotdScreen$completedTimerLabel$2$Exception e) {
        }
        return view;
    }
}
