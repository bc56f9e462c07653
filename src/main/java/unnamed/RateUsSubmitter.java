/*
 * Runs one of two actions for a RateUsDialog, picked by kind. Kind 0 logs an event and closes the
 * dialog. Kind 1 logs an event carrying the dialog's rating, then opens the app-store link for a
 * rating of 5 or shows a toast message for any other rating, and closes the dialog in both cases.
 * invoke catches the dialog's own exception type and returns null instead of Unit when it is
 * thrown. perform holds the same kind-0 steps and the kind-1 steps without that catch.
 */
package unnamed;

import app.dialogs.AppGlobals;
import app.base.FragmentNavigator;
import app.dialogs2.RateUsDialog;
import app.ui.packopener.StringHelper;
import app.cards.StoreLink;
import app.galderex.knockout.DialogManager;

import com.calsato.calsato21.dialogs.DialogRateUs$NullPointerException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RateUsSubmitter extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Selects the action in both invoke and perform. Values other than 0 and 1 throw a
     * NullPointerException.
     */
    public final int kind;
    /**
     * Always cast to RateUsDialog, so it must be that type when either method runs.
     */
    public final Object owner;

    public RateUsSubmitter(int i, Object obj) {
        super(0);
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Unit invoke() {
        Unit unit = null;
        switch (this.kind) {
            case 0: {
                Object dialog;
                try {
                    int guard = StringHelper.currentGuard();
                    String label;
                    if ((guard * 2) % guard == 0) {
                        label = "";
                    } else {
                        label = StringHelper.decode(119, "");
                    }
                    // The event is logged before the dialog is closed. If logging throws
                    // DialogRateUs$NullPointerException, the dialog stays open and null is
                    // returned.
                    FragmentNavigator.logEvent(Integer.parseInt("0") == 0 ? StringHelper.decodeShifted(label, 5) : label);
                    dialog = this.owner;
                } catch (DialogRateUs$NullPointerException e) {
                    return unit;
                }
                RateUsDialog rateUsDialog = (RateUsDialog) dialog;
                try {
                    rateUsDialog.close();
                    // unit becomes Unit.INSTANCE only after close succeeds; if close throws, the
                    // method returns null.
                    unit = Unit.INSTANCE;
                } catch (DialogRateUs$NullPointerException e) {
                }
                return unit;
            }
            case 1:
                try {
                    // Kind 1 runs perform's kind-1 branch, the rating submit, inside the same
                    // catch.
                    perform();
                    unit = Unit.INSTANCE;
                } catch (DialogRateUs$NullPointerException e) {
                }
                return unit;
            default:
                throw null;
        }
    }

    public final void perform() {
        switch (this.kind) {
            case 0: {
                int guard = StringHelper.currentGuard();
                String label;
                if ((guard * 2) % guard == 0) {
                    label = "";
                } else {
                    label = StringHelper.decode(119, "");
                }
                FragmentNavigator.logEvent(Integer.parseInt("0") == 0 ? StringHelper.decodeShifted(label, 5) : label);
                ((RateUsDialog) this.owner).close();
                return;
            }
            case 1: {
                String missing = null;
                StringBuilder builder = new StringBuilder();
                int stage;
                int seed;
                // Integer.parseInt("0") is zero, so stage is 6 and seed is 5; the values in the
                // first branch are never used.
                if (Integer.parseInt("0") != 0) {
                    stage = 13;
                    seed = 1;
                } else {
                    stage = 6;
                    seed = 5;
                }
                int guard;
                int multiplier;
                if (stage != 0) {
                    guard = StringHelper.nextGuard();
                    multiplier = 4;
                } else {
                    guard = 1;
                    multiplier = 1;
                }
                // seed 5 is the decode key for the text placed at the front of the rating event.
                String prefix = StringHelper.decode(seed, (multiplier * guard) % guard == 0 ? "" : StringHelper.decode(24, ""));
                int state;
                RateUsDialog dialog;
                if (Integer.parseInt("0") != 0) {
                    state = 7;
                    dialog = null;
                } else {
                    builder.append(prefix);
                    dialog = (RateUsDialog) this.owner;
                    state = 14;
                }
                // state is 14, so the logged text is the prefix followed by getRating(); a rating
                // of 4, for example, logs the prefix plus "4".
                FragmentNavigator.logEvent(state != 0 ? builder.append(dialog.getRating()).toString() : missing);
                // Only a rating of exactly 5 opens the store. Every other value takes the toast
                // path.
                if (((RateUsDialog) this.owner).getRating() == 5) {
                    AppGlobals.getStoreLink().openLink(StoreLink.Target.appStore);
                } else {
                    DialogManager toastDialog = AppGlobals.getToastDialog();
                    int key;
                    int keyGuard;
                    if (Integer.parseInt("0") != 0) {
                        key = 1;
                        keyGuard = 1;
                    } else {
                        // The parseInt test is false, so the toast text is decoded with key 96 and
                        // a fresh guard.
                        key = 96;
                        keyGuard = StringHelper.nextGuard();
                    }
                    // null, 0L and 6 are passed to DialogManager.show unchanged.
                    DialogManager.show(toastDialog, StringHelper.decode(key, (keyGuard * 4) % keyGuard != 0 ? StringHelper.decode(1, "") : ""), null, 0L, 6);
                }
                ((RateUsDialog) this.owner).close();
                return;
            }
            default:
                // Any other kind throws a NullPointerException through throw null.
                throw null;
        }
    }
}
