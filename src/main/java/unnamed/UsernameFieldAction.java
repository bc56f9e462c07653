/*
 * Performs one of four actions on the text field of a TradingUsernameDialog, chosen by the kind
 * code: 0 hides the keyboard if the field has focus and focuses it otherwise, 1 focuses the field,
 * 2 clears it and 3 hides the keyboard. invoke dispatches on kind and hands kind 0 to
 * refreshEditText, which repeats the same dispatch. invoke returns Unit, or null when kind 0 or 3
 * catches the dialog exception, and kinds outside 0 to 3 throw NullPointerException.
 */
package unnamed;

import android.widget.EditText;

import com.calsato.calsato21.customViews.MyEditText;
import com.calsato.calsato21.dialogs.DialogTradingUsername$Exception;

import app.ui.packopener.StringHelper;
import app.dialogs2.TradingUsernameDialog;

public final class UsernameFieldAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {

    /**
     * Held untyped and cast to TradingUsernameDialog at each use, so a wrong type fails only when
     * an action runs.
     */
    public final Object dialog;
    public final int kind;

    public UsernameFieldAction(int i, Object obj) {
        super(0);
        this.kind = i;
        this.dialog = obj;
    }

    @Override
    public final kotlin.Unit invoke() {
        // Kinds 0 and 3 assign Unit only after their action succeeds, so a caught exception leaves
        // this null. Kinds 1 and 2 assign Unit after their catch in every case.
        kotlin.Unit unit5 = null;
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    try {
                        TradingUsernameDialog dialog = (TradingUsernameDialog) this.dialog;
                        dialog.clearEditText();
                    } catch (DialogTradingUsername$Exception e) {
                        // the unit result is returned either way
                    }
                    unit5 = kotlin.Unit.INSTANCE;
                } else if (i == 3) {
                    try {
                        TradingUsernameDialog dialog = (TradingUsernameDialog) this.dialog;
                        int modulus = 1;
                        MyEditText editText;
                        // Integer.parseInt("0") yields 0, so this path reads the field from the
                        // dialog and takes modulus from StringHelper.altOpaqueKey().
                        if (Integer.parseInt("0") != 0) {
                            editText = null;
                        } else {
                            editText = dialog.getEditText();
                            modulus = StringHelper.altOpaqueKey();
                        }
                        String p0;
                        // modulus * 2 % modulus is 0 whenever modulus is nonzero and its double
                        // fits in an int, which selects the empty string; a zero modulus would
                        // throw ArithmeticException.
                        if (modulus * 2 % modulus != 0) {
                            p0 = StringHelper.decode(69, "");
                        } else {
                            p0 = "";
                        }
                        // If the dialog returns no field, this throws NullPointerException with a
                        // message built from the unscrambled text before hideKeyboard runs; that
                        // exception is not the caught type and leaves invoke.
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editText, Integer.parseInt("0") == 0 ? StringHelper.unscramble(p0, 4) : p0);
                        app.animation.AnimationUtils.hideKeyboard(editText);
                        unit5 = kotlin.Unit.INSTANCE;
                    } catch (DialogTradingUsername$Exception e) {
                        // null is returned
                    }
                } else {
                    throw null;
                }
            } else {
                try {
                    TradingUsernameDialog dialog = (TradingUsernameDialog) this.dialog;
                    dialog.focusEditText();
                } catch (DialogTradingUsername$Exception e) {
                    // the unit result is returned either way
                }
                unit5 = kotlin.Unit.INSTANCE;
            }
        } else {
            try {
                refreshEditText();
                unit5 = kotlin.Unit.INSTANCE;
            } catch (DialogTradingUsername$Exception e) {
                // null is returned
            }
        }
        return unit5;
    }

    // The arithmetic around each decode call only derives the decoder key and input.
    public final void refreshEditText() {
        // Repeats the dispatch from invoke, which reaches this method only with kind 0. Here kinds
        // 1 and 2 catch the dialog exception themselves, while kinds 0 and 3 let it propagate to
        // the caller, and invoke catches it for kind 0.
        int i = this.kind;
        MyEditText editText = null;
        int modulus = 1;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    try {
                        TradingUsernameDialog dialog = (TradingUsernameDialog) this.dialog;
                        dialog.clearEditText();
                    } catch (DialogTradingUsername$Exception e) {
                        // ignored
                    }
                } else if (i == 3) {
                    TradingUsernameDialog dialog = (TradingUsernameDialog) this.dialog;
                    if (Integer.parseInt("0") == 0) {
                        editText = dialog.getEditText();
                        modulus = StringHelper.altOpaqueKey();
                    }
                    String p0;
                    if (modulus * 2 % modulus != 0) {
                        p0 = StringHelper.decode(69, "");
                    } else {
                        p0 = "";
                    }
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editText, Integer.parseInt("0") == 0 ? StringHelper.unscramble(p0, 4) : p0);
                    app.animation.AnimationUtils.hideKeyboard(editText);
                } else {
                    throw null;
                }
            } else {
                try {
                    TradingUsernameDialog dialog = (TradingUsernameDialog) this.dialog;
                    dialog.focusEditText();
                } catch (DialogTradingUsername$Exception e) {
                    // ignored
                }
            }
        } else {
            // In the kind 0 branch, whether the field has focus decides between hiding the
            // keyboard and requesting focus.
            TradingUsernameDialog dialog = (TradingUsernameDialog) this.dialog;
            int fieldKey;
            int fieldStep;
            EditText focusField;
            if (Integer.parseInt("0") != 0) {
                fieldKey = 0;
                fieldStep = 14;
                focusField = null;
            } else {
                focusField = dialog.getEditText();
                fieldKey = -43;
                fieldStep = 15;
            }
            int fieldModulus;
            // fieldStep is 15 after the dialog path, so the key becomes -43 - 29 = -72 and the
            // modulus comes from StringHelper.opaqueKey().
            if (fieldStep != 0) {
                fieldKey -= 29;
                fieldModulus = StringHelper.opaqueKey();
            } else {
                fieldKey = 1;
                fieldModulus = 1;
            }
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(focusField,
                    StringHelper.decode(fieldKey, fieldModulus * 4 % fieldModulus == 0 ? "" : StringHelper.decode(1, "")));
            // focusField is non-null here because the check above throws otherwise.
            if (focusField.isFocused()) {
                TradingUsernameDialog focusedDialog = (TradingUsernameDialog) this.dialog;
                int keyStep;
                int dividend;
                // Because parseInt gives 0, editText is read again from the dialog, dividend is
                // 1095 and keyStep is 9, so the key below is 1095 / 199 = 5 by integer division.
                if (Integer.parseInt("0") != 0) {
                    keyStep = 11;
                    dividend = 256;
                } else {
                    editText = focusedDialog.getEditText();
                    dividend = 1095;
                    keyStep = 9;
                }
                int decodeKey;
                if (keyStep != 0) {
                    decodeKey = dividend / 199;
                    modulus = StringHelper.opaqueKey();
                } else {
                    decodeKey = 1;
                }
                // This null check covers the second reference to the field and must pass before
                // hideKeyboard receives it.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editText,
                        StringHelper.decode(decodeKey, modulus * 4 % modulus == 0 ? "" : StringHelper.unscramble("", 67)));
                app.animation.AnimationUtils.hideKeyboard(editText);
            } else {
                ((TradingUsernameDialog) this.dialog).focusEditText();
            }
        }
    }
}
