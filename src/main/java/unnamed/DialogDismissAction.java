/*
 * Dismisses a TradingOpponentWishlistDialog when invoked; kinds 0 and 1 run the same code, and any
 * other kind throws a NullPointerException.
 */
package unnamed;

import app.dialogs2.TradingOpponentWishlistDialog;

import com.calsato.calsato21.dialogs.DialogTradingOpponentWishlist$ParseException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialogDismissAction extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    /**
     * Must be a TradingOpponentWishlistDialog; the cast happens inside the try, but a
     * ClassCastException is not caught.
     */
    public final Object target;

    public DialogDismissAction(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        int kind = this.kind;
        if (kind != 0) {
            if (kind == 1) {
                // A DialogTradingOpponentWishlist$ParseException from dismiss is swallowed, so the
                // call still returns Unit.
                try {
                    ((TradingOpponentWishlistDialog) this.target).dismiss();
                } catch (DialogTradingOpponentWishlist$ParseException ignored) {
                }

                return Unit.INSTANCE;
            }

            throw null;
        }

        try {
            ((TradingOpponentWishlistDialog) this.target).dismiss();
        } catch (DialogTradingOpponentWishlist$ParseException ignored) {
        }

        return Unit.INSTANCE;
    }
}
