/*
 * Maps a mode number to one no-argument action on a FatalSquadFragment and runs it when invoked,
 * returning Unit.INSTANCE for modes 0 to 3. Modes 0 and 1 both call updateSquad, mode 2 calls
 * submitSquad and mode 3 calls closeScreen, each through a private helper that casts the stored
 * source. A caught exception of the matching type is swallowed and Unit is still returned, so the
 * caller cannot tell a failed action from a completed one.
 */
package unnamed;

import com.calsato.calsato21.fragments.fatal.FatalSquadFragment;

import com.calsato.calsato21.fragments.fatal.FatalSquadFragment$initialize$5$ParseException;
import com.calsato.calsato21.fragments.fatal.FatalSquadFragment$initialize$6$ParseException;
import com.calsato.calsato21.fragments.fatal.FatalSquadFragment$initialize$7$ParseException;
import com.calsato.calsato21.fragments.fatal.FatalSquadFragment$initialize$8$ParseException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FatalSquadInitLambda extends Lambda<Unit> implements
        Function0<Unit> {
    // selects which initialize callback runs
    public final int mode;
    /**
     * Cast to FatalSquadFragment inside each helper on every call, not when stored.
     */
    public final Object source;
    public FatalSquadInitLambda(int i, Object obj) {
        super(0);
        this.mode = i;
        this.source = obj;
    }

    @Override
    public final Unit invoke() {
        Unit unit;
        switch (this.mode) {
            case 0:
                try {
                    invoke0();
                } catch (FatalSquadFragment$initialize$5$ParseException ignored) {
                }
                unit = Unit.INSTANCE;
                return unit;
            case 1:
                try {
                    invoke1();
                } catch (FatalSquadFragment$initialize$6$ParseException ignored) {
                }
                unit = Unit.INSTANCE;
                return unit;
            case 2:
                try {
                    invoke2();
                } catch (FatalSquadFragment$initialize$7$ParseException ignored) {
                }
                unit = Unit.INSTANCE;
                return unit;
            case 3:
                try {
                    invoke3();
                } catch (FatalSquadFragment$initialize$8$ParseException ignored) {
                }
                unit = Unit.INSTANCE;
                return unit;
            default:
                // Modes outside 0 to 3 throw NullPointerException.
                throw null;
        }
    }

    private final void invoke0() {
        ((FatalSquadFragment) this.source).updateSquad();
    }

    /**
     * Same call as invoke0; modes 0 and 1 differ only in which exception type invoke catches
     * around them.
     */
    private final void invoke1() {
        ((FatalSquadFragment) this.source).updateSquad();
    }

    private final void invoke2() {
        ((FatalSquadFragment) this.source).submitSquad();
    }

    private final void invoke3() {
        ((FatalSquadFragment) this.source).closeScreen();
    }
}
