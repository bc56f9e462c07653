/*
 * Runs one fixed call on a DialogFatalUpgrade held as target, chosen by id: ids 0, 1 and 3 call
 * animateDialog, and id 2 calls upgrade. A DialogFatalUpgradeFailure from that call is swallowed,
 * so invoke still returns Unit.INSTANCE. Ids outside 0 to 3 end in throw null.
 */
package unnamed;

import app.dialogs2.DialogFatalUpgrade;

import com.calsato.calsato21.dialogs.DialogFatalUpgradeFailure;

public final class DialogCloseAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int id;
    /**
     * Typed as Object and cast on each invoke, so a target that is not a DialogFatalUpgrade fails
     * with ClassCastException only when the action runs.
     */
    public final Object target;


    public DialogCloseAction(int id, Object target) {
        super(0);
        this.id = id;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final kotlin.Unit invoke() {
        int i = this.id;
        if (i == 0) {
            try {
                ((DialogFatalUpgrade)this.target).animateDialog();
            } catch (DialogFatalUpgradeFailure unused) {
            }
            try {
                return kotlin.Unit.INSTANCE;
            } catch (DialogFatalUpgradeFailure unused1) {
                return (kotlin.Unit) null;
            }
        } else if (i == 1) {
            try {
                ((DialogFatalUpgrade)this.target).animateDialog();
            } catch (DialogFatalUpgradeFailure unused2) {
            }
            try {
                return kotlin.Unit.INSTANCE;
            } catch (DialogFatalUpgradeFailure unused7) {
                return (kotlin.Unit) null;
            }
        } else if (i == 2) {
            // The only branch that calls upgrade instead of animateDialog.
            try {
                ((DialogFatalUpgrade)this.target).upgrade();
            } catch (DialogFatalUpgradeFailure unused3) {
            }
            try {
                return kotlin.Unit.INSTANCE;
            } catch (DialogFatalUpgradeFailure unused4) {
                return (kotlin.Unit) null;
            }
        } else if (i != 3) {
            throw null;
        } else {
            try {
                ((DialogFatalUpgrade)this.target).animateDialog();
            } catch (DialogFatalUpgradeFailure unused5) {
            }
            try {
                return kotlin.Unit.INSTANCE;
            } catch (DialogFatalUpgradeFailure unused6) {
                return (kotlin.Unit) null;
            }
        }
    }
}
