package unnamed;

import app.dialogs2.FatalUpgradeDialog;

import com.calsato.calsato21.dialogs.DialogFatalUpgradeFailure;

public final class DialogCloseAction extends w5.m.b.Lambda implements w5.m.a.Function0<w5.Unit> {
    public final int id;
    public final Object target;


    public DialogCloseAction(int id, Object target) {
        super(0);
        this.id = id;
        this.target = target;
    }

    @Override // w5.m.a.Function0
    public final w5.Unit invoke() {
        int i = this.id;
        if (i == 0) {
            try {
                ((FatalUpgradeDialog)this.target).animateDialog();
            } catch (DialogFatalUpgradeFailure unused) {
            }
            try {
                return w5.Unit.INSTANCE;
            } catch (DialogFatalUpgradeFailure unused1) {
                return (w5.Unit) null;
            }
        } else if (i == 1) {
            try {
                ((FatalUpgradeDialog)this.target).animateDialog();
            } catch (DialogFatalUpgradeFailure unused2) {
            }
            try {
                return w5.Unit.INSTANCE;
            } catch (DialogFatalUpgradeFailure unused7) {
                return (w5.Unit) null;
            }
        } else if (i == 2) {
            try {
                ((FatalUpgradeDialog)this.target).upgrade();
            } catch (DialogFatalUpgradeFailure unused3) {
            }
            try {
                return w5.Unit.INSTANCE;
            } catch (DialogFatalUpgradeFailure unused4) {
                return (w5.Unit) null;
            }
        } else if (i != 3) {
            throw null;
        } else {
            try {
                ((FatalUpgradeDialog)this.target).animateDialog();
            } catch (DialogFatalUpgradeFailure unused5) {
            }
            try {
                return w5.Unit.INSTANCE;
            } catch (DialogFatalUpgradeFailure unused6) {
                return (w5.Unit) null;
            }
        }
    }
}
