/*
 * Supplies one of six text views of a CardBig on demand. The constructor fixes an index and the
 * object to search. Each invoke call casts that object to CardBig and runs findViewById with the
 * resource id the index picks. A lookup that throws the exception type caught for its case yields
 * null, as does an id with no matching view. Nothing is stored between calls, so every call
 * searches again.
 */
package unnamed;

import android.widget.TextView;

import com.calsato.calsato21.R;
import com.calsato.calsato21.customViews.CardBig;
import com.calsato.calsato21.customViews.CardBigFatalAttackException;
import com.calsato.calsato21.customViews.CardBigFatalControlException;
import com.calsato.calsato21.customViews.CardBigFatalDefenseException;
import com.calsato.calsato21.customViews.CardBigNameException;
import com.calsato.calsato21.customViews.CardBigPositionException;
import com.calsato.calsato21.customViews.CardBigRatingException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Lazily looks up a text view of a CardBig; the variant selects which one. */
public final class CardBigTextFinder extends Lambda<TextView> implements Function0<TextView> {
    /**
     * Index 0 to 5 picking the id: fatalAttack, fatalControl, fatalDefense, name, position,
     * rating, in that order; any other value makes invoke throw.
     */
    public final int variant;
    /**
     * Typed Object and cast on each call, so an owner that is not a CardBig fails with
     * ClassCastException when invoke runs, not at construction.
     */
    public final Object owner;

    public CardBigTextFinder(int i, Object obj) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.variant = i;
        this.owner = obj;
    }

    @Override
    public final TextView invoke() {
        // For example, variant 3 returns the view with id name, or null if the card holds no such
        // view.
        switch (this.variant) {
            case 0:
                try {
                    return (TextView) ((CardBig) this.owner).findViewById(R.id.fatalAttack);
                } catch (CardBigFatalAttackException e) {
                    return null;
                }
            case 1:
                try {
                    return (TextView) ((CardBig) this.owner).findViewById(R.id.fatalControl);
                } catch (CardBigFatalControlException e2) {
                    return null;
                }
            case 2:
                try {
                    return (TextView) ((CardBig) this.owner).findViewById(R.id.fatalDefense);
                } catch (CardBigFatalDefenseException e3) {
                    return null;
                }
            case 3:
                try {
                    return (TextView) ((CardBig) this.owner).findViewById(R.id.name);
                } catch (CardBigNameException e4) {
                    return null;
                }
            case 4:
                try {
                    return (TextView) ((CardBig) this.owner).findViewById(R.id.position);
                } catch (CardBigPositionException e5) {
                    return null;
                }
            case 5:
                try {
                    return (TextView) ((CardBig) this.owner).findViewById(R.id.rating);
                } catch (CardBigRatingException e6) {
                    return null;
                }
            default:
                // Throwing null raises NullPointerException, so an out-of-range variant fails at
                // the call instead of returning null.
                throw null;
        }
    }
}
