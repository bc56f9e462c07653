/*
 * Resolves one of seven views of a DialogVoting when invoked, chosen by areaIndex: 0 background, 1
 * buttons area, 2 dialog, 3 finished area, 4 results area, 5 results area border and 6 timer area.
 * Each case casts the container to DialogVoting and calls findViewById with its resource id. A
 * case turns only its own lookup exception into null, so a caller gets null both for a view that
 * is absent and for that failure.
 */
package unnamed;

import android.view.View;

import app.dialogs2.DialogVoting;

import com.calsato.calsato21.dialogs.BackgroundLookupException;
import com.calsato.calsato21.dialogs.ButtonsAreaLookupException;
import com.calsato.calsato21.dialogs.DialogLookupException;
import com.calsato.calsato21.dialogs.FinishedAreaLookupException;
import com.calsato.calsato21.dialogs.ResultsAreaLookupException;
import com.calsato.calsato21.dialogs.ResultsAreaBorderLookupException;
import com.calsato.calsato21.dialogs.TimerAreaLookupException;

/**
 * Looks up one of the voting dialog's views, chosen by index.
 */
public final class DialogVotingAreaLookup extends kotlin.jvm.internal.Lambda<View> implements kotlin.jvm.functions.Function0<View> {
    /**
     * Kept as Object and cast to DialogVoting in each case, so a container of the wrong type fails
     * with ClassCastException only when invoke runs.
     */
    public final Object container;
    public final int areaIndex;

    @Override
    public final View invoke() {
        // Starts as null, and every handled index assigns it before the break, so the returned
        // value comes only from that case's lookup or its catch.
        View view = null;
        switch(this.areaIndex) {
            case 0:
                try {
                    view = ((DialogVoting)this.container).findViewById(com.calsato.calsato21.R.id.background);
                } catch (BackgroundLookupException e) {
                    // Only the exception type matching this case is caught; the other cases'
                    // exception types and any unrelated exception propagate to the caller.
                    view = null;
                }
                break;
            case 1:
                try {
                    view = ((DialogVoting)this.container).findViewById(com.calsato.calsato21.R.id.buttonsArea);
                } catch (ButtonsAreaLookupException e) {
                    view = null;
                }
                break;
            case 2:
                try {
                    view = ((DialogVoting)this.container).findViewById(com.calsato.calsato21.R.id.dialog);
                } catch (DialogLookupException e) {
                    view = null;
                }
                break;
            case 3:
                try {
                    view = ((DialogVoting)this.container).findViewById(com.calsato.calsato21.R.id.finishedArea);
                } catch (FinishedAreaLookupException e) {
                    view = null;
                }
                break;
            case 4:
                try {
                    view = ((DialogVoting)this.container).findViewById(com.calsato.calsato21.R.id.resultsArea);
                } catch (ResultsAreaLookupException e) {
                    view = null;
                }
                break;
            case 5:
                try {
                    view = ((DialogVoting)this.container).findViewById(com.calsato.calsato21.R.id.resultsAreaBorder);
                } catch (ResultsAreaBorderLookupException e) {
                    view = null;
                }
                break;
            case 6:
                try {
                    view = ((DialogVoting)this.container).findViewById(com.calsato.calsato21.R.id.timerArea);
                } catch (TimerAreaLookupException e) {
                    view = null;
                }
                break;
            default:
                // Indices outside 0 to 6 reach this line, and throw null raises a
                // NullPointerException, so no view is returned for them.
                throw null;
        }

        return view;
    }

    /**
     * The index comes first and the container second, the reverse of the field order, so callers
     * must pass them in this order.
     */
    public DialogVotingAreaLookup(int areaIndex, Object container) {
        super(0);
        this.areaIndex = areaIndex;
        this.container = container;
    }
}
