/*
 * Maps an integer kind to one of four outline view ids and looks that view up on the host each
 * time invoke is called, with no caching in this class. kind and host are fixed at construction,
 * and the Function0 interface lets the object be passed wherever a no-argument producer is
 * expected.
 */
package unnamed;

import android.widget.ImageView;

import app.dialogs2.CardRevealLayout;

import com.calsato.calsato21.dialogs.CardOutlineBlackLeftException;
import com.calsato.calsato21.dialogs.CardOutlineBlackRightException;
import com.calsato.calsato21.dialogs.CardOutlineBrightLeftException;
import com.calsato.calsato21.dialogs.CardOutlineBrightRightException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily resolves one of four card-outline ImageViews on a CardRevealLayout (the choose-action dialog). The view is
 * picked by kind, and host must be that dialog or the cast fails.
 */
public final class CardOutlineViewLookup extends Lambda<ImageView> implements Function0<ImageView> {
    /**
     * Only 0 to 3 select a view; any other value makes invoke throw.
     */
    public final int kind;
    public final Object host;

    /**
     * super(0) gives the Kotlin Lambda base an arity of zero, matching Function0.
     */
    public CardOutlineViewLookup(int n, Object object) {
        super(0);
        this.kind = n;
        this.host = object;
    }

    @Override
    public final ImageView invoke() {
        int n;
        // Each labelled break jumps to the code after its block, so kind 0 lands on the black-left
        // lookup, 1 on black-right and 2 on bright-left, while 3 stays inside the innermost block
        // and takes bright-right.
        block7: {
            block6: {
                block5: {
                    block4: {
                        block3: {
                            n = this.kind;
                            if (n == 0) break block3;
                            if (n == 1) break block4;
                            if (n == 2) break block5;
                            // A kind outside 0..3 breaks out to block6, then block7, and reaches
                            // throw null, which raises NullPointerException.
                            if (n != 3) break block6;
                            try {
                                n = com.calsato.calsato21.R.id.cardOutlineBrightRight;
                                Object object = this.host;
                                return (ImageView)((CardRevealLayout)object).findViewById(n);
                            }
                            catch (CardOutlineBrightRightException cardOutlineBrightRightException) {
                                // A CardOutlineBrightRightException from the lookup yields null
                                // instead of propagating; the other branches do the same with
                                // their own exception types.
                                return null;
                            }
                        }
                        try {
                            n = com.calsato.calsato21.R.id.cardOutlineBlackLeft;
                            Object object = this.host;
                            return (ImageView)((CardRevealLayout)object).findViewById(n);
                        }
                        catch (CardOutlineBlackLeftException cardOutlineBlackLeftException) {
                            return null;
                        }
                    }
                    try {
                        n = com.calsato.calsato21.R.id.cardOutlineBlackRight;
                        Object object = this.host;
                        return (ImageView)((CardRevealLayout)object).findViewById(n);
                    }
                    catch (CardOutlineBlackRightException cardOutlineBlackRightException) {
                        return null;
                    }
                }
                try {
                    n = com.calsato.calsato21.R.id.cardOutlineBrightLeft;
                    Object object = this.host;
                    return (ImageView)((CardRevealLayout)object).findViewById(n);
                }
                catch (CardOutlineBrightLeftException cardOutlineBrightLeftException) {
                    return null;
                }
            }
            break block7;
        }
        throw null;
    }
}
