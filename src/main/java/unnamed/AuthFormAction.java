/*
 * Runs the authentication screen's actions from a zero-argument Kotlin function object: the kind
 * field picks the action and the receiver field holds the AuthFragment it acts on. invoke and
 * runAction switch over the same kinds 0 to 8. The actions are: close the keyboard on the login
 * password field or the team field, switch between sign-up and log-in, go back, open the terms of
 * service or privacy policy link, or submit the form. Submitting reads the fields, maps the typed
 * team name to a team id through NationNames, then validates the inputs in a fixed order and
 * reports the first failure with showError on the field at fault. A valid sign-up starts a
 * one-time read of the username's child in the usernames database reference. A valid log-in starts
 * a FirebaseAuth email sign-in whose completion is delivered on the main thread.
 */
package unnamed;

import android.text.Editable;
import android.widget.TextView;

import app.dialogs.AppGlobals;
import app.profile.data.NationNames;
import app.auth.tasks.UsernameManager;
import app.auth.tasks.SignInListener;
import app.auth.fragment.SignUpAction;
import app.cards.StoreLink.Link;
import app.auth.fragment.AuthFragment;
import app.ui.packopener.StringHelper;
import app.auth.tasks.UsernameListener;
import app.utils.StringUtils;
import app.view.ViewUtils;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.auth.FirebaseAuth;
import com.calsato.calsato21.customViews.MyEditText;
import com.calsato.calsato21.fragments.AuthFragment$ParseException;
import com.calsato.calsato21.fragments.AuthFragment$initialize$10$ArrayOutOfBoundsException;
import com.calsato.calsato21.fragments.AuthFragment$initialize$12$ArrayOutOfBoundsException;
import com.calsato.calsato21.fragments.AuthFragment$initialize$2$NullPointerException;
import com.calsato.calsato21.fragments.AuthFragment$initialize$3$NullPointerException;
import com.calsato.calsato21.fragments.AuthFragment$initialize$4$NullPointerException;
import com.calsato.calsato21.fragments.AuthFragment$initialize$5$NullPointerException;
import com.calsato.calsato21.fragments.AuthFragment$initialize$6$NullPointerException;
import com.calsato.calsato21.fragments.AuthFragment$initialize$7$NullPointerException;
import com.calsato.calsato21.fragments.AuthFragment$initialize$9$NullPointerException;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Extends Lambda with arity 0 and implements Function0, so an instance can be passed wherever
 * Kotlin code expects a () -> Unit. Each instance performs one action, fixed at construction by
 * kind.
 */
public final class AuthFormAction extends Lambda<Unit> implements Function0<Unit> {
        /**
         * Static, so every instance shares it. It supplies the opaqueInt and opaqueKey values and
         * the decode and decipher calls that build the messages for the null checks and the texts
         * passed to showError.
         */
        private static final StringHelper StringCipher = StringHelper.INSTANCE;
        /**
         * Selects the action. invoke and runAction handle 0 to 8; any other value reaches their
         * default case and throws a NullPointerException.
         */
        public final int kind;
        /**
         * The object acted on. Every case that performs an action casts it to AuthFragment, so a
         * receiver of another type fails with ClassCastException only when that action runs.
         */
        public final Object receiver;

        /**
         * Passes arity 0 to Lambda to match Function0. Stores kind and receiver without checking
         * either, so a bad value only shows up when the action runs.
         */
        public AuthFormAction(int kind, Object receiver) {
            super(0);
            this.kind = kind;
            this.receiver = receiver;
        }

