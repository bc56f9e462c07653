/*
 * Builds a zero-argument Kotlin function that, each time invoke runs, casts the stored target to
 * GaldeRexChooseHighestView, finds one child by id and casts it to CardBig. Kind 0 yields the
 * cardLeft view and kind 1 the cardRight view.
 */
package unnamed;

import app.dialogs2.GaldeRexChooseHighestView;

import com.calsato.calsato21.R;
import com.calsato.calsato21.customViews.CardBig;
import com.calsato.calsato21.dialogs.DialogGaldeRexChooseHighest$cardLeft$2$ArrayOutOfBoundsException;
import com.calsato.calsato21.dialogs.DialogGaldeRexChooseHighest$cardRight$2$ParseException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Resolves the left or right card of the choose-highest dialog, selected by kind.
public final class CardLookup extends Lambda<CardBig> implements Function0<CardBig> {

    /**
     * Only 0 and 1 are handled; any other value makes invoke throw.
     */
    public final int kind;
    /**
     * Kept as Object and cast on every invoke, so a target of the wrong type fails only then, with
     * ClassCastException.
     */
    public final Object target;

    public CardLookup(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final CardBig invoke() {
        // Each case returns this null when its own exception type is caught.
        CardBig result = null;
        switch (kind) {
            case 0: {
                try {
                    return (CardBig) ((GaldeRexChooseHighestView) target).findViewById(R.id.cardLeft);
                } catch(DialogGaldeRexChooseHighest$cardLeft$2$ArrayOutOfBoundsException e) {
                    return result;
                }
            }
            case 1: {
                try {
                    return (CardBig) ((GaldeRexChooseHighestView) target).findViewById(R.id.cardRight);
                } catch(DialogGaldeRexChooseHighest$cardRight$2$ParseException e) {
                    return result;
                }
            }
            // throw null raises a NullPointerException for any unhandled kind.
            default: throw null;
        }
    }
}
