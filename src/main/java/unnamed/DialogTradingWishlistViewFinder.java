/*
 * Supplies the background, close button or dialog container view of a
 * TradingOpponentWishlistDialog on demand. invoke casts the stored owner and runs findViewById
 * with the id the variant selects, returning the result as a plain View. If that lookup throws the
 * exception type caught for its case, null is returned instead.
 */
package unnamed;

import android.view.View;

import app.dialogs2.TradingOpponentWishlistDialog;
import com.calsato.calsato21.R;
import com.calsato.calsato21.dialogs.DialogTradingOpponentWishlistBackgroundException;
import com.calsato.calsato21.dialogs.DialogTradingOpponentWishlistCloseButtonException;
import com.calsato.calsato21.dialogs.DialogTradingOpponentWishlistDialogException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Lazily looks up a view of the opponent wishlist dialog; the variant selects which one. */
public final class DialogTradingWishlistViewFinder extends Lambda<View> implements Function0<View> {
    /**
     * 0 background, 1 closeButton, 2 dialog; these ids are searched only within this owner's
     * views, even though the trading message finder uses the same names.
     */
    public final int variant;
    /**
     * Cast on each call, so an owner of another type fails with ClassCastException when invoke
     * runs.
     */
    public final Object owner;

    public DialogTradingWishlistViewFinder(int i, Object obj) {
        super(0);
        this.variant = i;
        this.owner = obj;
    }

    @Override
    public final View invoke() {
        switch (this.variant) {
            case 0:
                try {
                    return ((TradingOpponentWishlistDialog) this.owner).findViewById(R.id.background);
                } catch (DialogTradingOpponentWishlistBackgroundException e) {
                    return null;
                }
            case 1:
                try {
                    return ((TradingOpponentWishlistDialog) this.owner).findViewById(R.id.closeButton);
                } catch (DialogTradingOpponentWishlistCloseButtonException e2) {
                    return null;
                }
            case 2:
                try {
                    return ((TradingOpponentWishlistDialog) this.owner).findViewById(R.id.dialog);
                } catch (DialogTradingOpponentWishlistDialogException e3) {
                    return null;
                }
            default:
                // Variants above 2 or below 0 raise NullPointerException.
                throw null;
        }
    }
}
