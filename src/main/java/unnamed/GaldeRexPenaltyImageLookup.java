/*
 * Resolves one ImageView of a penalty dialog each time `invoke` is called, by switching on the
 * stored index. Index 0 picks badgeLeft and 1 badgeRight. Indexes 2 to 5 pick the black, then the
 * bright, card outlines, left before right. Index 6 picks currentMarkerHighlight. The target is
 * cast to PenaltyView and searched anew on every call, and the result is cast to ImageView.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.dialogs2.PenaltyView;

import com.calsato.calsato21.R;
import com.calsato.calsato21.dialogs.GaldeRexPenaltyBadgeLeftException;
import com.calsato.calsato21.dialogs.GaldeRexPenaltyBadgeRightException;
import com.calsato.calsato21.dialogs.GaldeRexPenaltyCardOutlineBlackLeftException;
import com.calsato.calsato21.dialogs.GaldeRexPenaltyCardOutlineBlackRightException;
import com.calsato.calsato21.dialogs.GaldeRexPenaltyCardOutlineBrightLeftException;
import com.calsato.calsato21.dialogs.GaldeRexPenaltyCardOutlineBrightRightException;
import com.calsato.calsato21.dialogs.GaldeRexPenaltyCurrentMarkerHighlightException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Lazily finds one of the penalty dialog's image views; the index picks which one. */
public final class GaldeRexPenaltyImageLookup extends Lambda<ImageView> implements Function0<ImageView> {
    /**
     * Picks the case in the switch; only 0 to 6 are handled.
     */
    public final int index;
    /**
     * Must be a PenaltyView by the time `invoke` runs, or the cast throws ClassCastException.
     */
    public final Object target;

    public GaldeRexPenaltyImageLookup( int index, Object target) {
        super(0);
        this.index = index;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ImageView invoke() {
        View findViewById;
        int i = this.index;
        // The value `invoke` returns when a case catches its paired exception.
        ImageView imageView = null;
        // Index 3, for example, runs the cardOutlineBlackRight lookup and then breaks to the final
        // cast.
        switch (i) {
            case 0:
                try {
                    // Assigning the PenaltyView cast to a ViewGroup compiles only because
                    // PenaltyView is a ViewGroup subtype.
                    ViewGroup viewGroup = (PenaltyView) this.target;
                    findViewById = viewGroup.findViewById(R.id.badgeLeft);
                } catch (GaldeRexPenaltyBadgeLeftException e8) {
                    // Only the exception tied to this id is caught here; other exceptions leave
                    // `invoke` unchanged.
                    return imageView;
                }
                break;
            case 1:
                try {
                    ViewGroup viewGroup2 = (PenaltyView) this.target;
                    findViewById = viewGroup2.findViewById(R.id.badgeRight);
                } catch (GaldeRexPenaltyBadgeRightException e7) {
                    return imageView;
                }
                break;
            case 2:
                try {
                    ViewGroup viewGroup3 = (PenaltyView) this.target;
                    findViewById = viewGroup3.findViewById(R.id.cardOutlineBlackLeft);
                } catch (GaldeRexPenaltyCardOutlineBlackLeftException e6) {
                    return imageView;
                }
                break;
            case 3:
                try {
                    ViewGroup viewGroup4 = (PenaltyView) this.target;
                    findViewById = viewGroup4.findViewById(R.id.cardOutlineBlackRight);
                } catch (GaldeRexPenaltyCardOutlineBlackRightException e5) {
                    return imageView;
                }
                break;
            case 4:
                try {
                    ViewGroup viewGroup5 = (PenaltyView) this.target;
                    findViewById = viewGroup5.findViewById(R.id.cardOutlineBrightLeft);
                } catch (GaldeRexPenaltyCardOutlineBrightLeftException e4) {
                    return imageView;
                }
                break;
            case 5:
                try {
                    ViewGroup viewGroup6 = (PenaltyView) this.target;
                    findViewById = viewGroup6.findViewById(R.id.cardOutlineBrightRight);
                } catch (GaldeRexPenaltyCardOutlineBrightRightException e3) {
                    return imageView;
                }
                break;
            case 6:
                try {
                    ViewGroup viewGroup7 = (PenaltyView) this.target;
                    findViewById = viewGroup7.findViewById(R.id.currentMarkerHighlight);
                } catch (GaldeRexPenaltyCurrentMarkerHighlightException e2) {
                    return imageView;
                }
                break;
            default:
                // `throw null` raises a NullPointerException for any index outside 0 to 6.
                throw null;
        }
        // A missing id returns null through the cast; a found view that is not an ImageView throws
        // ClassCastException.
        return (ImageView) findViewById;
    }
}
