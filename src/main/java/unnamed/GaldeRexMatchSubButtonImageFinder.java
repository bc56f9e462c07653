/*
 * Supplies one of five image views of a GaldeRexMatchSubButton on demand. The constructor fixes
 * the variant and owner. Each invoke casts the owner, calls findViewById with the id the variant
 * selects and narrows the result to ImageView. If that lookup throws the exception type caught for
 * its case, the result is null. No result is kept, so repeated calls search the view tree again.
 */
package unnamed;

import android.widget.ImageView;

import com.calsato.calsato21.R;
import com.calsato.calsato21.customViews.GaldeRexMatchSubButton;
import com.calsato.calsato21.customViews.GaldeRexMatchSubButtonAttackBottomException;
import com.calsato.calsato21.customViews.GaldeRexMatchSubButtonAttackTopException;
import com.calsato.calsato21.customViews.GaldeRexMatchSubButtonDefenseBottomException;
import com.calsato.calsato21.customViews.GaldeRexMatchSubButtonDefenseTopException;
import com.calsato.calsato21.customViews.GaldeRexMatchSubButtonInjuryException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Lazily looks up an image view of a GaldeRexMatchSubButton; the variant selects which one. */
public final class GaldeRexMatchSubButtonImageFinder extends Lambda<ImageView> implements Function0<ImageView> {
    /**
     * 0 attackBottom, 1 attackTop, 2 defenseBottom, 3 defenseTop, 4 injury; other values throw.
     */
    public final int variant;
    /**
     * Cast to GaldeRexMatchSubButton on every call, so any other type fails with
     * ClassCastException.
     */
    public final Object owner;

    public GaldeRexMatchSubButtonImageFinder(int i, Object obj) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.variant = i;
        this.owner = obj;
    }

    @Override
    public final ImageView invoke() {
        switch (this.variant) {
            case 0:
                try {
                    // A view under this id that is not an ImageView raises ClassCastException,
                    // which this catch does not handle; a null result passes the cast unchanged.
                    return (ImageView) ((GaldeRexMatchSubButton) this.owner).findViewById(R.id.attackBottom);
                } catch (GaldeRexMatchSubButtonAttackBottomException e) {
                    return null;
                }
            case 1:
                try {
                    return (ImageView) ((GaldeRexMatchSubButton) this.owner).findViewById(R.id.attackTop);
                } catch (GaldeRexMatchSubButtonAttackTopException e2) {
                    return null;
                }
            case 2:
                try {
                    return (ImageView) ((GaldeRexMatchSubButton) this.owner).findViewById(R.id.defenseBottom);
                } catch (GaldeRexMatchSubButtonDefenseBottomException e3) {
                    return null;
                }
            case 3:
                try {
                    return (ImageView) ((GaldeRexMatchSubButton) this.owner).findViewById(R.id.defenseTop);
                } catch (GaldeRexMatchSubButtonDefenseTopException e4) {
                    return null;
                }
            case 4:
                try {
                    return (ImageView) ((GaldeRexMatchSubButton) this.owner).findViewById(R.id.injury);
                } catch (GaldeRexMatchSubButtonInjuryException e5) {
                    return null;
                }
            default:
                // Throwing null raises NullPointerException, so a variant such as 5 or -1 fails at
                // the call.
                throw null;
        }
    }
}
