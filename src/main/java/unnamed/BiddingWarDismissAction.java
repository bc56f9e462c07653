/*
 * Wraps dismissal of a BiddingWarDialog in a no-argument Kotlin function returning Unit, so it can
 * be passed wherever a Function0 is expected. The $id set at construction picks the action on each
 * invoke: ids 0, 1 and 3 dismiss the dialog and id 2 cancels it.
 */
package unnamed;

import app.dialogs2.BiddingWarDialog;

import com.calsato.calsato21.dialogs.DialogTradingBiddingWar$ArrayOutOfBoundsException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BiddingWarDismissAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Chooses the branch in invoke; a value outside 0 to 3 makes every invoke fail.
     */
    public final int $id;
    /**
     * Cast to BiddingWarDialog on every call, so an owner of another type fails with
     * ClassCastException.
     */
    public final Object owner;

    public BiddingWarDismissAction(int i, Object obj) {
        super(0);
        this.$id = i;
        this.owner = obj;
    }

    @Override
    public final Unit invoke() {
        int i = this.$id;
        if (i == 0) {
            try {
                ((BiddingWarDialog) this.owner).dismiss();
            } catch (DialogTradingBiddingWar$ArrayOutOfBoundsException unused) {
            }
            return Unit.INSTANCE;
        } else if (i == 1) {
        try {
                ((BiddingWarDialog) this.owner).dismiss();
            } catch (DialogTradingBiddingWar$ArrayOutOfBoundsException unused2) {
            }
            return Unit.INSTANCE;
        } else if (i != 2) {
            if (i == 3) {
            try {
                    ((BiddingWarDialog) this.owner).dismiss();
                } catch (DialogTradingBiddingWar$ArrayOutOfBoundsException unused3) {
            }
                return Unit.INSTANCE;
            }
            // Throwing null raises a NullPointerException for unknown ids.
            throw null;
        } else {
        try {
                ((BiddingWarDialog) this.owner).cancel();
            } catch (DialogTradingBiddingWar$ArrayOutOfBoundsException unused4) {
            }
            return Unit.INSTANCE;
        }
    }
}
