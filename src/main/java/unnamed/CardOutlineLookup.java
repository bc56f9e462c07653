/*
 * Provides a zero-argument function that, on each call, looks up one ImageView inside a
 * GuessPlayerView: kind 0 uses R.id.cardOutlineBlack and kind 1 uses R.id.cardOutlineBright.
 * Nothing is cached, so each invoke repeats the lookup.
 */
package unnamed;

import android.widget.ImageView;

import com.calsato.calsato21.R;
import com.calsato.calsato21.dialogs.DialogGaldeRexGuessPlayer$cardOutlineBlack$2$ParseException;
import com.calsato.calsato21.dialogs.DialogGaldeRexGuessPlayer$cardOutlineBright$2$IOException;

import app.dialogs2.GuessPlayerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Merged lazy lookup: kind 0 finds the black card outline, kind 1 the bright one.
public final class CardOutlineLookup extends Lambda<ImageView> implements Function0<ImageView> {
    public final int kind;
    public final Object target;

    /**
     * The target must be a GuessPlayerView, or invoke fails with a ClassCastException. super(0)
     * gives the lambda arity zero, matching Function0.
     */
    public CardOutlineLookup(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ImageView invoke() {
        switch (this.kind) {
            case 0:
                try {
                    return (ImageView) ((GuessPlayerView) this.target).findViewById(R.id.cardOutlineBlack);
                } catch (DialogGaldeRexGuessPlayer$cardOutlineBlack$2$ParseException e) {
                    // A caught lookup exception yields null, the same result findViewById gives
                    // for a missing id, so callers must handle null.
                    return null;
                }
            case 1:
                try {
                    return (ImageView) ((GuessPlayerView) this.target).findViewById(R.id.cardOutlineBright);
                } catch (DialogGaldeRexGuessPlayer$cardOutlineBright$2$IOException e2) {
                    return null;
                }
            default:
                // Any kind other than 0 or 1 throws a NullPointerException.
                throw null;
        }
    }
}
