/*
 * Wraps one of two perpetual-run steps of a FatalSquadFragment as a function returning Unit: tag 0
 * calls runPerpetualFirst and tag 1 calls runPerpetualSecond. The fragment's exception for that
 * step is caught and dropped, so a successful return does not mean the step completed.
 */
package unnamed;

import com.calsato.calsato21.fragments.fatal.FatalSquadFragment;

import com.calsato.calsato21.fragments.fatal.FatalSquadFragment$startPerpetual$1$ArrayOutOfBoundsException;
import com.calsato.calsato21.fragments.fatal.FatalSquadFragment$startPerpetual$2$ArrayOutOfBoundsException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FatalSquadPerpetualAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Cast to FatalSquadFragment when invoked.
     */
    public final Object target;
    /**
     * 0 or 1; any other value reaches throw null in invoke.
     */
    public final int tag;

    public FatalSquadPerpetualAction(int tag, Object target) {
        super(0);
        this.tag = tag;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Each case catches only the exception type tied to its own step, so the other step's
        // exception would pass through.
        switch (this.tag) {
            case 0:
                try {
                    ((FatalSquadFragment) this.target).runPerpetualFirst();
                } catch (FatalSquadFragment$startPerpetual$1$ArrayOutOfBoundsException e) {
                }
                return Unit.INSTANCE;
            case 1:
                try {
                    ((FatalSquadFragment) this.target).runPerpetualSecond();
                } catch (FatalSquadFragment$startPerpetual$2$ArrayOutOfBoundsException e3) {
                }
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
