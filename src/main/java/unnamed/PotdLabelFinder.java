/*
 * Zero-argument lookup that returns one of four labels of a PotdConditionView, chosen by kind: 0
 * amount, 1 description, 2 left condition, 3 right condition. The constructor only stores kind and
 * target. The cast to PotdConditionView and the findViewById call happen on each invoke, so a
 * target of another type fails only then, with ClassCastException.
 */
package unnamed;

import android.widget.TextView;

import com.calsato.calsato21.R;
import com.calsato.calsato21.customViews.PotdConditionView;
import com.calsato.calsato21.customViews.PotdConditionView$amountLabel$2$IOException;
import com.calsato.calsato21.customViews.PotdConditionView$descriptionLabel$2$IOException;
import com.calsato.calsato21.customViews.PotdConditionView$leftConditionLabel$2$NullPointerException;
import com.calsato.calsato21.customViews.PotdConditionView$rightConditionLabel$2$ArrayOutOfBoundsException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PotdLabelFinder extends Lambda<TextView> implements Function0<TextView> {
    public final int kind;
    public final Object target;

    public PotdLabelFinder(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final TextView invoke() {
        // Starts as null, so any case whose caught exception fires before the assignment returns
        // null.
        TextView label = null;
        switch (this.kind) {
            case 0: {
                try {
                    label = ((PotdConditionView) this.target).findViewById(R.id.amountLabel);
                }
                catch(PotdConditionView$amountLabel$2$IOException e) {
                }

                // Case 0 returns after the try block, unlike the other cases, but the result is
                // the same: the found label, or null after the caught exception.
                return label;
            }
            case 1: {
                try {
                    label = ((PotdConditionView) this.target).findViewById(R.id.descriptionLabel);
                    return label;
                }
                catch(PotdConditionView$descriptionLabel$2$IOException e) {
                }

                return label;
            }
            case 2: {
                try {
                    label = ((PotdConditionView) this.target).findViewById(R.id.leftConditionLabel);
                    return label;
                }
                catch(PotdConditionView$leftConditionLabel$2$NullPointerException e) {
                }

                return label;
            }
            case 3: {
                try {
                    label = ((PotdConditionView) this.target).findViewById(R.id.rightConditionLabel);
                    return label;
                }
                catch(PotdConditionView$rightConditionLabel$2$ArrayOutOfBoundsException e) {
                }

                return label;
            }
            default: {
                // Any kind outside 0 to 3 throws NullPointerException.
                throw null;
            }
        }
    }
}
