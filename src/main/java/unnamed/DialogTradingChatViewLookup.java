/*
 * Returns, as a no-argument function, one view from the trading-chat dialog it holds, chosen by
 * the $id fixed at construction: 0 finds the background, 1 the close button and 2 the dialog view.
 * Each case catches only its own exception type and returns null for it.
 */
package unnamed;

import android.view.View;

import app.dialogs2.DialogTradingChat;

import com.calsato.calsato21.R;
import com.calsato.calsato21.dialogs.DialogTradingChat$background$2$IOException;
import com.calsato.calsato21.dialogs.DialogTradingChat$closeButton$2$Exception;
import com.calsato.calsato21.dialogs.DialogTradingChat$dialog$2$Exception;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialogTradingChatViewLookup extends Lambda<View> implements Function0<View> {
    /**
     * Selects the lookup on every invoke() call and never changes after construction.
     */
    public final int $id;
    public final Object this$0;

    public DialogTradingChatViewLookup(int i, Object obj) {
        super(0);
        this.$id = i;
        this.this$0 = obj;
    }

    @Override
    public final View invoke() {
        int i = this.$id;
        if (i == 0) {
            try {
                // The result is returned without a cast, so a view of any type under that id is
                // accepted.
                return ((DialogTradingChat) this.this$0).findViewById(R.id.background);
            } catch (DialogTradingChat$background$2$IOException e) {
                return null;
            }
        } else if (i == 1) {
            try {
                return ((DialogTradingChat) this.this$0).findViewById(R.id.closeButton);
            } catch (DialogTradingChat$closeButton$2$Exception e) {
                return null;
            }
        } else if (i == 2) {
            try {
                return ((DialogTradingChat) this.this$0).findViewById(R.id.dialog);
            } catch (DialogTradingChat$dialog$2$Exception e) {
                return null;
            }
        } else {
            // Throwing null raises a NullPointerException, so an id outside 0–2 fails only when
            // invoke() is called.
            throw null;
        }
    }
}
