/*
 * Finds one ImageView inside a GaldeRexKnockoutView by id, in three left/right pairs: 0 and 1 are
 * winnerLeft and winnerRight, 2 and 3 are imageLeft and imageRight, and 4 and 5 are cornerLeft and
 * cornerRight. Even ids give the left view and odd ids the right. Every invoke repeats
 * findViewById on target, and each branch catches its own exception type and returns null for it.
 */
package unnamed;

import android.widget.ImageView;

import app.galderex.knockout.GaldeRexKnockoutView;

import com.calsato.calsato21.customViews.ChampionBannerLeftFailure;
import com.calsato.calsato21.customViews.ChampionBannerRightFailure;
import com.calsato.calsato21.customViews.FinalBadgeLeftFailure;
import com.calsato.calsato21.customViews.FinalBadgeRightFailure;
import com.calsato.calsato21.customViews.FinalCornerLeftFailure;
import com.calsato.calsato21.customViews.FinalCornerRightFailure;

public final class KnockoutImageFinder extends kotlin.jvm.internal.Lambda<android.widget.ImageView> implements kotlin.jvm.functions.Function0<android.widget.ImageView> {
    public final int id;
    /**
     * Held as Object; the cast to GaldeRexKnockoutView happens inside each branch, so a wrong type
     * shows up as ClassCastException on invoke, not at construction.
     */
    public final Object target;


    /**
     * Stores id and target without checking either, so a bad id is only detected on invoke.
     */
    public KnockoutImageFinder(int id, Object target) {
        super(0);
        this.id = id;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final android.widget.ImageView invoke() {
        int i = this.id;
        if (i == 0) {
            try {
                // A missing id yields null from findViewById, which the cast keeps; a view of
                // another class fails the ImageView cast.
                return (ImageView) ((GaldeRexKnockoutView)this.target).findViewById(com.calsato.calsato21.R.id.winnerLeft);
            } catch (ChampionBannerLeftFailure unused) {
                return (ImageView) null;
            }
        } else if (i == 1) {
            try {
                return (ImageView) ((GaldeRexKnockoutView)this.target).findViewById(com.calsato.calsato21.R.id.winnerRight);
            } catch (ChampionBannerRightFailure unused2) {
                return (ImageView) null;
            }
        } else if (i == 2) {
            try {
                return (ImageView) ((GaldeRexKnockoutView)this.target).findViewById(com.calsato.calsato21.R.id.imageLeft);
            } catch (FinalBadgeLeftFailure unused3) {
                return (ImageView) null;
            }
        } else if (i == 3) {
            try {
                return (ImageView) ((GaldeRexKnockoutView)this.target).findViewById(com.calsato.calsato21.R.id.imageRight);
            } catch (FinalBadgeRightFailure unused4) {
                return (ImageView) null;
            }
        } else if (i == 4) {
            try {
                return (ImageView) ((GaldeRexKnockoutView)this.target).findViewById(com.calsato.calsato21.R.id.cornerLeft);
            } catch (FinalCornerLeftFailure unused5) {
                return (ImageView) null;
            }
        } else if (i == 5) {
            try {
                return (ImageView) ((GaldeRexKnockoutView)this.target).findViewById(com.calsato.calsato21.R.id.cornerRight);
            } catch (FinalCornerRightFailure unused6) {
                return (ImageView) null;
            }
        } else {
            // Ids outside 0 to 5 throw NullPointerException through throw null.
            throw null;
        }
    }
}
