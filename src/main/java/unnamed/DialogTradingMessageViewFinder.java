/*
 * Supplies one of four views of a TradingMessageDialog on demand, returned as a plain View with no
 * narrowing cast. Each invoke casts the stored owner to TradingMessageDialog and calls
 * findViewById with the id the variant picks. If that lookup throws the exception type caught for
 * its case, the result is null instead. Nothing is cached between calls.
 */
package unnamed;

import android.view.View;

import app.dialogs2.TradingMessageDialog;
import com.calsato.calsato21.R;
import com.calsato.calsato21.dialogs.DialogTradingMessageBackgroundException;
import com.calsato.calsato21.dialogs.DialogTradingMessageButtonException;
import com.calsato.calsato21.dialogs.DialogTradingMessageCloseButtonException;
import com.calsato.calsato21.dialogs.DialogTradingMessageDialogException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Lazily looks up a view of the trading message dialog; the variant selects which one. */
public final class DialogTradingMessageViewFinder extends Lambda<View> implements Function0<View> {
    /**
     * 0 background, 1 saveButton, 2 closeButton, 3 dialog; other values throw NullPointerException
     * at invoke.
     */
    public final int variant;
    public final Object owner;

    public DialogTradingMessageViewFinder(int i, Object obj) {
        super(0);
        this.variant = i;
        this.owner = obj;
    }

    @Override
    public final View invoke() {
        switch (this.variant) {
            case 0:
                try {
                    return ((TradingMessageDialog) this.owner).findViewById(R.id.background);
                } catch (DialogTradingMessageBackgroundException e) {
                    return null;
                }
            case 1:
                // Case 1 looks up saveButton, and its catch names the button exception type.
                try {
                    return ((TradingMessageDialog) this.owner).findViewById(R.id.saveButton);
                } catch (DialogTradingMessageButtonException e2) {
                    return null;
                }
            case 2:
                try {
                    return ((TradingMessageDialog) this.owner).findViewById(R.id.closeButton);
                } catch (DialogTradingMessageCloseButtonException e3) {
                    return null;
                }
            case 3:
                try {
                    return ((TradingMessageDialog) this.owner).findViewById(R.id.dialog);
                } catch (DialogTradingMessageDialogException e4) {
                    return null;
                }
            default:
                // Throwing null raises NullPointerException for an unknown variant.
                throw null;
        }
    }
}
