/*
 * Turns a fixed kind number into a view id on a GaldeRexButton and fetches that view with
 * findViewById each time invoke runs. Nothing is cached, so every call repeats the search. The
 * cast of host happens inside invoke, so construction accepts any object, and a mismatch only
 * shows up on the first call.
 */
package unnamed;

import android.widget.ImageView;

import com.calsato.calsato21.R;
import com.calsato.calsato21.customViews.GaldeRexButton;
import com.calsato.calsato21.customViews.AggClubLeftException;
import com.calsato.calsato21.customViews.AggClubRightException;
import com.calsato.calsato21.customViews.BackgroundImageException;
import com.calsato.calsato21.customViews.ClubLargeException;
import com.calsato.calsato21.customViews.ClubSmallException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily resolves one of five ImageViews inside a GaldeRexButton, selected by kind. host must be a
 * GaldeRexButton or the cast throws ClassCastException.
 */
public final class GaldeRexButtonViewLookup extends Lambda<ImageView> implements Function0<ImageView> {
    /**
     * 0 selects aggClubLeft, 1 aggClubRight, 2 backgroundImage, 3 clubLarge and 4 clubSmall; the
     * switch in invoke fixes this mapping.
     */
    public final int kind;
    public final Object host;

    /**
     * super(0) declares arity zero to the Kotlin Lambda base, consistent with Function0.
     */
    public GaldeRexButtonViewLookup(int n, Object object) {
        super(0);
        this.kind = n;
        this.host = object;
    }

    @Override
    public final ImageView invoke() {
        switch (this.kind) {
            // Any kind outside 0..4 throws null, which Java turns into a NullPointerException for
            // the caller.
            default: {
                throw null;
            }
            case 4: {
                Object object;
                try {
                    int n;
                    object = this.host;
                    n = R.id.clubSmall;
                    return (ImageView)((GaldeRexButton)object).findViewById(n);
                }
                catch (ClubSmallException clubSmallException) {
                    // Each case catches only the exception type named for its own view and returns
                    // null in that case; a failed cast still propagates.
                    return null;
                }
            }
            case 3: {
                Object object;
                try {
                    int n;
                    object = this.host;
                    n = R.id.clubLarge;
                    return (ImageView)((GaldeRexButton)object).findViewById(n);
                }
                catch (ClubLargeException clubLargeException) {
                    return null;
                }
            }
            case 2: {
                Object object;
                try {
                    int n;
                    object = this.host;
                    n = R.id.backgroundImage;
                    return (ImageView)((GaldeRexButton)object).findViewById(n);
                }
                catch (BackgroundImageException backgroundImageException) {
                    return null;
                }
            }
            case 1: {
                Object object;
                try {
                    int n;
                    object = this.host;
                    n = R.id.aggClubRight;
                    return (ImageView)((GaldeRexButton)object).findViewById(n);
                }
                catch (AggClubRightException aggClubRightException) {
                    return null;
                }
            }
            // case 0 comes last in the source, but the switch matches by value, so the order of
            // cases does not change which id is used.
            case 0: {
                try {
                    int n;
                    Object object = this.host;
                    n = R.id.aggClubLeft;
                    return (ImageView)((GaldeRexButton)object).findViewById(n);
                }
                catch (AggClubLeftException aggClubLeftException) {
                    return null;
                }
            }
        }
    }
}
