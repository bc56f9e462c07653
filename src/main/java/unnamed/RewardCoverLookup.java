/*
 * Builds a zero-argument Kotlin function that casts the stored target to QueryCoverView on invoke
 * and returns the child with one id, cast to ImageView. Kind 0 gives card and kind 1 gives cover.
 */
package unnamed;

import android.widget.ImageView;

import app.galderex.knockout.QueryCoverView;

import com.calsato.calsato21.R;
import com.calsato.calsato21.customViews.RewardQueryCover$card$2$NullPointerException;
import com.calsato.calsato21.customViews.RewardQueryCover$cover$2$ArrayOutOfBoundsException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Resolves the card or cover image of the reward query cover, selected by kind.
public final class RewardCoverLookup extends Lambda<ImageView> implements Function0<ImageView> {

    /**
     * Any value but 0 or 1 ends in the throwing default.
     */
    public final int kind;
    /**
     * Cast to QueryCoverView only inside invoke, so a wrong type fails there.
     */
    public final Object target;

    public RewardCoverLookup(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final ImageView invoke() {
        // Null fallback, returned when the case's exception type is caught.
        ImageView result = null;
        switch (kind) {
            case 0: {
                try {
                    return (ImageView) ((QueryCoverView) target).findViewById(R.id.card);
                } catch(RewardQueryCover$card$2$NullPointerException e) {
                    return result;
                }
            }
            case 1: {
                try {
                    return (ImageView) ((QueryCoverView) target).findViewById(R.id.cover);
                } catch(RewardQueryCover$cover$2$ArrayOutOfBoundsException e) {
                    return result;
                }
            }
            // throw null raises NullPointerException.
            default: throw null;
        }
    }
}
