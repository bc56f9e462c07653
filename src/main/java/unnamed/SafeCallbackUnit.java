/*
 * Zero-argument action on a TradingWishlistDialog whose effect depends on kind: 0 and 1 both call
 * refresh, 2 calls clear, 3 calls close, and any other kind throws NullPointerException. Each
 * branch casts target and makes its one call. It swallows DialogTradingWishlist$Exception from the
 * call or from the surrounding block, then returns Unit.INSTANCE. Because the exception is
 * swallowed, the caller gets Unit even when the dialog call failed, so the return value says
 * nothing about success.
 */
package unnamed;

import app.dialogs2.TradingWishlistDialog;
import com.calsato.calsato21.dialogs.DialogTradingWishlist$Exception;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * kind is fixed at construction, so one instance always performs the same dialog call.
 */
public final class SafeCallbackUnit extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    public final Object target;

    public SafeCallbackUnit(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        Unit unit = null;
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    // Kind 3 closes the dialog. The inner and outer catch take the same exception
                    // type, so a failing close is ignored and Unit is still returned.
                    if (kind == 3) {
                        try {
                            TradingWishlistDialog dialog = (TradingWishlistDialog) this.target;
                            try {
                                dialog.close();
                            }
                            catch(DialogTradingWishlist$Exception e) {
                            }
                        }
                        catch(DialogTradingWishlist$Exception e) {
                        }
                        try {
                            unit = Unit.INSTANCE;
                        }
                        catch(DialogTradingWishlist$Exception e) {
                        }

                        return unit;
                    }

                    // Reached for any kind other than 0 to 3.
                    throw null;
                }
                else {
                    try {
                        // Kind 2 clears the dialog, with the same swallowing and Unit result as
                        // kind 3.
                        TradingWishlistDialog dialog = (TradingWishlistDialog) this.target;
                        try {
                            dialog.clear();
                        }
                        catch(DialogTradingWishlist$Exception e) {
                        }
                    }
                    catch(DialogTradingWishlist$Exception e) {
                    }
                    try {
                        unit = Unit.INSTANCE;
                    }
                    catch(DialogTradingWishlist$Exception e) {
                    }

                    return unit;
                }
            }
            else {
                try {
                    // Kind 1 does exactly what kind 0 does: refresh, then return Unit.
                    TradingWishlistDialog dialog = (TradingWishlistDialog) this.target;
                    try {
                        dialog.refresh();
                    }
                    catch(DialogTradingWishlist$Exception e) {
                    }
                }
                catch(DialogTradingWishlist$Exception e) {
                }
                try {
                    unit = Unit.INSTANCE;
                }
                catch(DialogTradingWishlist$Exception e) {
                }

                return unit;
            }
        }
        else {
            try {
                // Kind 0 refreshes the dialog.
                TradingWishlistDialog dialog = (TradingWishlistDialog) this.target;
                try {
                    dialog.refresh();
                }
                catch(DialogTradingWishlist$Exception e) {
                }
            }
            catch(DialogTradingWishlist$Exception e) {
            }
            try {
                unit = Unit.INSTANCE;
            }
            catch(DialogTradingWishlist$Exception e) {
            }

            return unit;
        }
    }
}
