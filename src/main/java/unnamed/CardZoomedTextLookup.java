/*
 * Finds one TextView in a zoomed card dialog each time `invoke` is called. The caller supplies an
 * index and the dialog. `invoke` casts the dialog to CardZoomedDialog and runs `findViewById` for
 * the id the index picks: 0 fatalButton, 1 fatalMax2IconsLabel, 2 quickSellCount, 3
 * quickSellPrice. Nothing is cached, so each call repeats the search.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.dialogs2.CardZoomedDialog;

import com.calsato.calsato21.R;
import com.calsato.calsato21.dialogs.CardZoomedFatalButtonException;
import com.calsato.calsato21.dialogs.CardZoomedFatalMax2IconsLabelException;
import com.calsato.calsato21.dialogs.CardZoomedQuickSellCountException;
import com.calsato.calsato21.dialogs.CardZoomedQuickSellPriceException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Lazily finds one of the zoomed card dialog's text views; the index picks which one. */
public final class CardZoomedTextLookup extends Lambda<TextView> implements Function0<TextView> {
    /**
     * Chooses the view id in `invoke`; only 0 to 3 are handled.
     */
    public final int index;
    /**
     * Held as Object, but it must be a CardZoomedDialog when `invoke` runs, or the cast throws
     * ClassCastException.
     */
    public final Object target;

    public CardZoomedTextLookup( int index, Object target) {
        // Arity 0 for the Kotlin Lambda base, matching Function0's no-argument `invoke`.
        super(0);
        this.index = index;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final TextView invoke() {
        View findViewById;
        int i = this.index;
        // Returned only when a lookup raises its matching exception; every other path ends at the
        // final cast.
        TextView textView = null;
        if (i == 0) {
            try {
                ViewGroup dialogView = (CardZoomedDialog) this.target;
                findViewById = dialogView.findViewById(R.id.fatalButton);
            } catch (CardZoomedFatalButtonException e) {
                return textView;
            }
        } else if (i == 1) {
            try {
                ViewGroup dialogView2 = (CardZoomedDialog) this.target;
                findViewById = dialogView2.findViewById(R.id.fatalMax2IconsLabel);
            } catch (CardZoomedFatalMax2IconsLabelException e2) {
                return textView;
            }
        } else if (i != 2) {
            if (i == 3) {
                try {
                    ViewGroup viewGroup = (CardZoomedDialog) this.target;
                    findViewById = viewGroup.findViewById(R.id.quickSellPrice);
                } catch (CardZoomedQuickSellPriceException e3) {
                    return textView;
                }
            } else {
                // `throw null` raises a NullPointerException for any index outside 0 to 3.
                throw null;
            }
        } else {
            try {
                ViewGroup viewGroup2 = (CardZoomedDialog) this.target;
                findViewById = viewGroup2.findViewById(R.id.quickSellCount);
            } catch (CardZoomedQuickSellCountException e4) {
                return textView;
            }
        }
        // `findViewById` gives null when no view has that id, and the cast passes null through; a
        // view that is not a TextView throws ClassCastException.
        return (TextView) findViewById;
    }
}
