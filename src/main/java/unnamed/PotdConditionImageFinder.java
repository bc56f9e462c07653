/*
 * Supplies one of five image views of a PotdConditionView on demand: the card image, its black or
 * purple background, or the left or right condition icon. Each invoke casts the stored owner,
 * calls findViewById with the id for its variant and narrows the result to ImageView. If that
 * lookup throws the exception type caught for its case, the result is null. Nothing is stored, so
 * each call repeats the search.
 */
package unnamed;

import android.widget.ImageView;

import com.calsato.calsato21.R;
import com.calsato.calsato21.customViews.PotdConditionView;
import com.calsato.calsato21.customViews.PotdConditionViewCardException;
import com.calsato.calsato21.customViews.PotdConditionViewCardBackgroundBlackException;
import com.calsato.calsato21.customViews.PotdConditionViewCardBackgroundPurpleException;
import com.calsato.calsato21.customViews.PotdConditionViewLeftConditionIconException;
import com.calsato.calsato21.customViews.PotdConditionViewRightConditionIconException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Lazily looks up an image view of a PotdConditionView; the variant selects which one. */
public final class PotdConditionImageFinder extends Lambda<ImageView> implements Function0<ImageView> {
    /**
     * 0 card, 1 cardBackgroundBlack, 2 cardBackgroundPurple, 3 leftConditionIcon, 4
     * rightConditionIcon.
     */
    public final int variant;
    /**
     * Cast to PotdConditionView on every call, so a wrong type surfaces only when invoke runs, as
     * ClassCastException.
     */
    public final Object owner;

    public PotdConditionImageFinder(int i, Object obj) {
        super(0);
        this.variant = i;
        this.owner = obj;
    }

    @Override
    public final ImageView invoke() {
        switch (this.variant) {
            case 0:
                try {
                    // Only PotdConditionViewCardException is caught here; other failures,
                    // including a failed ImageView cast, propagate to the caller.
                    return (ImageView) ((PotdConditionView) this.owner).findViewById(R.id.card);
                } catch (PotdConditionViewCardException e) {
                    return null;
                }
            case 1:
                try {
                    return (ImageView) ((PotdConditionView) this.owner).findViewById(R.id.cardBackgroundBlack);
                } catch (PotdConditionViewCardBackgroundBlackException e2) {
                    return null;
                }
            case 2:
                try {
                    return (ImageView) ((PotdConditionView) this.owner).findViewById(R.id.cardBackgroundPurple);
                } catch (PotdConditionViewCardBackgroundPurpleException e3) {
                    return null;
                }
            case 3:
                try {
                    return (ImageView) ((PotdConditionView) this.owner).findViewById(R.id.leftConditionIcon);
                } catch (PotdConditionViewLeftConditionIconException e4) {
                    return null;
                }
            case 4:
                try {
                    return (ImageView) ((PotdConditionView) this.owner).findViewById(R.id.rightConditionIcon);
                } catch (PotdConditionViewRightConditionIconException e5) {
                    return null;
                }
            default:
                // Unknown variants raise NullPointerException.
                throw null;
        }
    }
}
