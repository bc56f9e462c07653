/*
 * Runs one of four CardZoomedDialog updates chosen by kind: 0 sizes the quick-sell price text from
 * the quick-sell button's height, 1 updates buttons, 2 updates counts and 3 updates content.
 * invoke handles kinds 1 to 3 itself and, for kind 0, calls setQuickSellTextSize, which repeats
 * the same dispatch for the other kinds. Any other kind throws a NullPointerException. Swallowed
 * exceptions of the caught type still leave the result at Unit.INSTANCE, except for kind 0, where
 * a failure returns null.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import app.dialogs2.CardZoomedDialog;
import app.ui.packopener.StringHelper;

import com.calsato.calsato21.dialogs.DialogCardZoomed$Exception;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuickSellTextSizer extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    /**
     * Must be a CardZoomedDialog for every kind.
     */
    public final Object receiver;

    public QuickSellTextSizer(int i, Object obj) {
        super(0);
        this.kind = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        int i = this.kind;
        if (i == 0) {
            Unit unit = null;

            // The cast to QuickSellTextSizer is of this object itself. A caught exception skips
            // the assignment, so kind 0 then returns null.
            try {
                ((QuickSellTextSizer)this).setQuickSellTextSize();
                unit = Unit.INSTANCE;

            } catch (DialogCardZoomed$Exception ignored) {

            }

            return unit;
        } else if (i == 1) {
            try {
                ((CardZoomedDialog)this.receiver).updateButtons();

            } catch (DialogCardZoomed$Exception ignored) {

            }

            return Unit.INSTANCE;
        } else if (i == 2) {
            try {
                ((CardZoomedDialog)this.receiver).updateCounts();

            } catch (DialogCardZoomed$Exception ignored) {

            }

            return Unit.INSTANCE;
        } else if (i == 3) {
            try {
              ((CardZoomedDialog)this.receiver).updateContent();

            } catch (DialogCardZoomed$Exception ignored) {

            }

            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }

    /**
     * For kind 0, reads the dialog's quick-sell price TextView and quick-sell button, checks that
     * the button is not null and sets the price text size in pixels to 0.144 times the button
     * height. Kinds 1 to 3 call the matching dialog update.
     */
    public final void setQuickSellTextSize() {
        int i = this.kind;
        View quickSellButton = null;
        int multiplier = 3;
        int modulus = 1;


        if (i != 0) {
            if (i == 1) {
                try {
                    ((CardZoomedDialog)this.receiver).updateButtons();


                } catch (DialogCardZoomed$Exception ignored) {

                }

                return;

            } else if (i == 2) {

                try {
                    ((CardZoomedDialog)this.receiver).updateCounts();

                } catch (DialogCardZoomed$Exception ignored) {

                }

                return;
            } else if (i == 3) {
                try {
                    ((CardZoomedDialog)this.receiver).updateContent();

                } catch (DialogCardZoomed$Exception ignored) {

                }

                return;
            } else {
                throw null;
            }
        } else {
            CardZoomedDialog dialog = (CardZoomedDialog)this.receiver;
            int parsed = Integer.parseInt("0");
            int offset = 0;
            int step;
            TextView quickSellPrice;
            QuickSellTextSizer self;
            int sizeUnit;
            String text;
            // Integer.parseInt("0") is 0, so the second branch runs: the price view is fetched,
            // sizeUnit is 0 and step is 5.
            if (parsed != 0) {
                step = 7;
                quickSellPrice = null;
                self = null;
                sizeUnit = 1;
                text = "0";
            } else {
                quickSellPrice = dialog.getQuickSellPrice();
                text = "0";
                self = this;
                sizeUnit = 0;
                step = 5;
            }

            if (step != 0) {
                // self is this here, so the button comes from the same dialog as the price view.
                quickSellButton = ((CardZoomedDialog)self.receiver).getQuickSellButton();
                text = "0";
            } else {
                offset = step + 14;
            }

            int key;
            // text is still "0", so key becomes 9 and offset becomes 3, which makes the next step
            // fetch modulus from StringHelper.nextKey.
            if (Integer.parseInt(text) != 0) {
                offset += 13;
                key = 1;
            } else {
                key = 9;
                offset += 3;
            }

            if (offset != 0) {
                modulus = StringHelper.nextKey();
            } else {
                multiplier = 1;
            }

            // The decoded string only labels the null check below and does not affect the size.
            String message = StringHelper.decode(key,
                    multiplier * modulus % modulus != 0
                    ? StringHelper.decode(104,
                    "")
                    : "");

            float height;
            if (Integer.parseInt("0") != 0) {
                height = 1.0f;
            } else {
                // Throws NullPointerException with that label if the dialog has no quick-sell
                // button, before getHeight is called.
                Intrinsics.checkNotNullExpressionValue(quickSellButton, message);
                // getHeight is in pixels and is 0 before layout, which gives a zero text size. For
                // a 100 px button the price text becomes 14.4 px.
                height = quickSellButton.getHeight();
            }

            // Size unit 0 is pixels; the price text follows the button height.
            quickSellPrice.setTextSize(sizeUnit, height * 0.144f);
            return;
        }
    }
}
