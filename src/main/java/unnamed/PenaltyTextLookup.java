/*
 * Builds a zero-argument Kotlin function that casts the stored target to PenaltyView when invoked
 * and returns one child, found by id and cast to TextView. Kinds 0 to 3 map in alphabetical order
 * to chanceLabel, chancePercent, goalMissLabel and title.
 */
package unnamed;

import android.widget.TextView;

import app.dialogs2.PenaltyView;

import com.calsato.calsato21.R;
import com.calsato.calsato21.dialogs.DialogGaldeRexPenalty$chanceLabel$2$IOException;
import com.calsato.calsato21.dialogs.DialogGaldeRexPenalty$chancePercent$2$NullPointerException;
import com.calsato.calsato21.dialogs.DialogGaldeRexPenalty$goalMissLabel$2$NullPointerException;
import com.calsato.calsato21.dialogs.DialogGaldeRexPenalty$title$2$ParseException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Resolves one of the penalty dialog's text views, selected by kind.
public final class PenaltyTextLookup extends Lambda<TextView> implements Function0<TextView> {

    /**
     * Valid only from 0 to 3; for example, kind 2 resolves goalMissLabel.
     */
    public final int kind;
    /**
     * Cast to PenaltyView on each invoke, so a mismatched type fails only then.
     */
    public final Object target;

    public PenaltyTextLookup(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final TextView invoke() {
        // Returned as null when a case catches its own exception type; other exceptions propagate.
        TextView result = null;
        switch (kind) {
            case 0: {
                try {
                    return (TextView) ((PenaltyView) target).findViewById(R.id.chanceLabel);
                } catch(DialogGaldeRexPenalty$chanceLabel$2$IOException e) {
                    return result;
                }
            }
            case 1: {
                try {
                    return (TextView) ((PenaltyView) target).findViewById(R.id.chancePercent);
                } catch(DialogGaldeRexPenalty$chancePercent$2$NullPointerException e) {
                    return result;
                }
            }
            case 2: {
                try {
                    return (TextView) ((PenaltyView) target).findViewById(R.id.goalMissLabel);
                } catch(DialogGaldeRexPenalty$goalMissLabel$2$NullPointerException e) {
                    return result;
                }
            }
            case 3: {
                try {
                    return (TextView) ((PenaltyView) target).findViewById(R.id.title);
                } catch(DialogGaldeRexPenalty$title$2$ParseException e) {
                    return result;
                }
            }
            // Kinds outside 0 to 3 raise NullPointerException through throw null.
            default: throw null;
        }
    }
}
