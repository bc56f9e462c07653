/*
 * Finds one View of a TradingUsernameDialog on demand, as a no-argument Kotlin function with the
 * view chosen by $id: 0 is background, 1 button, 2 closeButton and 3 dialog. Other ids throw a
 * NullPointerException through throw null. The result is a plain View with no cast, and null when
 * findViewById finds nothing or when the branch's caught exception type occurs.
 */
package unnamed;

import android.view.View;

import app.dialogs2.TradingUsernameDialog;

import com.calsato.calsato21.dialogs.DialogTradingUsername$background$2$ParseException;
import com.calsato.calsato21.dialogs.DialogTradingUsername$button$2$IOException;
import com.calsato.calsato21.dialogs.DialogTradingUsername$closeButton$2$IOException;
import com.calsato.calsato21.dialogs.DialogTradingUsername$dialog$2$IOException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TradingUsernameViewLookup extends Lambda<View> implements Function0<View> {
    public final int $id;
    public final Object owner;

    public TradingUsernameViewLookup(int i, Object obj) {
        super(0);
        this.$id = i;
        this.owner = obj;
    }

    @Override
    public final View invoke() {
        int i = this.$id;
        View view = null;
        // Because the tests are nested and negative, the innermost code handles id 3, and each
        // outer level's trailing code handles the next smaller id, down to id 0 at the end of the
        // method.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        // Only ids outside 0 to 3 reach this.
                        throw null;
                    }
                    try {
                        view = ((TradingUsernameDialog) this.owner).findViewById(com.calsato.calsato21.R.id.dialog);
                    } catch (DialogTradingUsername$dialog$2$IOException unused) {
                    }
                    return view;
                }
                try {
                    view = ((TradingUsernameDialog) this.owner).findViewById(com.calsato.calsato21.R.id.closeButton);
                } catch (DialogTradingUsername$closeButton$2$IOException unused) {
                }
                return view;
            }
            try {
                view = ((TradingUsernameDialog) this.owner).findViewById(com.calsato.calsato21.R.id.button);
            } catch (DialogTradingUsername$button$2$IOException unused2) {
            }
            return view;
        }
        try {
            view = ((TradingUsernameDialog) this.owner).findViewById(com.calsato.calsato21.R.id.background);
        } catch (DialogTradingUsername$background$2$ParseException unused3) {
        }
        return view;
    }
}
