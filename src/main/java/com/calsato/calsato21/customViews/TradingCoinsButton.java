/*
 * Custom trading widget that inflates trading_coins_button and lets the user type a coin amount,
 * commit it to an Attribute holder and report it to the trading manager. The edit text, spinner
 * and button are looked up lazily on first access. The constructor attaches a scaled touch action
 * to the button, and a done action, a focus listener and CoinsTextWatcher to the field; the
 * watcher rewrites typed text as a formatted number. animateCoins is the commit path: it parses
 * and clamps the field, then either stores and sends the new amount or restores the stored text
 * and sends a stop-animating event. reset zeroes the value and the text and hides the spinner.
 */
package com.calsato.calsato21.customViews;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dialogs.AppGlobals;
import app.galderex.knockout.EditTextFinder;
import app.galderex.knockout.ButtonViewFinder;
import app.galderex.knockout.FocusRequestFunction;
import app.galderex.knockout.StartCoinAnimationAction;
import app.galderex.knockout.TradingCoinsFocusListener;
import app.galderex.knockout.TradingCoinsLoadingLookup;
import app.ui.packopener.StringHelper;
import app.filters.AdPrefKey;
import app.view.AppState;
import app.view.ResourceUtils;
import app.view.ViewUtils;
import app.base.Attribute;
import app.animation.AnimationUtils;
import app.trading.TradingFragment;
import app.trading.invites.TradeCounts;
import app.trading.invites.TradingManager;

