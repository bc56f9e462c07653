/*
 * Runs one of four actions on a DialogTradingCoins, by tag: 0 finishes editing if the edit text
 * has focus and otherwise closes the dialog, 1 closes, 2 confirms, 3 finishes editing. invoke
 * sends tag 0 through updateEditText, which switches on the same tag, so invoke reaches only its
 * case 0. Cases 1 to 3 of updateEditText repeat invoke's own branches for direct callers. Before
 * AnimationUtils.finishEditing receives an edit text, Kotlin Intrinsics checks that it is not
 * null.
 */
package unnamed;

import android.widget.EditText;

import app.dialogs2.DialogTradingCoins;
import app.ui.packopener.StringHelper;
import app.animation.AnimationUtils;

import com.calsato.calsato21.customViews.MyEditText;
import com.calsato.calsato21.dialogs.DialogTradingCoins$ArrayOutOfBoundsException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TradingCoinsAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Cast to DialogTradingCoins at each use, so it must be one.
     */
    public final Object target;
    /**
     * Valid values are 0 to 3 in both invoke and updateEditText.
     */
    public final int tag;

    public TradingCoinsAction(int tag, Object target) {
        super(0);
        this.tag = tag;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        String str;
        // Starts as null, so cases 0 and 3 return null if the dialog exception is caught before
        // the assignment, while cases 1 and 2 always return Unit.
        Unit unit = null;
        switch (this.tag) {
            case 0:
                try {
                    // The tag is still 0 here, so updateEditText takes its focus-checking case.
                    updateEditText();
                    unit = Unit.INSTANCE;
                } catch (DialogTradingCoins$ArrayOutOfBoundsException e) {
                }
                return unit;
            case 1:
                try {
                    ((DialogTradingCoins) this.target).close();
                } catch (DialogTradingCoins$ArrayOutOfBoundsException e2) {
                }
                return Unit.INSTANCE;
            case 2:
                try {
                    ((DialogTradingCoins) this.target).confirm();
                } catch (DialogTradingCoins$ArrayOutOfBoundsException e4) {
                }
                return Unit.INSTANCE;
            case 3:
                try {
                    DialogTradingCoins dialogTradingCoins = (DialogTradingCoins) this.target;
                    MyEditText editText;
                    int keySeed;
                    // Integer.parseInt("0") yields 0, so the else branch runs and gives the
                    // dialog's edit text and a keySeed of 63.
                    if (Integer.parseInt("0") != 0) {
                        editText = null;
                        keySeed = 0;
                    } else {
                        editText = dialogTradingCoins.getEditText();
                        keySeed = 63;
                    }
                    // The random value decides which string is used to build the null-check
                    // message.
                    int randomPositive = StringHelper.randomPositive();
                    if (randomPositive * 3 % randomPositive == 0) {
                        str = "";
                    } else {
                        str = StringHelper.xorTransform("", 98);
                    }
                    // The message key is keySeed + 45, which is 108 when keySeed is 63; the check
                    // throws NullPointerException if getEditText returned null.
                    Intrinsics.checkNotNullExpressionValue(editText, StringHelper.xorDecode(keySeed + 45, str));
                    AnimationUtils.finishEditing(editText);
                    unit = Unit.INSTANCE;
                } catch (DialogTradingCoins$ArrayOutOfBoundsException e5) {
                }
                return unit;
            default:
                throw null;
        }
    }

    /**
     * Each case matches one branch of invoke. Case 0 also looks at focus, and invoke is the only
     * caller of this method shown.
     */
    public final void updateEditText() {
        String str;
        switch (this.tag) {
            case 0:
                // Finish editing when the edit text has focus, otherwise close the dialog.
                try {
                    DialogTradingCoins dialogTradingCoins = (DialogTradingCoins) this.target;
                    EditText editText;
                    int randomOneToSeventyFive;
                    if (Integer.parseInt("0") != 0) {
                        editText = null;
                        randomOneToSeventyFive = 1;
                    } else {
                        editText = dialogTradingCoins.getEditText();
                        randomOneToSeventyFive = StringHelper.randomOneToSeventyFive();
                    }
                    // The null check comes before isFocused so that a missing edit text fails here
                    // with a message, not as a bare NullPointerException on the call.
                    Intrinsics.checkNotNullExpressionValue(editText, StringHelper.xorTransform(randomOneToSeventyFive * 2 % randomOneToSeventyFive == 0 ? "" : StringHelper.xorTransform("", 100), 1763));
                    try {
                        // Focus decides the action: a focused field has its editing finished, and
                        // an unfocused one leads to the dialog closing.
                        if (editText.isFocused()) {
                            DialogTradingCoins dialogTradingCoins2 = (DialogTradingCoins) this.target;
                            MyEditText editText2 = null;
                            int randomOneToSeventyFive2 = 1;
                            // parseInt("0") is 0, so this block always fetches the edit text again
                            // and replaces the null and 1 defaults.
                            if (Integer.parseInt("0") == 0) {
                                editText2 = dialogTradingCoins2.getEditText();
                                randomOneToSeventyFive2 = StringHelper.randomOneToSeventyFive();
                            }
                            if (randomOneToSeventyFive2 * 5 % randomOneToSeventyFive2 == 0) {
                                str = "";
                            } else {
                                str = StringHelper.xorDecode(98, "");
                            }
                            // Because the parse yields 0, str is passed through xorTransform with
                            // key 5 before it becomes the check message.
                            Intrinsics.checkNotNullExpressionValue(editText2, Integer.parseInt("0") == 0 ? StringHelper.xorTransform(str, 5) : str);
                            AnimationUtils.finishEditing(editText2);
                        } else {
                            // close gets its own catch, so its failure never reaches the outer
                            // handlers and the method still returns normally.
                            try {
                                ((DialogTradingCoins) this.target).close();
                            } catch (DialogTradingCoins$ArrayOutOfBoundsException e) {
                            }
                        }
                    } catch (DialogTradingCoins$ArrayOutOfBoundsException e2) {
                    }
                    return;
                } catch (DialogTradingCoins$ArrayOutOfBoundsException e3) {
                    return;
                }
            case 1:
                try {
                    // The inner and outer catches name the same type, so the inner one handles any
                    // close failure and the outer one only covers the cast.
                    try {
                        ((DialogTradingCoins) this.target).close();
                        return;
                    } catch (DialogTradingCoins$ArrayOutOfBoundsException e4) {
                        return;
                    }
                } catch (DialogTradingCoins$ArrayOutOfBoundsException e5) {
                    return;
                }
            case 2:
                try {
                    try {
                        ((DialogTradingCoins) this.target).confirm();
                        return;
                    } catch (DialogTradingCoins$ArrayOutOfBoundsException e6) {
                        return;
                    }
                } catch (DialogTradingCoins$ArrayOutOfBoundsException e7) {
                    return;
                }
            case 3:
                // Unlike the other cases, this one has no try block, so a DialogTradingCoins
                // exception here reaches the caller.
                DialogTradingCoins dialogTradingCoins3 = (DialogTradingCoins) this.target;
                MyEditText editText3;
                int keySeed3;
                if (Integer.parseInt("0") != 0) {
                    editText3 = null;
                    keySeed3 = 0;
                } else {
                    editText3 = dialogTradingCoins3.getEditText();
                    keySeed3 = 63;
                }
                int randomPositive3 = StringHelper.randomPositive();
                if (randomPositive3 * 3 % randomPositive3 != 0) {
                    str = StringHelper.xorTransform("", 98);
                } else {
                    str = "";
                }
                Intrinsics.checkNotNullExpressionValue(editText3, StringHelper.xorDecode(keySeed3 + 45, str));
                AnimationUtils.finishEditing(editText3);
                return;
            default:
                // An unknown tag raises a NullPointerException through throw null.
                throw null;
        }
    }
}
