/*
 * Supplies one TextView from a ChoosePlayerCell on demand. The variant fixed at construction picks
 * which child id invoke looks up, and the owner is cast to the cell on each call. Any variant
 * other than 0, 1 or 2 makes invoke throw a NullPointerException through throw null.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import com.calsato.calsato21.R;
import com.calsato.calsato21.customViews.ChoosePlayerCell;
import com.calsato.calsato21.customViews.ChoosePlayerCell$club$2$NullPointerException;
import com.calsato.calsato21.customViews.ChoosePlayerCell$league$2$ParseException;
import com.calsato.calsato21.customViews.ChoosePlayerCell$nation$2$ParseException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/* Looks up the club, league or nation label of the cell, chosen by variant. */
public final class ChoosePlayerLabelFinder extends Lambda<TextView> implements Function0<TextView> {
    /**
     * Selects the label: 0 gives club, 1 gives league, 2 gives nation. It is read again on every
     * invoke call.
     */
    public final int variant;
    /**
     * Held as Object and cast to ChoosePlayerCell inside invoke, so an owner of the wrong type
     * fails with ClassCastException when invoke runs, not at construction.
     */
    public final Object owner;

    public ChoosePlayerLabelFinder(int variant, Object owner) {
        // Arity 0 for the Kotlin Lambda base, matching Function0.
        super(0);
        this.variant = variant;
        this.owner = owner;
    }

    /**
     * Returns null when the branch's named exception is caught, or when findViewById finds no view
     * with the id. Nothing is cached, so each call repeats the lookup.
     */
    @Override
    public final TextView invoke() {
        int variant = this.variant;
        TextView view = null;
        if (variant != 0) {
            if (variant != 1) {
                if (variant != 2) {
                    // throw null raises NullPointerException, so an unknown variant fails instead
                    // of returning null.
                    throw null;
                }
                Object owner;
                try {
                    owner = this.owner;
                } catch (ChoosePlayerCell$nation$2$ParseException e) {
                    return view;
                }
                ViewGroup group = (ChoosePlayerCell) owner;
                try {
                    view = (TextView) group.findViewById(R.id.nationLabel);
                } catch (ChoosePlayerCell$nation$2$ParseException e) {
                }
                return view;
            }
            Object owner;
            try {
                owner = this.owner;
            } catch (ChoosePlayerCell$league$2$ParseException e) {
                return view;
            }
            ViewGroup group = (ChoosePlayerCell) owner;
            try {
                view = (TextView) group.findViewById(R.id.leagueLabel);
            } catch (ChoosePlayerCell$league$2$ParseException e) {
            }
            return view;
        }
        Object owner;
        try {
            owner = this.owner;
        } catch (ChoosePlayerCell$club$2$NullPointerException e) {
            return view;
        }
        ViewGroup group = (ChoosePlayerCell) owner;
        try {
            view = (TextView) group.findViewById(R.id.clubLabel);
        } catch (ChoosePlayerCell$club$2$NullPointerException e) {
        }
        return view;
    }
}
