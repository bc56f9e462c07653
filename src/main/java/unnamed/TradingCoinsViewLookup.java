/*
 * Finds one of four views on a DialogTradingCoins by resource id, picked by tag: 0 background, 1
 * button, 2 closeButton, 3 dialog. The view is returned as a plain View with no cast, and each
 * invoke queries again. A null result means the id is absent or the exception for that view was
 * caught.
 */
package unnamed;

import android.view.View;

import app.dialogs2.DialogTradingCoins;

import com.calsato.calsato21.R;
import com.calsato.calsato21.dialogs.DialogTradingCoins$background$2$Exception;
import com.calsato.calsato21.dialogs.DialogTradingCoins$button$2$NullPointerException;
import com.calsato.calsato21.dialogs.DialogTradingCoins$closeButton$2$NullPointerException;
import com.calsato.calsato21.dialogs.DialogTradingCoins$dialog$2$NullPointerException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TradingCoinsViewLookup extends Lambda<View> implements Function0<View> {
    /**
     * Cast to DialogTradingCoins on each invoke, so a target of any other type throws
     * ClassCastException at call time.
     */
    public final Object target;
    /**
     * Holds 0 to 3; it is read only in invoke.
     */
    public final int tag;

    public TradingCoinsViewLookup(int tag, Object target) {
        super(0);
        this.tag = tag;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final View invoke() {
        // Every case catches only the exception type named for its own view, so other failures
        // reach the caller.
        switch (this.tag) {
            case 0:
                try {
                    return ((DialogTradingCoins) this.target).findViewById(R.id.background);
                } catch (DialogTradingCoins$background$2$Exception e) {
                    return null;
                }
            case 1:
                try {
                    return ((DialogTradingCoins) this.target).findViewById(R.id.button);
                } catch (DialogTradingCoins$button$2$NullPointerException e2) {
                    return null;
                }
            case 2:
                try {
                    return ((DialogTradingCoins) this.target).findViewById(R.id.closeButton);
                } catch (DialogTradingCoins$closeButton$2$NullPointerException e3) {
                    return null;
                }
            case 3:
                try {
                    // For example, a tag of 3 returns the view with id dialog, or null when no
                    // such id is in the dialog's layout.
                    return ((DialogTradingCoins) this.target).findViewById(R.id.dialog);
                } catch (DialogTradingCoins$dialog$2$NullPointerException e4) {
                    return null;
                }
            default:
                // A tag outside 0 to 3 raises a NullPointerException here.
                throw null;
        }
    }
}
