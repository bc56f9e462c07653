/*
 * Zero-argument store action that marks the currently selected StoreAdapter cell holder as
 * selected, if there is one, and returns Unit. Kinds 0 and 1 do the same work and differ only in
 * which exception type they swallow. Two shared instances, one per kind, are created once in the
 * static initializer.
 */
package unnamed;

import app.filters2.StoreAdapter;
import com.calsato.calsato21.fragments.StoreFragment$initialize$1$ArrayOutOfBoundsException;
import com.calsato.calsato21.fragments.StoreFragment$initialize$2$ArrayOutOfBoundsException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreSetupAction extends Lambda<Unit> implements Function0<Unit> {
    public static final StoreSetupAction oneInstance;
    public static final StoreSetupAction zeroInstance;
    /**
     * Only 0 and 1 are handled; any other value makes invoke throw NullPointerException.
     */
    public final int kind;

    static {
        zeroInstance = new StoreSetupAction(0);
        oneInstance = new StoreSetupAction(1);
    }

    public StoreSetupAction(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        Unit unit = null;
        switch (this.kind) {
            case 0: {
                try {
                    StoreAdapter.CellViewHolder handler = StoreAdapter.Companion.getSelectedHolder();
                    // A null holder is skipped, so invoke still returns Unit when
                    // getSelectedHolder has nothing to give.
                    if(handler != null) {
                        handler.setCellSelected(true);
                    }
                }
                catch(StoreFragment$initialize$1$ArrayOutOfBoundsException e) {
                }
                try {
                    unit = Unit.INSTANCE;
                }
                catch(StoreFragment$initialize$1$ArrayOutOfBoundsException e) {
                }

                // Kind 0 returns Unit even if the caught exception skipped setCellSelected.
                return unit;
            }
            case 1: {
                try {
                    StoreAdapter.CellViewHolder handler = StoreAdapter.Companion.getSelectedHolder();
                    if(handler != null) {
                        handler.setCellSelected(true);
                    }

                    unit = Unit.INSTANCE;
                    // In kind 1 the return is inside the try, so a caught exception leaves unit
                    // null and null is returned below.
                    return unit;
                }
                catch(StoreFragment$initialize$2$ArrayOutOfBoundsException e) {
                }

                return unit;
            }
        }

        // Reached only for kinds other than 0 and 1.
        throw null;
    }
}