        /**
         * Returns Unit.INSTANCE when the action completes. For kinds 0, 1, 7 and 8 it returns null
         * if the exception type caught in that case is thrown. Kinds 2 to 6 catch their exceptions
         * and still return Unit.INSTANCE, because result is set after their labeled block.
         */
        @Override
        public final Unit invoke() {
            int kind = this.kind;
            // divisor keeps the value 1 only if the first branch of a case's parseInt test runs,
            // which keeps the later modulo defined. Integer.parseInt("0") is 0, so the else
            // branches replace it with an opaqueInt value.
            int divisor = 1;
            // Stays null until an action finishes; a caught exception leaves it null and that null
            // is what invoke returns.
            Unit result = null;
            switch (kind) {
                case 0:
                    {
                        Object target;
                        try {
                            target = receiver;
                        } catch (AuthFragment$initialize$10$ArrayOutOfBoundsException e) {
                            return result;
                        }
                        // The cast is outside the catch types listed here, so a receiver that is
                        // not an AuthFragment throws ClassCastException out of invoke.
                        AuthFragment fragment = (AuthFragment) target;
                        try {
                            MyEditText field;
                            // Integer.parseInt("0") is 0, so the else branch runs: the login
                            // password field is fetched and divisor comes from opaqueInt.
                            if (Integer.parseInt("0") != 0) {
                                field = null;
                            } else {
                                field = fragment.loginPasswordField();
                                divisor = StringCipher.opaqueInt();
                            }
                            String fieldName;
                            // Picks the starting string for the null-check message by testing
                            // whether divisor*4 is a multiple of divisor. A divisor of 0 would
                            // throw ArithmeticException at this modulo.
                            if (divisor * 4 % divisor != 0) {
                                fieldName = StringCipher.decode(117, "");
                            } else {
                                fieldName = "";
                            }
                            // Throws NullPointerException, with the deciphered name as its
                            // message, if loginPasswordField() returned null, so closeKeyboard is
                            // never handed null.
                            Intrinsics.checkNotNullExpressionValue(field, Integer.parseInt("0") == 0 ? StringCipher.decipher(fieldName, 3) : fieldName);
                            // Closes the soft keyboard for the password field. result becomes
                            // Unit.INSTANCE only after this call returns.
                            ViewUtils.closeKeyboard(field);
                            result = Unit.INSTANCE;
                        } catch (AuthFragment$initialize$10$ArrayOutOfBoundsException e) {
                        }
                        return result;
                    }
                case 1:
                    {
                        Object target;
                        try {
                            target = receiver;
                        } catch (AuthFragment$initialize$12$ArrayOutOfBoundsException e) {
                            return result;
                        }
                        // Same cast as kind 0; a wrong receiver type escapes invoke as
                        // ClassCastException.
                        AuthFragment fragment = (AuthFragment) target;
                        try {
                            int step;
                            int seed;
                            MyEditText field;
                            // The parseInt test is false, so the team field is fetched, step
                            // becomes 4 and seed becomes 35.
                            if (Integer.parseInt("0") != 0) {
                                step = 10;
                                seed = 0;
                                field = null;
                            } else {
                                field = fragment.teamField();
                                step = 4;
                                seed = 35;
                            }
                            int key;
                            // step is 4, which is not 0, so divisor comes from opaqueKey and key
                            // is 35 * 35 = 1225. key is the first argument to decode in the null
                            // check below.
                            if (step != 0) {
                                divisor = StringCipher.opaqueKey();
                                key = seed * seed;
                            } else {
                                key = 1;
                            }
                            // Throws NullPointerException if teamField() returned null. The
                            // message is decode(1225, s), where s is empty or a deciphered string
                            // depending on whether divisor*5 is a multiple of divisor.
                            Intrinsics.checkNotNullExpressionValue(field,
                                    StringCipher.decode(key, divisor * 5 % divisor == 0 ? "" : StringCipher.decipher("", 17)));
                            // Kind 1 ends the same way as kind 0, but it closes the keyboard for
                            // the team field.
                            ViewUtils.closeKeyboard(field);
                            result = Unit.INSTANCE;
                        } catch (AuthFragment$initialize$12$ArrayOutOfBoundsException e) {
                        }
                        return result;
                    }
                case 2:
                    // The labeled block lets a failure while reading receiver jump straight to
                    // setting result. The exception caught inside the block is dropped too, so
                    // either way this kind reports Unit.INSTANCE.
                    body: {
                        Object target;
                        try {
                            target = receiver;
                        } catch (AuthFragment$initialize$2$NullPointerException e) {
                            break body;
                        }
                        AuthFragment fragment = (AuthFragment) target;
                        try {
                            // Toggles the fragment between its two forms. Kind 6 makes the same
                            // call, so two kinds share this behaviour.
                            fragment.switchMode();
                        } catch (AuthFragment$initialize$2$NullPointerException e) {
                        }
                    }
                    try {
                        result = Unit.INSTANCE;
                    } catch (AuthFragment$initialize$2$NullPointerException e) {
                    }
                    return result;
                case 3:
                    body: {
                        Object target;
                        try {
                            target = receiver;
                        } catch (AuthFragment$initialize$3$NullPointerException e) {
                            break body;
                        }
                        AuthFragment fragment = (AuthFragment) target;
                        try {
                            // Hands back navigation to the fragment. An exception of the caught
                            // type is dropped and the action still reports Unit.INSTANCE.
                            fragment.goBack();
                        } catch (AuthFragment$initialize$3$NullPointerException e) {
                        }
                    }
                    try {
                        result = Unit.INSTANCE;
                    } catch (AuthFragment$initialize$3$NullPointerException e) {
                    }
                    return result;
                case 4:
                    body: {
                        Object target;
                        try {
                            target = receiver;
                        } catch (AuthFragment$initialize$4$NullPointerException e) {
                            break body;
                        }
                        AuthFragment fragment = (AuthFragment) target;
                        try {
                            // Throws if receiver is null. Apart from this check the fragment is
                            // not used; the link is opened through the shared
                            // AppGlobals.storeLink.
                            Objects.requireNonNull(fragment);
                            try {
                                // Opens the terms of service link. An AuthFragment$ParseException
                                // from open is swallowed and the action still counts as done.
                                AppGlobals.storeLink.open(Link.termsOfService);
                            } catch (AuthFragment$ParseException e) {
                            }
                        } catch (AuthFragment$initialize$4$NullPointerException e) {
                        }
                    }
                    try {
                        result = Unit.INSTANCE;
                    } catch (AuthFragment$initialize$4$NullPointerException e) {
                    }
                    return result;
                case 5:
                    body: {
                        Object target;
                        try {
                            target = receiver;
                        } catch (AuthFragment$initialize$5$NullPointerException e) {
                            break body;
                        }
                        AuthFragment fragment = (AuthFragment) target;
                        try {
                            Objects.requireNonNull(fragment);
                            try {
                                // Same shape as kind 4, but it opens the privacy policy link. A
                                // ParseException is swallowed in the same way.
                                AppGlobals.storeLink.open(Link.privacyPolicy);
                            } catch (AuthFragment$ParseException e) {
                            }
                        } catch (AuthFragment$initialize$5$NullPointerException e) {
                        }
                    }
                    try {
                        result = Unit.INSTANCE;
                    } catch (AuthFragment$initialize$5$NullPointerException e) {
                    }
                    return result;
                case 6:
                    body: {
                        Object target;
                        try {
                            target = receiver;
                        } catch (AuthFragment$initialize$6$NullPointerException e) {
                            break body;
                        }
                        AuthFragment fragment = (AuthFragment) target;
                        try {
                            // Same call as kind 2, so kinds 2 and 6 behave identically.
                            fragment.switchMode();
                        } catch (AuthFragment$initialize$6$NullPointerException e) {
                        }
                    }
                    try {
                        result = Unit.INSTANCE;
                    } catch (AuthFragment$initialize$6$NullPointerException e) {
                    }
                    return result;
                case 7:
                    // Kind 7 does its work in runAction, where this.kind is still 7 and selects
                    // the form submission. If the caught exception type is thrown, result stays
                    // null and invoke returns null.
                    try {
                        runAction();
                        result = Unit.INSTANCE;
                    } catch (AuthFragment$initialize$7$NullPointerException e) {
                    }
                    return result;
                case 8:
                    {
                        Object target;
                        try {
                            target = receiver;
                        } catch (AuthFragment$initialize$9$NullPointerException e) {
                            return result;
                        }
                        // Kind 8 matches kind 0 but works on the team field, using a multiplier of
                        // 3 and a decipher shift of -4 for the message.
                        AuthFragment fragment = (AuthFragment) target;
                        try {
                            MyEditText field;
                            if (Integer.parseInt("0") != 0) {
                                field = null;
                            } else {
                                // The parseInt test is false, so the team field is fetched and
                                // divisor takes an opaqueInt value.
                                field = fragment.teamField();
                                divisor = StringCipher.opaqueInt();
                            }
                            String fieldName;
                            // Chooses the message source by whether divisor*3 is a multiple of
                            // divisor. A divisor of 0 would throw ArithmeticException here.
                            if (divisor * 3 % divisor == 0) {
                                fieldName = "";
                            } else {
                                fieldName = StringCipher.decipher("", 72);
                            }
                            // Throws NullPointerException if teamField() returned null, before the
                            // keyboard is closed.
                            Intrinsics.checkNotNullExpressionValue(field, Integer.parseInt("0") == 0 ? StringCipher.decipher(fieldName, -4) : fieldName);
                            ViewUtils.closeKeyboard(field);
                            result = Unit.INSTANCE;
                        } catch (AuthFragment$initialize$9$NullPointerException e) {
                        }
                        return result;
                    }
                default:
                    // A kind outside 0 to 8 ends here. Throwing null raises a NullPointerException
                    // in Java.
                    throw null;
            }
        }

