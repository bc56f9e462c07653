/*
 * Resolves one of two text labels of a BiddingWarDialog when invoked: index 0 gives the timer
 * label and index 1 the waiting-for-opponent label, each found with findViewById on the container
 * cast to BiddingWarDialog.
 */
package unnamed;

import android.widget.TextView;

import app.dialogs2.BiddingWarDialog;

import com.calsato.calsato21.dialogs.TimerLabelLookupException;
import com.calsato.calsato21.dialogs.WaitingLabelLookupException;

/**
 * Looks up one of the bidding war dialog's labels, chosen by index.
 */
public final class BiddingWarLabelLookup extends kotlin.jvm.internal.Lambda<TextView> implements kotlin.jvm.functions.Function0<TextView> {
    /**
     * Kept as Object and cast to BiddingWarDialog only inside invoke, so a container of another
     * type fails with ClassCastException at the first call, not at construction.
     */
    public final Object container;
    public final int labelIndex;

    @Override
    public final TextView invoke() {
        TextView label = null;
        switch(this.labelIndex) {
            case 0:
                try {
                    label = (TextView) ((BiddingWarDialog)this.container).findViewById(com.calsato.calsato21.R.id.timerLabel);
                } catch (TimerLabelLookupException e) {
                    // If the lookup raises the label's own exception type, the result is null; any
                    // other exception from findViewById still propagates.
                    label = null;
                }
                break;
            case 1:
                try {
                    label = (TextView) ((BiddingWarDialog)this.container).findViewById(com.calsato.calsato21.R.id.waitingForOpponentLabel);
                } catch (WaitingLabelLookupException e) {
                    label = null;
                }
                break;
            default:
                // Any index other than 0 or 1 ends here, and throw null raises a
                // NullPointerException.
                throw null;
        }

        return label;
    }

    public BiddingWarLabelLookup(int labelIndex, Object container) {
        // Arity 0 matches Function0, so invoke takes no arguments.
        super(0);
        this.labelIndex = labelIndex;
        this.container = container;
    }
}
