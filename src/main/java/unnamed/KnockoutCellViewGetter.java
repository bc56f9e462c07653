/*
 * Looks up one child ImageView of a GaldeRexKnockoutCell each time it is invoked, acting as a
 * zero-argument Kotlin function whose constructor index fixes which of four view ids is used. The
 * owner is stored untyped and cast on every call, and no result is cached.
 */
package unnamed;

import android.widget.ImageView;

import com.calsato.calsato21.R;
import com.calsato.calsato21.customViews.GaldeRexKnockoutCell;
import com.calsato.calsato21.customViews.GaldeRexKnockoutCell$background$2$NullPointerException;
import com.calsato.calsato21.customViews.GaldeRexKnockoutCell$badgeLeft$2$Exception;
import com.calsato.calsato21.customViews.GaldeRexKnockoutCell$badgeRight$2$NullPointerException;
import com.calsato.calsato21.customViews.GaldeRexKnockoutCell$corner$2$ArrayOutOfBoundsException;

public final class KnockoutCellViewGetter extends kotlin.jvm.internal.Lambda<ImageView> implements kotlin.jvm.functions.Function0<ImageView> {
    /**
     * 0 background, 1 badgeLeft, 2 badgeRight, 3 corner; other values reach the default branch.
     */
    public final int index;
    public final Object owner;

    public KnockoutCellViewGetter(int i, Object obj) {
        super(0);
        this.index = i;
        this.owner = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ImageView invoke() {
        // Remains null when a case's caught exception type is thrown or when no view carries that
        // id.
        ImageView imageView = null;
        switch (this.index) {
            case 0:
                try {
                    imageView = (ImageView) ((GaldeRexKnockoutCell) this.owner).findViewById(R.id.background);
                    break;
                } catch (GaldeRexKnockoutCell$background$2$NullPointerException e) {
                    break;
                }
            case 1:
                try {
                    imageView = (ImageView) ((GaldeRexKnockoutCell) this.owner).findViewById(R.id.badgeLeft);
                    break;
                } catch (GaldeRexKnockoutCell$badgeLeft$2$Exception e2) {
                    break;
                }
            case 2:
                try {
                    imageView = (ImageView) ((GaldeRexKnockoutCell) this.owner).findViewById(R.id.badgeRight);
                    break;
                } catch (GaldeRexKnockoutCell$badgeRight$2$NullPointerException e3) {
                    break;
                }
            case 3:
                try {
                    imageView = (ImageView) ((GaldeRexKnockoutCell) this.owner).findViewById(R.id.corner);
                    break;
                } catch (GaldeRexKnockoutCell$corner$2$ArrayOutOfBoundsException e4) {
                    break;
                }
            default:
                // Throwing null produces a NullPointerException, so an out-of-range index fails
                // instead of returning null.
                throw null;
        }
        return imageView;
    }
}
