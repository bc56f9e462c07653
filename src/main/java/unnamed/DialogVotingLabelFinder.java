/*
 * Supplies one TextView child of a DialogVoting on demand, picked by the variant fixed at
 * construction. Each branch casts the owner to DialogVoting, calls findViewById with a fixed id
 * and casts the result to TextView. Variants 0 to 4 map to leftButton, leftResultLabel,
 * rightButton, rightResultLabel and timerLabel; anything else throws NullPointerException via
 * throw null. The two buttons are also typed as TextView here, so those ids must resolve to a
 * TextView or a subclass such as Button, or the cast fails.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import app.dialogs2.DialogVoting;

import com.calsato.calsato21.R;
import com.calsato.calsato21.dialogs.DialogVoting$leftButton$2$IOException;
import com.calsato.calsato21.dialogs.DialogVoting$leftResultLabel$2$IOException;
import com.calsato.calsato21.dialogs.DialogVoting$rightButton$2$Exception;
import com.calsato.calsato21.dialogs.DialogVoting$rightResultLabel$2$Exception;
import com.calsato.calsato21.dialogs.DialogVoting$timerLabel$2$IOException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/* Looks up one of the voting dialog's buttons or labels, chosen by variant. */
public final class DialogVotingLabelFinder extends Lambda<TextView> implements Function0<TextView> {
    /**
     * Index 0 to 4 into the five ids listed above; it does not change for the lifetime of the
     * instance.
     */
    public final int variant;
    /**
     * Cast to DialogVoting on every call, so a wrong type surfaces only when invoke runs.
     */
    public final Object owner;

    public DialogVotingLabelFinder(int variant, Object owner) {
        // Arity 0 for the Kotlin Lambda base, matching Function0.
        super(0);
        this.variant = variant;
        this.owner = owner;
    }

    /**
     * Each branch catches only its own named exception type and returns null in that case. Null
     * also results when no view carries the id. No result is cached, so each call searches the
     * view tree again.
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
                        } catch (DialogVoting$timerLabel$2$IOException e) {
                            return view;
                        }
                        // The cast to DialogVoting lets findViewById search only within this
                        // dialog's own view tree.
                        ViewGroup group = (DialogVoting) owner;
                        try {
                            view = (TextView) group.findViewById(R.id.timerLabel);
                        } catch (DialogVoting$timerLabel$2$IOException e) {
                        }
                        return view;
                    }
                    Object owner;
                    try {
                        owner = this.owner;
                    } catch (DialogVoting$rightResultLabel$2$Exception e) {
                        return view;
                    }
                    ViewGroup group = (DialogVoting) owner;
                    try {
                        view = (TextView) group.findViewById(R.id.rightResultLabel);
                    } catch (DialogVoting$rightResultLabel$2$Exception e) {
                    }
                    return view;
                }
                Object owner;
                try {
                    owner = this.owner;
                } catch (DialogVoting$rightButton$2$Exception e) {
                    return view;
                }
                ViewGroup group = (DialogVoting) owner;
                try {
                    view = (TextView) group.findViewById(R.id.rightButton);
                } catch (DialogVoting$rightButton$2$Exception e) {
                }
                return view;
            }
            Object owner;
            try {
                owner = this.owner;
            } catch (DialogVoting$leftResultLabel$2$IOException e) {
                return view;
            }
            ViewGroup group = (DialogVoting) owner;
            try {
                view = (TextView) group.findViewById(R.id.leftResultLabel);
            } catch (DialogVoting$leftResultLabel$2$IOException e) {
            }
            return view;
        }
        Object owner;
        try {
            owner = this.owner;
        } catch (DialogVoting$leftButton$2$IOException e) {
            return view;
        }
        ViewGroup group = (DialogVoting) owner;
        try {
            view = (TextView) group.findViewById(R.id.leftButton);
        } catch (DialogVoting$leftButton$2$IOException e) {
        }
        return view;
    }
}
