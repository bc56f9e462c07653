/*
 * Resolves one child ImageView of a FatalTopBar on demand, working as a zero-argument Kotlin
 * function whose constructor index picks which of four view ids invoke looks up in the owner. Each
 * call repeats the lookup, since no result is cached.
 */
package unnamed;

import android.widget.ImageView;

import com.calsato.calsato21.R;
import com.calsato.calsato21.customViews.FatalTopBar;
import com.calsato.calsato21.customViews.FatalTopBar$arrowLeft$2$NullPointerException;
import com.calsato.calsato21.customViews.FatalTopBar$arrowRight$2$ArrayOutOfBoundsException;
import com.calsato.calsato21.customViews.FatalTopBar$badgeLeft$2$NullPointerException;
import com.calsato.calsato21.customViews.FatalTopBar$badgeRight$2$ArrayOutOfBoundsException;

public final class FatalTopBarViewGetter extends kotlin.jvm.internal.Lambda<ImageView> implements kotlin.jvm.functions.Function0<ImageView> {
    /**
     * Selects the view: 0 arrowLeft, 1 arrowRight, 2 badgeLeft, 3 badgeRight; any other value
     * makes invoke throw.
     */
    public final int index;
    /**
     * Held as Object and cast to FatalTopBar inside invoke, so an owner of another type fails
     * there with ClassCastException rather than at construction.
     */
    public final Object owner;

    public FatalTopBarViewGetter(int i, Object obj) {
        super(0);
        this.index = i;
        this.owner = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ImageView invoke() {
        // Stays null if the caught exception type is thrown or findViewById finds no matching
        // view, so callers must handle a null result.
        ImageView imageView = null;
        if (this.index != 0) {
            if (this.index == 1) {
                try {
                    imageView = (ImageView) ((FatalTopBar) this.owner).findViewById(R.id.arrowRight);
                } catch (FatalTopBar$arrowRight$2$ArrayOutOfBoundsException e) {
                }
            } else if (this.index != 2) {
                if (this.index != 3) {
                    // Throwing null raises a NullPointerException for an index outside 0 to 3.
                    throw null;
                }
                try {
                    imageView = (ImageView) ((FatalTopBar) this.owner).findViewById(R.id.badgeRight);
                } catch (FatalTopBar$badgeRight$2$ArrayOutOfBoundsException e2) {
                }
            } else {
                try {
                    imageView = (ImageView) ((FatalTopBar) this.owner).findViewById(R.id.badgeLeft);
                } catch (FatalTopBar$badgeLeft$2$NullPointerException e3) {
                }
            }
        } else {
            try {
                imageView = (ImageView) ((FatalTopBar) this.owner).findViewById(R.id.arrowLeft);
            } catch (FatalTopBar$arrowLeft$2$NullPointerException e4) {
            }
        }
        return imageView;
    }
}