        /**
         * Performs the action for kind and returns nothing. Kinds 0 to 6 and 8 repeat invoke's
         * work, but kinds 0, 1 and 8 have no try/catch here, so every exception reaches the
         * caller. Kind 7 holds the form submission that invoke delegates to.
         */
        public final void runAction() {
            int kind = this.kind;
            // step starts at 10. Kind 1 lowers it to 4 and kind 7 leaves it at 10; both only
            // compare it with 0.
            int step = 10;
            // parseSource changes only when nextStep is 0. The sign-up path sets nextStep to 9
            // first, so Integer.parseInt(parseSource) reads 0 there.
            String parseSource = "0";
            switch (kind) {
                case 0:
                    {
                        // Unlike invoke, this cast and the null check below are not wrapped in a
                        // catch, so ClassCastException or NullPointerException goes to the caller.
                        AuthFragment fragment = (AuthFragment) receiver;
                        int divisor;
                        MyEditText field;
                        if (Integer.parseInt("0") != 0) {
                            divisor = 1;
                            field = null;
                        } else {
                            // The parseInt test is false, so the login password field is fetched
                            // and divisor comes from opaqueInt.
                            field = fragment.loginPasswordField();
                            divisor = StringCipher.opaqueInt();
                        }
                        String fieldName;
                        if (divisor * 4 % divisor != 0) {
                            fieldName = StringCipher.decode(117, "");
                        } else {
                            fieldName = "";
                        }
                        Intrinsics.checkNotNullExpressionValue(field, Integer.parseInt("0") == 0 ? StringCipher.decipher(fieldName, 3) : fieldName);
                        ViewUtils.closeKeyboard(field);
                        return;
                    }
                case 1:
                    {
                        // key stays 1 only when step is 0. Once step is set to 4 below, key
                        // becomes 35 * 35 = 1225, the same key invoke uses for this kind.
                        int key = 1;
                        AuthFragment fragment = (AuthFragment) receiver;
                        int seed;
                        MyEditText field;
                        if (Integer.parseInt("0") != 0) {
                            seed = 0;
                            field = null;
                        } else {
                            field = fragment.teamField();
                            seed = 35;
                            step = 4;
                        }
                        int divisor;
                        if (step != 0) {
                            divisor = StringCipher.opaqueKey();
                            key = seed * seed;
                        } else {
                            divisor = 1;
                        }
                        // Throws NullPointerException if the team field is null; nothing catches
                        // it inside runAction.
                        Intrinsics.checkNotNullExpressionValue(field,
                                StringCipher.decode(key, divisor * 5 % divisor == 0 ? "" : StringCipher.decipher("", 17)));
                        ViewUtils.closeKeyboard(field);
                        return;
                    }
                case 2:
                    {
                        // The catches mirror invoke. With no result to produce, both the catch and
                        // the normal path simply return.
                        Object target;
                        try {
                            target = receiver;
                        } catch (AuthFragment$initialize$2$NullPointerException e) {
                            return;
                        }
                        AuthFragment fragment = (AuthFragment) target;
                        try {
                            fragment.switchMode();
                        } catch (AuthFragment$initialize$2$NullPointerException e) {
                        }
                        return;
                    }
                case 3:
                    {
                        Object target;
                        try {
                            target = receiver;
                        } catch (AuthFragment$initialize$3$NullPointerException e) {
                            return;
                        }
                        AuthFragment fragment = (AuthFragment) target;
                        try {
                            fragment.goBack();
                        } catch (AuthFragment$initialize$3$NullPointerException e) {
                        }
                        return;
                    }
                case 4:
                    {
                        Object target;
                        try {
                            target = receiver;
                        } catch (AuthFragment$initialize$4$NullPointerException e) {
                            return;
                        }
                        // The fragment is only null-checked before the terms of service link is
                        // opened through AppGlobals.storeLink.
                        AuthFragment fragment = (AuthFragment) target;
                        try {
                            Objects.requireNonNull(fragment);
                            try {
                                AppGlobals.storeLink.open(Link.termsOfService);
                            } catch (AuthFragment$ParseException e) {
                            }
                        } catch (AuthFragment$initialize$4$NullPointerException e) {
                        }
                        return;
                    }
                case 5:
                    {
                        Object target;
                        try {
                            target = receiver;
                        } catch (AuthFragment$initialize$5$NullPointerException e) {
                            return;
                        }
                        AuthFragment fragment = (AuthFragment) target;
                        try {
                            Objects.requireNonNull(fragment);
                            // A ParseException from opening the privacy policy link is swallowed,
                            // so the caller sees a normal return.
                            try {
                                AppGlobals.storeLink.open(Link.privacyPolicy);
                            } catch (AuthFragment$ParseException e) {
                            }
                        } catch (AuthFragment$initialize$5$NullPointerException e) {
                        }
                        return;
                    }
                case 6:
                    {
                        Object target;
                        try {
                            target = receiver;
                        } catch (AuthFragment$initialize$6$NullPointerException e) {
                            return;
                        }
                        AuthFragment fragment = (AuthFragment) target;
                        try {
                            // Same toggle as kind 2.
                            fragment.switchMode();
                        } catch (AuthFragment$initialize$6$NullPointerException e) {
                        }
                        return;
                    }
                case 7:
                    {
                        // receiver is cast again as form inside each branch below; all three casts
                        // give the same object.
                        AuthFragment fragment = (AuthFragment) receiver;
                        int seed;
                        int count;
                        TextView checkedLabel;
                        TextView label;
                        // The parseInt test is false, so the mode label is fetched, count is 3 and
                        // seed is 501. checkedLabel and label then refer to the same TextView.
                        if (Integer.parseInt("0") != 0) {
                            seed = 256;
                            count = 7;
                            checkedLabel = null;
                            label = null;
                        } else {
                            label = fragment.modeLabel();
                            count = 3;
                            seed = 501;
                            checkedLabel = label;
                        }
                        int labelKey;
                        int labelDivisor;
                        // count is 3, so labelKey is 501 / 124 = 4 by integer division, and
                        // labelDivisor comes from opaqueKey.
                        if (count != 0) {
                            labelKey = seed / 124;
                            labelDivisor = StringCipher.opaqueKey();
                        } else {
                            labelKey = 1;
                            labelDivisor = 1;
                        }
                        // labelName is used only as the message of the label's null check below.
                        String labelName = StringCipher.decode(labelKey,
                                labelDivisor * 4 % labelDivisor != 0 ? StringCipher.decipher("", 90)
                                : "");
                        int parsed = Integer.parseInt("0");
                        // taskStep starts at 5 and only the log-in path reassigns it, to 2. Both
                        // values are nonzero, so the SignInListener there is created whenever
                        // sign-in is started.
                        int taskStep = 5;
                        CharSequence labelText;
                        int textSeed;
                        // parsed is 0, so the label is null-checked with labelName, its current
                        // text is read, and textSeed is 63.
                        if (parsed != 0) {
                            step = 5;
                            labelText = null;
                            textSeed = 0;
                        } else {
                            Intrinsics.checkNotNullExpressionValue(checkedLabel, labelName);
                            labelText = label.getText();
                            textSeed = 63;
                        }
                        int textKey;
                        int textDivisor;
                        // step is still 10, so textKey is 63 * 13 = 819 and textDivisor comes from
                        // opaqueKey. The decoded string is compared with the label text.
                        if (step != 0) {
                            textKey = textSeed * 13;
                            textDivisor = StringCipher.opaqueKey();
                        } else {
                            textDivisor = 1;
                            textKey = 1;
                        }
                        // The mode label decides whether the sign-up or the log-in form is submitted
                        if (Intrinsics.areEqual(labelText, StringCipher.decode(textKey, textDivisor * 3 % textDivisor != 0 ? StringCipher.decipher("", 88) : ""))) {
                            // Sign-up path. Each field is fetched, null-checked and its text
                            // converted to a String. A null Editable or String ends the branch
                            // with no error shown and no request made.
                            AuthFragment form = (AuthFragment) receiver;
                            MyEditText emailField = form.signUpEmailField();
                            MyEditText checkedEmailField;
                            int emailDividend;
                            int emailDivisor;
                            // emailDividend and emailDivisor hold the same opaqueInt value, so the
                            // test below asks whether five times that value is a multiple of
                            // itself.
                            if (Integer.parseInt("0") != 0) {
                                checkedEmailField = null;
                                emailDividend = 1;
                                emailDivisor = 1;
                            } else {
                                emailDividend = StringCipher.opaqueInt();
                                checkedEmailField = emailField;
                                emailDivisor = emailDividend;
                            }
                            String emailFieldName;
                            if (emailDividend * 5 % emailDivisor != 0) {
                                emailFieldName = StringCipher.decode(125, "");
                            } else {
                                emailFieldName = "";
                            }
                            // Throws NullPointerException if signUpEmailField() returned null; the
                            // message is emailFieldName deciphered with a shift of 14.
                            Intrinsics.checkNotNullExpressionValue(checkedEmailField, Integer.parseInt("0") == 0 ? StringCipher.decipher(emailFieldName, 14) : emailFieldName);
                            Editable emailText = emailField.getText();
                            // getText can return null for an EditText; in that case nothing more
                            // happens in the sign-up branch.
                            if (emailText != null) {
                                String email = emailText.toString();
                                if (email != null) {
                                    androidx.appcompat.widget.AppCompatEditText usernameField;
                                    androidx.appcompat.widget.AppCompatEditText usernameInput;
                                    int usernameDivisor;
                                    if (Integer.parseInt("0") != 0) {
                                        usernameField = null;
                                        usernameInput = null;
                                        usernameDivisor = 1;
                                    } else {
                                        // The parseInt test is false, so the username field is
                                        // fetched and usernameInput refers to the same view.
                                        usernameField = form.usernameField();
                                        usernameDivisor = StringCipher.opaqueInt();
                                        usernameInput = usernameField;
                                    }
                                    String usernameFieldName;
                                    if (usernameDivisor * 5 % usernameDivisor == 0) {
                                        usernameFieldName = "";
                                    } else {
                                        usernameFieldName = StringCipher.decode(53, "");
                                    }
                                    Intrinsics.checkNotNullExpressionValue(usernameField, Integer.parseInt("0") == 0 ? StringCipher.decipher(usernameFieldName, 3) : usernameFieldName);
                                    Editable usernameText = usernameInput.getText();
                                    if (usernameText != null) {
                                        String rawUsername = usernameText.toString();
                                        if (rawUsername != null) {
                                            // toLowerCase() uses the default locale. The validity
                                            // checks, the length rule and the database child key
                                            // all use this lowercased form, and the raw text is
                                            // not used again.
                                            String username = rawUsername.toLowerCase();
                                            int lowerDividend;
                                            int lowerDivisor;
                                            int lowerFactor;
                                            if (Integer.parseInt("0") != 0) {
                                                lowerDividend = 1;
                                                lowerDivisor = 1;
                                                lowerFactor = 1;
                                            } else {
                                                lowerDividend = StringCipher.opaqueInt();
                                                lowerDivisor = lowerDividend;
                                                lowerFactor = 2;
                                            }
                                            // Null check on the lowercased username. Its message
                                            // comes from decipher with a shift of 3477 applied to
                                            // an empty or deciphered string.
                                            Intrinsics.checkNotNullExpressionValue(username,
                                                    StringCipher.decipher(lowerDividend * lowerFactor % lowerDivisor == 0
                                                    ? ""
                                                    : StringCipher.decipher("", 95), 3477));
                                            androidx.appcompat.widget.AppCompatEditText passwordField;
                                            androidx.appcompat.widget.AppCompatEditText passwordInput;
                                            int passwordDivisor;
                                            if (Integer.parseInt("0") != 0) {
                                                passwordField = null;
                                                passwordInput = null;
                                                passwordDivisor = 1;
                                            } else {
                                                // The password is read as typed, without trimming,
                                                // so spaces count toward its length and toward the
                                                // match with the confirmation.
                                                passwordField = form.signUpPasswordField();
                                                passwordDivisor = StringCipher.opaqueInt();
                                                passwordInput = passwordField;
                                            }
                                            String passwordFieldName;
                                            if (passwordDivisor * 5 % passwordDivisor != 0) {
                                                passwordFieldName = StringCipher.decipher("", 55);
                                            } else {
                                                passwordFieldName = "";
                                            }
                                            Intrinsics.checkNotNullExpressionValue(passwordField, Integer.parseInt("0") == 0 ? StringCipher.decipher(passwordFieldName, 4) : passwordFieldName);
                                            Editable passwordText = passwordInput.getText();
                                            if (passwordText != null) {
                                                String password = passwordText.toString();
                                                if (password != null) {
                                                    androidx.appcompat.widget.AppCompatEditText confirmField;
                                                    androidx.appcompat.widget.AppCompatEditText confirmInput;
                                                    int confirmDivisor;
                                                    if (Integer.parseInt("0") != 0) {
                                                        confirmField = null;
                                                        confirmInput = null;
                                                        confirmDivisor = 1;
                                                    } else {
                                                        // The confirmation is read from its own field and
                                                        // compared with the password only after the username
                                                        // and length checks pass.
                                                        confirmField = form.confirmPasswordField();
                                                        confirmDivisor = StringCipher.opaqueInt();
                                                        confirmInput = confirmField;
                                                    }
                                                    String confirmFieldName;
                                                    if (confirmDivisor * 4 % confirmDivisor != 0) {
                                                        confirmFieldName = StringCipher.decode(96, "");
                                                    } else {
                                                        confirmFieldName = "";
                                                    }
                                                    Intrinsics.checkNotNullExpressionValue(confirmField, Integer.parseInt("0") == 0 ? StringCipher.decipher(confirmFieldName, 377) : confirmFieldName);
                                                    Editable confirmText = confirmInput.getText();
                                                    if (confirmText != null) {
                                                        String confirmation = confirmText.toString();
                                                        if (confirmation != null) {
                                                            androidx.appcompat.widget.AppCompatEditText teamField;
                                                            androidx.appcompat.widget.AppCompatEditText teamInput;
                                                            int teamDivisor;
                                                            if (Integer.parseInt("0") != 0) {
                                                                teamField = null;
                                                                teamInput = null;
                                                                teamDivisor = 1;
                                                            } else {
                                                                // The team field is fetched the same way; its text
                                                                // is then matched against the localized names.
                                                                teamField = form.teamField();
                                                                teamDivisor = StringCipher.opaqueInt();
                                                                teamInput = teamField;
                                                            }
                                                            String teamFieldName;
                                                            if (teamDivisor * 3 % teamDivisor == 0) {
                                                                teamFieldName = "";
                                                            } else {
                                                                teamFieldName = StringCipher.decipher("", 84);
                                                            }
                                                            Intrinsics.checkNotNullExpressionValue(teamField,
                                                                    Integer.parseInt("0") == 0 ? StringCipher.decipher(teamFieldName, 1593) : teamFieldName);
                                                            Editable teamText = teamInput.getText();
                                                            if (teamText != null) {
                                                                // The team text is compared verbatim with the stored
                                                                // names, so case and spacing must match exactly.
                                                                String teamName = teamText.toString();
                                                                if (teamName != null) {
                                                                    // Find the team id whose localized name matches the entered text
                                                                    Iterable ids = NationNames.INSTANCE.getNationIds();
                                                                    // The parseInt test is false, so the iterator comes
                                                                    // from getNationIds().
                                                                    Iterator iterator = (Integer.parseInt("0") != 0 ? null
                                                                            : ids).iterator();
                                                                    int nextStep;
                                                                    Object match;
                                                                    Map<String, String> names;
                                                                    StringBuilder keyBuilder;
                                                                    // Linear search. Each pass takes the next id, builds
                                                                    // a key from the deciphered prefix followed by the
                                                                    // id's decimal digits, and stops when names maps
                                                                    // that key to exactly teamName. When the ids run
                                                                    // out, match is set to null and break leaves the
                                                                    // loop. Example: with ids 3 and 7 and teamName equal
                                                                    // to the name stored under prefix + "7", the first
                                                                    // pass fails and the second stops with match = 7.
                                                                    do {
                                                                        boolean hasNext = iterator.hasNext();
                                                                        // nextStep is reset to 15 on every pass. After the
                                                                        // loop it is overwritten with 9 before its only
                                                                        // test.
                                                                        nextStep = 15;
                                                                        if (!hasNext) {
                                                                            match = null;
                                                                            break;
                                                                        }
                                                                        // Each element is later cast to Number; an element
                                                                        // of another type throws ClassCastException.
                                                                        match = iterator.next();
                                                                        String digits;
                                                                        int state;
                                                                        Number id;
                                                                        // The else branch runs: id is the current element as
                                                                        // a Number and state becomes 4.
                                                                        if (Integer.parseInt("0") != 0) {
                                                                            digits = "0";
                                                                            state = 15;
                                                                            match = null;
                                                                            id = null;
                                                                        } else {
                                                                            id = (Number) match;
                                                                            digits = "0";
                                                                            state = 4;
                                                                        }
                                                                        int idValue;
                                                                        // state is 4, so idValue is the id's int value and
                                                                        // state goes back to 0. The next block adds 7, so
                                                                        // the prefix test below takes the opaqueInt branch.
                                                                        if (state != 0) {
                                                                            idValue = id.intValue();
                                                                            digits = "0";
                                                                            state = 0;
                                                                        } else {
                                                                            state += 12;
                                                                            idValue = 1;
                                                                        }
                                                                        if (Integer.parseInt(digits) != 0) {
                                                                            state += 9;
                                                                            names = null;
                                                                            keyBuilder = null;
                                                                        } else {
                                                                            // The names map and a new StringBuilder are fetched
                                                                            // on every pass, so keys never carry text over from
                                                                            // an earlier id.
                                                                            names = NationNames.INSTANCE.getNames();
                                                                            keyBuilder = new StringBuilder();
                                                                            state += 7;
                                                                        }
                                                                        int prefixDividend;
                                                                        int prefixDivisor;
                                                                        int prefixFactor;
                                                                        if (state != 0) {
                                                                            prefixDividend = StringCipher.opaqueInt();
                                                                            prefixDivisor = prefixDividend;
                                                                            prefixFactor = 2;
                                                                        } else {
                                                                            prefixDividend = 1;
                                                                            prefixFactor = 1;
                                                                            prefixDivisor = 1;
                                                                        }
                                                                        String prefix;
                                                                        // prefix starts empty or as decode(3, "") depending
                                                                        // on this multiple test. It is then deciphered with
                                                                        // a shift of -10 before being appended.
                                                                        if (prefixDividend * prefixFactor % prefixDivisor == 0) {
                                                                            prefix = "";
                                                                        } else {
                                                                            prefix = StringCipher.decode(3,
                                                                                    "");
                                                                        }
                                                                        int appendStep;
                                                                        if (Integer.parseInt("0") != 0) {
                                                                            appendStep = 12;
                                                                        } else {
                                                                            prefix = StringCipher.decipher(prefix, -10);
                                                                            appendStep = 15;
                                                                        }
                                                                        // appendStep is 15, so the key is the prefix
                                                                        // followed by idValue. For id 7 that is the
                                                                        // deciphered prefix followed by "7".
                                                                        if (appendStep != 0) {
                                                                            keyBuilder.append(prefix);
                                                                            keyBuilder.append(idValue);
                                                                        }
                                                                    } while (!Intrinsics.areEqual((String) names.get(keyBuilder.toString()),
                                                                            teamName));
                                                                    // teamId is the matching element, or null when no
                                                                    // name matched. An element that is a Number but not
                                                                    // an Integer would fail this cast.
                                                                    Integer teamId = (Integer) match;
                                                                    // Validation starts only after the team search, so
                                                                    // the search runs even for an invalid email. The
                                                                    // checks run in a fixed order; the first failure
                                                                    // shows its message on its field and returns without
                                                                    // submitting.
                                                                    if (!StringUtils.isValidEmail(email)) {
                                                                        int dividend = StringCipher.opaqueInt();
                                                                        String message;
                                                                        if (dividend * 4 % dividend != 0) {
                                                                            message = StringCipher.decode(92,
                                                                                    "");
                                                                        } else {
                                                                            message = "";
                                                                        }
                                                                        // The message is deciphered with a shift of -27 and
                                                                        // shown against the sign-up email field.
                                                                        form.showError(Integer.parseInt("0") == 0 ? StringCipher.decipher(message, -27)
                                                                                : message, form.signUpEmailField());
                                                                        return;
                                                                    }
                                                                    // isValidUsername is checked before the length rule,
                                                                    // so a name it rejects gets this message even if its
                                                                    // length is also out of range.
                                                                    if (!StringUtils.isValidUsername(username)) {
                                                                        int dividend = StringCipher.opaqueInt();
                                                                        String message;
                                                                        if (dividend * 4 % dividend == 0) {
                                                                            message = "";
                                                                        } else {
                                                                            message = StringCipher.decode(94, "");
                                                                        }
                                                                        form.showError(Integer.parseInt("0") == 0 ? StringCipher.decipher(message, 67)
                                                                                : message, form.usernameField());
                                                                        return;
                                                                    }
                                                                    // The length must be 5 to 12 characters inclusive. A
                                                                    // 4- or 13-character name skips straight to the
                                                                    // error at the end of this block, shown on the
                                                                    // username field.
                                                                    if (username.length() >= 5 && username.length() <= 12) {
                                                                        // Even a name of valid format and length can be
                                                                        // refused by isForbiddenUsername; that error also
                                                                        // goes to the username field.
                                                                        if (StringUtils.isForbiddenUsername(username)) {
                                                                            int dividend = StringCipher.opaqueInt();
                                                                            String message;
                                                                            if (dividend * 2 % dividend == 0) {
                                                                                message = "";
                                                                            } else {
                                                                                message = StringCipher.decipher("", 99);
                                                                            }
                                                                            form.showError(Integer.parseInt("0") == 0
                                                                                    ? StringCipher.decipher(message, -108) : message, form.usernameField());
                                                                            return;
                                                                        }
                                                                        // Fewer than 6 characters is rejected; exactly 6
                                                                        // passes.
                                                                        if (password.length() < 6) {
                                                                            int dividend = StringCipher.opaqueInt();
                                                                            String message;
                                                                            if (dividend * 2 % dividend != 0) {
                                                                                message = StringCipher.decode(19, "");
                                                                            } else {
                                                                                message = "";
                                                                            }
                                                                            form.showError(Integer.parseInt("0") == 0
                                                                                    ? StringCipher.decipher(message, 45) : message, form.signUpPasswordField());
                                                                            return;
                                                                        }
                                                                        // Plain, case-sensitive string equality between
                                                                        // password and confirmation.
                                                                        if (!Intrinsics.areEqual(password, confirmation)) {
                                                                            int dividend = StringCipher.opaqueInt();
                                                                            String message;
                                                                            if (dividend * 2 % dividend != 0) {
                                                                                message = StringCipher.decipher("", 34);
                                                                            } else {
                                                                                message = "";
                                                                            }
                                                                            form.showError(Integer.parseInt("0") == 0 ? StringCipher.decipher(message, 6)
                                                                                    : message, form.confirmPasswordField());
                                                                            return;
                                                                        }
                                                                        // A team name that matched no id arrives here as
                                                                        // null and is reported on the team field.
                                                                        if (teamId == null) {
                                                                            int dividend = StringCipher.opaqueInt();
                                                                            String message;
                                                                            if (dividend * 3 % dividend != 0) {
                                                                                message = StringCipher.decipher("",
                                                                                        107);
                                                                            } else {
                                                                                message = "";
                                                                            }
                                                                            form.showError(Integer.parseInt("0") == 0
                                                                                    ? StringCipher.decipher(message, -81) : message, form.teamField());
                                                                            return;
                                                                        }
                                                                        // Only after every check passes are the keyboard
                                                                        // hidden and the loading state turned on. Nothing in
                                                                        // this class calls setLoading(false).
                                                                        form.hideKeyboard();
                                                                        if (Integer.parseInt("0") == 0) {
                                                                            form.setLoading(true);
                                                                        }
                                                                        // requireNonNull throws before any database call if
                                                                        // the repository is null.
                                                                        UsernameManager authRepository = AppGlobals.authRepository();
                                                                        // Bundles the lowercased username with the email,
                                                                        // password and team id. The bundle is later handed
                                                                        // to UsernameListener as its callback.
                                                                        SignUpAction data = new SignUpAction(email, password, username, teamId);
                                                                        Objects.requireNonNull(authRepository);
                                                                        int usernameKey = StringCipher.opaqueKey();
                                                                        // Parameter null checks on username and data, with
                                                                        // messages built by decode from the keys 329 and
                                                                        // 2021.
                                                                        Intrinsics.checkNotNullParameter(username,
                                                                                StringCipher.decode(329,
                                                                                usernameKey * 2 % usernameKey == 0 ? ""
                                                                                : StringCipher.decode(123, "")));
                                                                        int dataKey = StringCipher.opaqueKey();
                                                                        Intrinsics.checkNotNullParameter(data,
                                                                                StringCipher.decode(2021,
                                                                                dataKey * 5 % dataKey != 0
                                                                                ? StringCipher.decipher("", 17)
                                                                                : ""));
                                                                        String documentSource;
                                                                        com.google.firebase.database.DatabaseReference document;
                                                                        // The parseInt test is false, so the lazy usernames
                                                                        // reference is resolved and its child named by the
                                                                        // lowercased username is taken; nextStep becomes 9.
                                                                        if (Integer.parseInt("0") != 0) {
                                                                            documentSource = "";
                                                                            document = null;
                                                                        } else {
                                                                            Lazy usernames = authRepository.getUsernamesRef();
                                                                            document = ((com.google.firebase.database.DatabaseReference) (Integer.parseInt("0") != 0
                                                                                    ? null : usernames).getValue()).child(username);
                                                                            nextStep = 9;
                                                                            documentSource = "";
                                                                        }
                                                                        int first;
                                                                        com.google.firebase.database.DatabaseReference checkedDocument;
                                                                        int second;
                                                                        // nextStep is 9, so first is -35 and second is 60.
                                                                        // That gives documentKey = -35 - 60 = -95 below.
                                                                        if (nextStep != 0) {
                                                                            first = -35;
                                                                            checkedDocument = document;
                                                                            second = 60;
                                                                        } else {
                                                                            parseSource = documentSource;
                                                                            first = 0;
                                                                            checkedDocument = null;
                                                                            second = 0;
                                                                        }
                                                                        int documentKey;
                                                                        int documentDivisor;
                                                                        // parseSource is still "0", so documentDivisor comes
                                                                        // from opaqueKey and documentKey is first - second.
                                                                        if (Integer.parseInt(parseSource) != 0) {
                                                                            documentKey = 1;
                                                                            documentDivisor = 1;
                                                                        } else {
                                                                            documentDivisor = StringCipher.opaqueKey();
                                                                            documentKey = first - second;
                                                                        }
                                                                        // Throws NullPointerException if child(username)
                                                                        // returned null; the message is decoded with key
                                                                        // -95.
                                                                        Intrinsics.checkNotNullExpressionValue(checkedDocument,
                                                                                StringCipher.decode(documentKey,
                                                                                documentDivisor * 4 % documentDivisor != 0
                                                                                ? StringCipher.decode(19,
                                                                                "")
                                                                                : ""));
                                                                        SignUpAction callback = data;
                                                                        int documentParamKey = StringCipher.opaqueKey();
                                                                        // Null checks on the document and the callback
                                                                        // before they are wired together. The messages use
                                                                        // decode keys 3 and -62.
                                                                        Intrinsics.checkNotNullParameter(document,
                                                                                StringCipher.decode(3,
                                                                                documentParamKey * 2 % documentParamKey != 0
                                                                                ? StringCipher.decode(86, "")
                                                                                : ""));
                                                                        int callbackKey = StringCipher.opaqueKey();
                                                                        Intrinsics.checkNotNullParameter(callback,
                                                                                StringCipher.decode(-62,
                                                                                callbackKey * 3 % callbackKey == 0 ? ""
                                                                                : StringCipher.decode(39, "")));
                                                                        // The child is read once with
                                                                        // addListenerForSingleValueEvent, and
                                                                        // UsernameListener receives the SignUpAction.
                                                                        // runAction returns without waiting for the read.
                                                                        UsernameListener listener = new UsernameListener(callback);
                                                                        document.addListenerForSingleValueEvent(listener);
                                                                        return;
                                                                    }
                                                                    // Reached only when the username length is outside 5
                                                                    // to 12; the message is shown on the username field.
                                                                    int dividend = StringCipher.opaqueInt();
                                                                    String message;
                                                                    if (dividend * 5 % dividend == 0) {
                                                                        message = "";
                                                                    } else {
                                                                        message = StringCipher.decode(66, "");
                                                                    }
                                                                    form.showError(Integer.parseInt("0") == 0 ? StringCipher.decipher(message, 42) : message,
                                                                            form.usernameField());
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // Log-in path. It reads the log-in email and password fields; as in
                            // sign-up, a null Editable or String ends the branch without an error.
                            AuthFragment form = (AuthFragment) receiver;
                            MyEditText emailField = form.loginEmailField();
                            MyEditText checkedEmailField;
                            int emailDivisor;
                            if (Integer.parseInt("0") != 0) {
                                checkedEmailField = null;
                                emailDivisor = 1;
                            } else {
                                emailDivisor = StringCipher.opaqueInt();
                                checkedEmailField = emailField;
                            }
                            String emailFieldName;
                            if (emailDivisor * 4 % emailDivisor == 0) {
                                emailFieldName = "";
                            } else {
                                emailFieldName = StringCipher.decipher("", 8);
                            }
                            // Throws NullPointerException if loginEmailField() returned null; the
                            // message is emailFieldName deciphered with a shift of 4.
                            Intrinsics.checkNotNullExpressionValue(checkedEmailField, Integer.parseInt("0") == 0 ? StringCipher.decipher(emailFieldName, 4) : emailFieldName);
                            Editable emailText = emailField.getText();
                            if (emailText != null) {
                                String email = emailText.toString();
                                if (email != null) {
                                    androidx.appcompat.widget.AppCompatEditText passwordField;
                                    int passwordDivisor;
                                    if (Integer.parseInt("0") != 0) {
                                        passwordField = null;
                                        passwordDivisor = 1;
                                    } else {
                                        // The parseInt test is false, so the login password field
                                        // is fetched and passwordDivisor comes from opaqueInt.
                                        passwordField = form.loginPasswordField();
                                        passwordDivisor = StringCipher.opaqueInt();
                                    }
                                    String passwordFieldName;
                                    if (passwordDivisor * 4 % passwordDivisor == 0) {
                                        passwordFieldName = "";
                                    } else {
                                        passwordFieldName = StringCipher.decode(62, "");
                                    }
                                    Intrinsics.checkNotNullExpressionValue(passwordField, Integer.parseInt("0") == 0 ? StringCipher.decipher(passwordFieldName, -28) : passwordFieldName);
                                    Editable passwordText = passwordField.getText();
                                    if (passwordText != null) {
                                        String password = passwordText.toString();
                                        if (password != null) {
                                            // Checks stop at the first failure. An invalid email
                                            // is reported on the email field; otherwise a password
                                            // shorter than 6 characters is reported on the
                                            // password field.
                                            if (!StringUtils.isValidEmail(email)) {
                                                int dividend = StringCipher.opaqueInt();
                                                String message;
                                                if (dividend * 4 % dividend != 0) {
                                                    message = StringCipher.decode(25, "");
                                                } else {
                                                    message = "";
                                                }
                                                form.showError(Integer.parseInt("0") == 0 ? StringCipher.decipher(message, 667) : message, form.loginEmailField());
                                            } else if (password.length() < 6) {
                                                int dividend = StringCipher.opaqueInt();
                                                String message;
                                                if (dividend * 5 % dividend == 0) {
                                                    message = "";
                                                } else {
                                                    message = StringCipher.decipher("", 111);
                                                }
                                                form.showError(Integer.parseInt("0") == 0 ? StringCipher.decipher(message, 31) : message, form.loginPasswordField());
                                            } else {
                                                // As in sign-up, the keyboard is hidden and loading
                                                // is shown only once both checks pass.
                                                form.hideKeyboard();
                                                if (Integer.parseInt("0") == 0) {
                                                    form.setLoading(true);
                                                }
                                                UsernameManager authRepository = AppGlobals.authRepository();
                                                Objects.requireNonNull(authRepository);
                                                int emailKey = StringCipher.opaqueInt();
                                                // Parameter null checks on email and password, with
                                                // deciphered messages, before sign-in starts.
                                                Intrinsics.checkNotNullParameter(email,
                                                        StringCipher.decipher(emailKey * 5 % emailKey != 0 ? StringCipher.decode(6, "") : "", 41));
                                                int passwordKey = StringCipher.opaqueInt();
                                                Intrinsics.checkNotNullParameter(password,
                                                        StringCipher.decipher(passwordKey * 3 % passwordKey != 0
                                                        ? StringCipher.decode(125, "")
                                                        : "", 22));
                                                Task task;
                                                if (Integer.parseInt("0") != 0) {
                                                    task = null;
                                                } else {
                                                    // signInWithEmailAndPassword returns a Task at once;
                                                    // the outcome is delivered later to SignInListener,
                                                    // which is built with the repository.
                                                    FirebaseAuth auth = authRepository.getAuth();
                                                    Objects.requireNonNull(auth);
                                                    task = auth.signInWithEmailAndPassword(email, password);
                                                    taskStep = 2;
                                                }
                                                // taskStep is 2 here, so a listener is created and
                                                // registered on the task.
                                                SignInListener listener = taskStep != 0 ? new SignInListener(authRepository) : null;
                                                Task signInTask = task;
                                                Objects.requireNonNull(signInTask);
                                                // TaskExecutors.MAIN_THREAD runs the completion
                                                // callback on the main thread, where Android view
                                                // updates are allowed.
                                                signInTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached after both branches, including when a field's text was null; in
                        // that case kind 7 ends without any feedback.
                        return;
                    }
                case 8:
                    {
                        // Kind 8 repeats kind 0 with the team field. Here a null field or a wrong
                        // receiver type throws straight to the caller.
                        AuthFragment fragment = (AuthFragment) receiver;
                        int divisor;
                        MyEditText field;
                        if (Integer.parseInt("0") != 0) {
                            divisor = 1;
                            field = null;
                        } else {
                            field = fragment.teamField();
                            divisor = StringCipher.opaqueInt();
                        }
                        String fieldName;
                        if (divisor * 3 % divisor == 0) {
                            fieldName = "";
                        } else {
                            fieldName = StringCipher.decipher("",
                                    72);
                        }
                        // Throws NullPointerException, with a message deciphered with a shift of
                        // -4, if the team field is null.
                        Intrinsics.checkNotNullExpressionValue(field, Integer.parseInt("0") == 0 ? StringCipher.decipher(fieldName, -4) : fieldName);
                        ViewUtils.closeKeyboard(field);
                        return;
                    }
                default:
                    // A kind outside 0 to 8 throws a NullPointerException, just as in invoke.
                    throw null;
            }
        }
}
