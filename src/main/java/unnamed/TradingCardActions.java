/*
 * Bundles six actions on a TradingCard behind one zero-argument function selected by mode. Modes 0
 * and 1 go through runCardAction, which fetches the add-card or add-pack button, checks that it is
 * not null and passes it to setupButton. Modes 2 to 5 call refreshCard, resetCard or updateCard
 * directly, with 4 and 5 both updating, and each of these swallows TradingCard$IOException.
 */
package unnamed;

import android.widget.ImageView;

import app.ui.packopener.StringHelper;

import com.calsato.calsato21.customViews.TradingCard;
import com.calsato.calsato21.customViews.TradingCard$IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Merged lambda: mode selects which action runs on the trading card.
public final class TradingCardActions extends Lambda<Unit> implements Function0<Unit> {
    public final int mode;
    public final Object target;

    /**
     * The mode is fixed at construction, and target is cast to TradingCard only inside invoke and
     * runCardAction.
     */
    public TradingCardActions(int mode, Object target) {
        super(0);
        this.mode = mode;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        try {
            switch (this.mode) {
                case 0:
                    // Modes 0 and 1 rely on runCardAction reading the same mode field to pick the
                    // button.
                    runCardAction();
                    return Unit.INSTANCE;
                case 1:
                    runCardAction();
                    return Unit.INSTANCE;
                case 2:
                    try {
                        ((TradingCard) this.target).refreshCard();
                    } catch (TradingCard$IOException e) {
                    }
                    return Unit.INSTANCE;
                case 3:
                    try {
                        ((TradingCard) this.target).resetCard();
                    } catch (TradingCard$IOException e2) {
                    }
                    return Unit.INSTANCE;
                case 4:
                    try {
                        ((TradingCard) this.target).updateCard();
                    } catch (TradingCard$IOException e3) {
                    }
                    return Unit.INSTANCE;
                case 5:
                    try {
                        ((TradingCard) this.target).updateCard();
                    } catch (TradingCard$IOException e4) {
                    }
                    return Unit.INSTANCE;
                default:
                    throw null;
            }
        } catch (TradingCard$IOException e5) {
            return null;
        }
    }

    /**
     * Holds the work for every mode, though invoke routes only modes 0 and 1 here; modes 2 to 5
     * repeat the direct calls with their exceptions ignored.
     */
    public final void runCardAction() {
        String numberText = "0";
        ImageView checkedView = null;
        int factor = 1;
        switch (this.mode) {
            case 0: {
                TradingCard card = (TradingCard) this.target;
                int step;
                String stepText;
                ImageView button;
                // parseInt("0") is 0, so the button is fetched from the card and step becomes 11.
                if (Integer.parseInt("0") != 0) {
                    step = 12;
                    stepText = "";
                    button = null;
                } else {
                    button = ((TradingCard) this.target).getAddCardButton();
                    stepText = "";
                    step = 11;
                }
                int left = 0;
                int right;
                // step is nonzero, so left becomes 32, right becomes 39, and the fetched button is
                // the value to check.
                if (step != 0) {
                    left = 32;
                    right = 39;
                    checkedView = button;
                } else {
                    numberText = stepText;
                    right = 0;
                }
                int key;
                if (Integer.parseInt(numberText) != 0) {
                    key = 1;
                } else {
                    // Example: key = 32 - 39 = -7, and factor comes from StringHelper.
                    factor = StringHelper.keyFactor();
                    key = left - right;
                }
                // factor*2 % factor is 0 for a small nonzero factor, so the empty string is
                // decoded with key -7 to build the message. A null button throws
                // NullPointerException here, before setupButton sees it, and a zero factor throws
                // ArithmeticException.
                Intrinsics.checkNotNullExpressionValue(checkedView,
                        StringHelper.decode(key,
                        factor * 2 % factor != 0
                        ? StringHelper.decodeShifted("",
                        79) : ""));
                card.setupButton(button);
                return;
            }
            case 1: {
                TradingCard card = (TradingCard) this.target;
                int step;
                String stepText;
                ImageView button;
                if (Integer.parseInt("0") != 0) {
                    step = 13;
                    stepText = "";
                    button = null;
                } else {
                    // Same flow as mode 0, but with the add-pack button and step 14.
                    button = ((TradingCard) this.target).getAddPackButton();
                    stepText = "";
                    step = 14;
                }
                int left = 256;
                int right;
                if (step != 0) {
                    left = 1478;
                    right = 220;
                    checkedView = button;
                } else {
                    numberText = stepText;
                    right = 256;
                }
                int key;
                if (Integer.parseInt(numberText) != 0) {
                    key = 1;
                } else {
                    // Integer division: 1478 / 220 = 6, since 6 * 220 = 1320 leaves 158.
                    key = left / right;
                    factor = StringHelper.keyFactor();
                }
                // With factor*3 % factor equal to 0, the empty string is decoded with key 6; a
                // null add-pack button stops here with a NullPointerException.
                Intrinsics.checkNotNullExpressionValue(checkedView,
                        StringHelper.decode(key,
                        factor * 3 % factor == 0 ? ""
                        : StringHelper.decode(56,
                        "")));
                card.setupButton(button);
                return;
            }
            case 2:
                try {
                    ((TradingCard) this.target).refreshCard();
                    return;
                } catch (TradingCard$IOException e) {
                    return;
                }
            case 3:
                try {
                    ((TradingCard) this.target).resetCard();
                    return;
                } catch (TradingCard$IOException e2) {
                    return;
                }
            case 4:
                try {
                    ((TradingCard) this.target).updateCard();
                    return;
                } catch (TradingCard$IOException e3) {
                    return;
                }
            case 5:
                try {
                    ((TradingCard) this.target).updateCard();
                    return;
                } catch (TradingCard$IOException e4) {
                    return;
                }
            default:
                // Any mode below 0 or above 5 throws a NullPointerException, as in invoke.
                throw null;
        }
    }
}
