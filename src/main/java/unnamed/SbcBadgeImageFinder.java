/*
 * Fetches one ImageView from an SBCBadge held as target: id 0 gives the background view and id 1
 * the icon view. Any other id throws NullPointerException through throw null.
 */
package unnamed;

import android.widget.ImageView;

import com.calsato.calsato21.customViews.BackgroundFailure;
import com.calsato.calsato21.customViews.IconFailure;
import com.calsato.calsato21.customViews.SBCBadge;

public final class SbcBadgeImageFinder extends kotlin.jvm.internal.Lambda<android.widget.ImageView> implements kotlin.jvm.functions.Function0<android.widget.ImageView> {
    public final int id;
    public final Object target;


    public SbcBadgeImageFinder(int id, Object target) {
        super(0);
        this.id = id;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final android.widget.ImageView invoke() {
        int i = this.id;
        if (i == 0) {
            try {
                // findViewById gives null when the id is absent, and the cast keeps that null; a
                // BackgroundFailure also yields null.
                return (ImageView) ((SBCBadge)this.target).findViewById(com.calsato.calsato21.R.id.background);
            } catch (BackgroundFailure unused) {
                return (ImageView) null;
            }
        } else if (i == 1) {
            try {
                // The same lookup for the icon, with IconFailure mapped to null.
                return (ImageView) ((SBCBadge)this.target).findViewById(com.calsato.calsato21.R.id.icon);
            } catch (IconFailure unused2) {
                return (ImageView) null;
            }
        } else {
            throw null;
        }
    }
}
