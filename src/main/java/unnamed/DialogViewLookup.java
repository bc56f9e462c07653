/*
 * Hands out one of two views from a DialogHost each time it is called, picked by kind: 0 gives the
 * background view and 1 gives the dialog view, both found with findViewById.
 */
package unnamed;

import android.view.View;

import app.dialogs2.DialogHost;

import com.calsato.calsato21.R;
import com.calsato.calsato21.dialogs.DialogPromotions$background$2$ParseException;
import com.calsato.calsato21.dialogs.DialogPromotions$dialog$2$IOException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialogViewLookup extends Lambda<View> implements Function0<View> {
    /**
     * Selects the branch in invoke. Any value other than 0 or 1 makes invoke end in a
     * NullPointerException.
     */
    public final int kind;
    /**
     * Both branches cast this to DialogHost, so any other type fails with ClassCastException when
     * invoke runs.
     */
    public final Object owner;

    public DialogViewLookup(int i, Object obj) {
        super(0);
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final View invoke() {
        View view = null;
        switch (this.kind) {
            case 0:
                try {
                    return ((DialogHost) this.owner).findViewById(R.id.background);
                } catch (DialogPromotions$background$2$ParseException e) {
                    // The branch's own exception type is turned into a null result, so callers
                    // must allow for a null view.
                    return view;
                }
            case 1:
                try {
                    return ((DialogHost) this.owner).findViewById(R.id.dialog);
                } catch (DialogPromotions$dialog$2$IOException e) {
                    return view;
                }
            default:
                throw null;
        }
    }
}