import com.github.ybq.android.spinkit.SpinKitView;
import com.calsato.calsato21.R;
import com.calsato.calsato21.fragments.trading.TradingFragmentException;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class TradingCoinsButton extends ConstraintLayout {

    /**
     * Resolved by EditTextFinder on the first getValue() call; getEditText casts the result to
     * MyEditText, so the layout must supply that type.
     */
    @NotNull
    public final Lazy editTextLazy = StringHelper.lazyValue(new EditTextFinder(this));

    /**
     * Resolved by TradingCoinsLoadingLookup on first use; getLoading casts the result to
     * SpinKitView and reset hides it.
     */
    public final Lazy loadingLazy = StringHelper.lazyValue(new TradingCoinsLoadingLookup(this));

    /**
     * Resolved by ButtonViewFinder on first use; the constructor attaches the scaling touch
     * listener to this view.
     */
    @NotNull
    public final Lazy buttonLazy = StringHelper.lazyValue(new ButtonViewFinder(this));

    /**
     * Holds the committed coin amount, starting at 0; getValue and setValue read and write through
     * it, and setHolder can swap in another instance.
     */
    @NotNull
    public Attribute holder = new Attribute(0);

    /**
     * Cleared by animateCoins right after it hides the keyboard; it can also be written through
     * setKeyboardShown.
     */
    public boolean keyboardShown;

    @NotNull
    public final View getButton() {
        Lazy lazy = this.buttonLazy;

        // Integer.parseInt("0") is 0, so this branch never runs and the lazy value is always
        // returned.
        if (Integer.parseInt("0") != 0) {
            lazy = null;
        }

        return (View) lazy.getValue();
    }

    @NotNull
    public final MyEditText getEditText() {
        Lazy lazy = this.editTextLazy;

        if (Integer.parseInt("0") != 0) {
            lazy = null;
        }

        return (MyEditText) lazy.getValue();
    }

    @NotNull
    public final Attribute getHolder() {
        return this.holder;
    }

    public final SpinKitView getLoading() {
        try {
            Lazy lazy = this.loadingLazy;
            if (Integer.parseInt("0") != 0) {
                lazy = null;
            }

            return (SpinKitView) lazy.getValue();
        } catch (TradingCoinsNullPointerException e) {
            return null;
        }
    }

    public final int getValue() {
        try {
            // Returns 0 instead of failing if the holder raises TradingCoinsNullPointerException.
            return this.holder.getValue();
        } catch (TradingCoinsNullPointerException e) {
            return 0;
        }
    }

    /**
     * Each flag test resolves to its else path because the flags parse as 0, so the steps run in a
     * fixed order. The method hides the keyboard, clears keyboardShown, reads the field text,
     * parses it with 0 as the default and clamps it. Only then does it choose between sending the
     * new amount and restoring the stored one.
     */
    public final void animateCoins() {
        MyEditText editText = getEditText();
        String zero = "0";
        int guard = Integer.parseInt("0");
        int branchStep = 2;
        String marker = "14";
        TradingCoinsButton target = null;
        int step;
        TradingCoinsButton self;
        String flag;
        if (guard != 0) {
            step = 13;
            flag = "0";
            self = null;
        } else {
            AnimationUtils.hideKeyboard(editText);
            self = this;
            step = 2;
            flag = "14";
        }
        int textStep = 0;
        if (step != 0) {
            self.keyboardShown = false;
            self = this;
            flag = "0";
            step = 0;
        } else {
            step += 6;
        }
        int check = Integer.parseInt(flag);
        int resetStep = 8;
        String input;
        if (check != 0) {
            step += 8;
            input = null;
        } else {
            input = String.valueOf(self.getEditText().getText());
            step += 9;
            flag = "14";
        }
        int parsed;
        if (step != 0) {
            // The field text goes through ResourceUtils.replaceRegex before parsing, and 0 is the
            // default passed to parseIntOrDefault.
            parsed = AnimationUtils.parseIntOrDefault(ResourceUtils.replaceRegex(input), 0);
            flag = "0";
            step = 0;
        } else {
            step += 12;
            parsed = 1;
        }
        int minimum;
        int maximum;
        if (Integer.parseInt(flag) != 0) {
            step += 5;
            maximum = 1;
            minimum = 1;
        } else {
            // The upper bound is the smaller of 10,000,000 and the coin balance. For example, a
            // balance of 12,000 gives a bound of min(10,000,000, 12,000) = 12,000, and the lower
            // bound is 0.
            maximum = 10000000;
            step += 5;
            flag = "14";
            minimum = 0;
        }
        AdPrefKey coinsKey;
        AppState appState;
        if (step != 0) {
            appState = AppState.INSTANCE;
            coinsKey = AdPrefKey.coins;
            flag = "0";
            step = 0;
        } else {
            step += 5;
            appState = null;
            coinsKey = null;
            maximum = 1;
        }
        int mask;
        int defaultValue;
        if (Integer.parseInt(flag) != 0) {
            step += 4;
            mask = 1;
            defaultValue = 1;
        } else {
            step += 15;
            mask = 2;
            flag = "14";
            defaultValue = 0;
        }
        int balance;
        if (step != 0) {
            // The balance is read from AppState under AdPrefKey.coins, with 0 as the default
            // value.
            balance = AppState.getInt(appState, coinsKey, defaultValue, mask);
            flag = "0";
        } else {
            balance = 1;
        }
        if (Integer.parseInt(flag) != 0) {
            balance = 1;
            maximum = 1;
        }
        // Limit the typed amount to the allowed maximum and the available coin balance
        int clamped = AnimationUtils.clamp(parsed, minimum, Math.min(maximum, balance));
        // A new amount is committed only when the trade is neither locked nor accepted and the
        // clamped amount differs from the stored one. In every other case, including an unchanged
        // amount, the code falls through to the restore path below.
        if (!AppGlobals.getErrorState().tradeLocked && !AppGlobals.getErrorState().tradeAccepted && clamped != getValue()) {
            TradingFragment tradingState = AppGlobals.getErrorState();
            String stage;
            TradingCoinsButton owner;
            if (Integer.parseInt("0") != 0) {
                stage = "0";
                owner = null;
                branchStep = 15;
                clamped = 1;
            } else {
                Objects.requireNonNull(tradingState);
                try {
                    // Any change first marks the trade as not ready. A TradingFragmentException
                    // from that call is ignored, so the value is still stored and sent.
                    tradingState.setTradeReady(false);
                } catch (TradingFragmentException e) {
                }
                stage = "14";
                owner = this;
            }
            EditText field;
            if (branchStep != 0) {
                // The value is stored before formatting, and the text is built from getValue(), so
                // the field shows exactly what was committed.
                owner.setValue(clamped);
                field = getEditText();
                stage = "0";
            } else {
                textStep = branchStep + 14;
                field = null;
            }
            String formatted;
            if (Integer.parseInt(stage) != 0) {
                textStep += 12;
                marker = stage;
                formatted = null;
            } else {
                formatted = AnimationUtils.formatNumber(getValue());
                textStep += 7;
            }
            TradeCounts tradeCounts;
            if (textStep != 0) {
                field.setText(formatted);
                tradeCounts = AppGlobals.getTradeCounts();
            } else {
                zero = marker;
                tradeCounts = null;
            }
            TradingManager manager;
            TradingManager.Event event;
            if (Integer.parseInt(zero) != 0) {
                manager = null;
                event = null;
            } else {
                manager = tradeCounts.tradingManager;
                event = TradingManager.Event.tradingCoins;
                target = this;
            }
            // The trading manager receives the tradingCoins event with the amount just stored.
            manager.send(event, target.getValue());
            return;
        }
        // Restore path: the typed text is discarded and the field is rewritten with the stored
        // value. The manager then gets tradingStopAnimatingCoins through sendDefault, with null
        // and 2 as the remaining arguments.
        EditText field = getEditText();
        String formatted;
        if (Integer.parseInt("0") != 0) {
            marker = "0";
            formatted = null;
            resetStep = 4;
        } else {
            formatted = AnimationUtils.formatNumber(getValue());
        }
        TradeCounts tradeCounts;
        if (resetStep != 0) {
            field.setText(formatted);
            tradeCounts = AppGlobals.getTradeCounts();
        } else {
            zero = marker;
            tradeCounts = null;
        }
        TradingManager manager;
        TradingManager.Event event;
        if (Integer.parseInt(zero) != 0) {
            manager = null;
            event = null;
        } else {
            manager = tradeCounts.tradingManager;
            event = TradingManager.Event.tradingStopAnimatingCoins;
        }
        TradingManager.sendDefault(manager, event, null, 2);
    }

    /**
     * Commits the typed amount (animateCoins), as the matchmaking calls it when the partner left.
     */
    public final void update() {
        animateCoins();
    }

    /**
     * Zeroes the holder, sets the field text to "0" and hides the spinner. No trading event is
     * sent, unlike animateCoins.
     */
    public final void reset() {
        String zero = "0";
        int guard = Integer.parseInt("0");
        String marker = "19";
        SpinKitView view = null;
        int base = 0;
        int step;
        String flag;
        EditText text;
        if (guard != 0) {
            step = 6;
            flag = "0";
            text = null;
        } else {
            setValue(0);
            text = getEditText();
            flag = "19";
            step = 9;
        }
        String initialText;
        int phase;
        if (step != 0) {
            initialText = "0";
            flag = "0";
            phase = 0;
        } else {
            phase = step + 9;
            initialText = null;
        }
        SpinKitView loading;
        if (Integer.parseInt(flag) != 0) {
            phase += 13;
            loading = null;
            marker = flag;
        } else {
            text.setText(initialText);
            loading = getLoading();
            phase += 15;
        }
        int offset;
        if (phase != 0) {
            base = 91;
            offset = 116;
            view = loading;
        } else {
            zero = marker;
            offset = 0;
        }
        int key;
        int divisor;
        int shift;
        if (Integer.parseInt(zero) != 0) {
            key = 1;
            divisor = 1;
            shift = 1;
        } else {
            shift = base + offset;
            key = StringHelper.obtainKey();
            divisor = key;
        }
        // Kotlin's null check fails here if getLoading returned null, so the spinner is never
        // hidden in that case.
        Intrinsics.checkNotNullExpressionValue(view, StringHelper.xorDecode(shift, key * 5 % divisor == 0 ? "#?06::2" : StringHelper.xorDecode(122, "?kh9ii59/264>*<ol;!5?=$<*!ps/s.|,z*~")));
        ViewUtils.setViewInvisible(loading, true);
    }

    public final void setHolder(@NotNull Attribute value) {
        int key = StringHelper.obtainKey();
        // Kotlin's parameter check rejects a null holder before the field is replaced.
        Intrinsics.checkNotNullParameter(value, StringHelper.xorDecode(9, key * 4 % key == 0 ? "5ynx 11" : StringHelper.decodeWithKey("\ud87f\udecd", 66)));
        this.holder = value;
    }

    public final void setKeyboardShown(boolean value) {
        try {
            // A TradingCoinsNullPointerException here is ignored and the flag keeps its old value.
            this.keyboardShown = value;
        } catch (TradingCoinsNullPointerException e) {
        }

    }

    public final void setValue(int value) {
        try {
            // The write goes into the current holder instance; a TradingCoinsNullPointerException
            // from it is ignored and the value stays unchanged.
            holder.setValue(value);
        } catch (TradingCoinsNullPointerException e) {
        }

    }

    public TradingCoinsButton(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        int key = StringHelper.obtainKey();
        Intrinsics.checkNotNullParameter(context, StringHelper.xorDecode(435, key * 5 % key == 0 ? "p{{br`m" : StringHelper.xorDecode(14, "69vs#w%';t)-x6(x&/-8:73(b20<l8899<t#")));
        // The layout is inflated before the listeners are attached, because attaching them
        // resolves the lazy child lookups.
        LayoutInflater.from(context).inflate(R.layout.trading_coins_button, this);
        // Listeners are attached only when ViewUtils.getTagInt returns 0 for this view; otherwise
        // none of the four is added.
        if (ViewUtils.getTagInt(this) == 0) {
            ViewUtils.setScaleTouchListener(getButton(), 0.97F, true, this, new StartCoinAnimationAction(this));
            AnimationUtils.setOnDoneAction(getEditText(), FocusRequestFunction.INSTANCE);
            getEditText().setOnFocusChangeListener(new TradingCoinsFocusListener(this));
            getEditText().addTextChangedListener(new CoinsTextWatcher());
        }

    }

    /**
     * Rewrites the field as a formatted number after each edit. It detaches itself during the
     * rewrite so its own setText does not call it again.
     */
    public final class CoinsTextWatcher implements TextWatcher {
        /**
         * The last formatted text this watcher wrote. An edit equal to it is skipped, and its
         * length sets the caret position.
         */
        public String previousText = "";

        @Override
        public void afterTextChanged(@Nullable Editable editable) {
            int offset = 0;
            // Empty text and text equal to previousText are left alone; on empty text previousText
            // keeps its last value.
            if ((editable != null && editable.length() != 0 ? 0 : 1) == 0 && !Intrinsics.areEqual(editable.toString(), previousText)) {
                TradingCoinsButton button = TradingCoinsButton.this;
                String zero = "0";
                int guard = Integer.parseInt("0");
                String marker = "24";
                TradingCoinsButton owner = null;
                String flag;
                int step;
                EditText text;
                CoinsTextWatcher watcher;
                if (guard != 0) {
                    flag = "0";
                    step = 10;
                    text = null;
                    watcher = null;
                } else {
                    text = button.getEditText();
                    watcher = this;
                    step = 9;
                    flag = "24";
                }
                // Detach while rewriting the text so the change does not trigger this watcher again
                String raw;
                CoinsTextWatcher current;
                int phase;
                if (step != 0) {
                    text.removeTextChangedListener(watcher);
                    raw = editable.toString();
                    current = this;
                    phase = 0;
                    flag = "0";
                } else {
                    phase = step + 4;
                    raw = null;
                    current = null;
                }
                String separator;
                String replacement;
                if (Integer.parseInt(flag) != 0) {
                    phase += 13;
                    separator = null;
                    replacement = null;
                } else {
                    phase += 3;
                    replacement = "";
                    separator = ",";
                    flag = "24";
                }
                boolean ignoreCase;
                int mask;
                if (phase != 0) {
                    phase = 0;
                    ignoreCase = false;
                    flag = "0";
                    mask = 4;
                } else {
                    phase += 5;
                    mask = 1;
                    ignoreCase = true;
                }
                String digits;
                if (Integer.parseInt(flag) != 0) {
                    phase += 10;
                    digits = null;
                } else {
                    // Commas are replaced by the empty string before parsing. For example,
                    // "1,2345" becomes "12345", which parses to 12345.
                    digits = StringHelper.replaceText(raw, separator, replacement, ignoreCase, mask);
                    phase += 2;
                    flag = "24";
                }
                int number;
                int stage;
                if (phase != 0) {
                    // Integer.parseInt throws for any remaining non-digit character and for values
                    // above 2,147,483,647.
                    // In that case the typed text is left as it is and the watcher is attached again.
                    try {
                        number = Integer.parseInt(digits);
                    } catch (NumberFormatException e) {
                        text.addTextChangedListener(watcher);
                        return;
                    }
                    stage = 0;
                    flag = "0";
                } else {
                    stage = phase + 10;
                    number = 1;
                }
                if (Integer.parseInt(flag) != 0) {
                    stage += 13;
                } else {
                    // The parsed number is reformatted and remembered, so the next callback with
                    // identical text is skipped.
                    current.previousText = AnimationUtils.formatNumber(number);
                    stage += 15;
                    current = this;
                    flag = "24";
                }
                EditText editText;
                CoinsTextWatcher source;
                int textPhase;
                if (stage != 0) {
                    editText = current.outerButton().getEditText();
                    source = this;
                    textPhase = 0;
                    flag = "0";
                } else {
                    textPhase = stage + 9;
                    editText = null;
                    source = null;
                }
                if (Integer.parseInt(flag) != 0) {
                    textPhase += 4;
                    marker = flag;
                } else {
                    // The rewrite runs while the watcher is detached, so it does not call
                    // afterTextChanged again.
                    editText.setText(source.previousText);
                    textPhase += 7;
                }
                EditText selectionField;
                if (textPhase != 0) {
                    selectionField = TradingCoinsButton.this.getEditText();
                } else {
                    offset = textPhase + 12;
                    zero = marker;
                    selectionField = null;
                }
                int result;
                int selection;
                if (Integer.parseInt(zero) != 0) {
                    result = offset + 4;
                    selection = 1;
                } else {
                    // The caret goes to the end of the rewritten text, whose length can differ
                    // from what the user typed.
                    selection = previousText.length();
                    result = offset + 10;
                }
                if (result != 0) {
                    selectionField.setSelection(selection);
                    owner = TradingCoinsButton.this;
                }
                // The watcher is attached again so the next user edit is formatted.
                owner.getEditText().addTextChangedListener(this);
            }

        }

        /**
         * Empty: all the work happens in afterTextChanged.
         */
        @Override
        public void beforeTextChanged(@Nullable CharSequence charSequence, int start, int count, int after) {
        }

        /**
         * Empty: the text is read only after the change, in afterTextChanged.
         */
        @Override
        public void onTextChanged(@Nullable CharSequence charSequence, int start, int before, int count) {
        }

        /**
         * Returns the enclosing button whose edit text this watcher rewrites.
         */
        private TradingCoinsButton outerButton() {
            return TradingCoinsButton.this;
        }
    }
}
