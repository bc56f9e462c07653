/*
 * Wraps a call to animateIn on a DotdScreenView as a no-argument function returning Unit, so it
 * can be passed where a Function0 is expected. A DotdScreenCloseException thrown by animateIn is
 * swallowed.
 */
package unnamed;

import app.galderex.knockout.DotdScreenView;
import com.calsato.calsato21.customViews.DotdScreenCloseException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Runs animateIn on a DotdScreenView; variants 0 and 1 do the same. */
public final class DotdScreenCloser extends Lambda<Unit> implements Function0<Unit> {
    public final int variant;
    public final Object owner;

    public DotdScreenCloser(int i, Object obj) {
        super(0);
        this.variant = i;
        this.owner = obj;
    }

    @Override
    public final Unit invoke() {
        switch (this.variant) {
            case 0:
                try {
                    ((DotdScreenView) this.owner).animateIn();
                } catch (DotdScreenCloseException e) {
                }
                // Unit.INSTANCE is returned whether or not animateIn threw.
                return Unit.INSTANCE;
            case 1:
                try {
                    ((DotdScreenView) this.owner).animateIn();
                } catch (DotdScreenCloseException e2) {
                }
                return Unit.INSTANCE;
            default:
                // Variants other than 0 and 1 raise NullPointerException and skip animateIn.
                throw null;
        }
    }
}
