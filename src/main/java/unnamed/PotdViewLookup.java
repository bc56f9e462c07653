/*
 * Hands out one of three ImageViews from a PotdScreen each time it is called, picked by kind: 0
 * gives the objectives banner, 1 gives shadow2 and 2 gives the timer icon. Each branch calls
 * findViewById, casts the result to ImageView, and returns null when its own exception type is
 * thrown.
 */
package unnamed;

import android.widget.ImageView;

import app.galderex.knockout.PotdScreen;

import com.calsato.calsato21.R;
import com.calsato.calsato21.customViews.PotdScreen$objectivesBanner$2$ArrayOutOfBoundsException;
import com.calsato.calsato21.customViews.PotdScreen$shadow2$2$ParseException;
import com.calsato.calsato21.customViews.PotdScreen$timerIcon$2$Exception;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PotdViewLookup extends Lambda<ImageView> implements Function0<ImageView> {
    /**
     * Picks the branch in invoke. Values above 2 or below 0 throw a NullPointerException.
     */
    public final int kind;
    /**
     * Every branch casts this to PotdScreen, so another type fails with ClassCastException when
     * invoke runs.
     */
    public final Object owner;

    public PotdViewLookup(int i, Object obj) {
        super(0);
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final ImageView invoke() {
        ImageView imageView = null;
        switch (this.kind) {
            case 0:
                try {
                    // findViewById returns null when no view has the id, and casting null
                    // succeeds, so a missing view also comes back as null. A view that is not an
                    // ImageView throws ClassCastException, which is not caught here.
                    return (ImageView) ((PotdScreen) this.owner).findViewById(R.id.objectivesBanner);
                } catch (PotdScreen$objectivesBanner$2$ArrayOutOfBoundsException e) {
                    return imageView;
                }
            case 1:
                try {
                    return (ImageView) ((PotdScreen) this.owner).findViewById(R.id.shadow2);
                } catch (PotdScreen$shadow2$2$ParseException e) {
                    return imageView;
                }
            case 2:
                try {
                    return (ImageView) ((PotdScreen) this.owner).findViewById(R.id.timerIcon);
                } catch (PotdScreen$timerIcon$2$Exception e) {
                    return imageView;
                }
            default:
                // Any kind other than 0, 1 or 2 throws a NullPointerException through throw null.
                throw null;
        }
    }
}
