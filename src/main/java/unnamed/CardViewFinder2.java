/*
 * Zero-argument lookup that finds one view inside a CardZoomedDialog, chosen by kind: 0 gives the
 * background view and 1 gives the quick-sell button. Nothing is cached, so each invoke repeats the
 * findViewById call.
 */
package unnamed;

import android.view.View;

import app.dialogs2.CardZoomedDialog;
import com.calsato.calsato21.R;
import com.calsato.calsato21.dialogs.DialogCardZoomed$background$2$ParseException;
import com.calsato.calsato21.dialogs.DialogCardZoomed$quickSellButton$2$ParseException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CardViewFinder2 extends Lambda<View> implements Function0<View> {
    public final int kind;
    public final Object target;

    /**
     * target is only cast in invoke, so a target that is not a CardZoomedDialog fails there with
     * ClassCastException, not here.
     */
    public CardViewFinder2(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final View invoke() {
        View view = null;
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                // Any kind other than 0 or 1 throws NullPointerException.
                throw null;
            }

            try {
                view = ((CardZoomedDialog) this.target).findViewById(R.id.quickSellButton);
                return view;
            }
            catch(DialogCardZoomed$quickSellButton$2$ParseException e) {
            }

            // Reached only when the caught exception fires, so view is still null and null is
            // returned.
            return view;
        }

        try {
            view = ((CardZoomedDialog) this.target).findViewById(R.id.background);
        }
        catch(DialogCardZoomed$background$2$ParseException e) {
        }

        return view;
    }
}
