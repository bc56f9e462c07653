package unnamed;

import com.calsato.calsato21.dialogs.DialogRewards$ArrayOutOfBoundsException;

import app.dialogs2.DialogRewards;

public final class FragmentActionRunner extends w5.m.b.f implements w5.m.a.a<w5.h> {

    public final Object target;
    public final int kind;

    public FragmentActionRunner(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final w5.h a() {
        w5.h unit5;
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                try {
                    DialogRewards rewards = (DialogRewards) this.target;
                    rewards.onFatalDismissed();
                } catch (DialogRewards$ArrayOutOfBoundsException e) {
                    // the unit result is returned either way
                }
                unit5 = w5.h.a;
            } else {
                throw null;
            }
        } else {
            try {
                DialogRewards rewards = (DialogRewards) this.target;
                rewards.showRewards();
            } catch (DialogRewards$ArrayOutOfBoundsException e) {
                // the unit result is returned either way
            }
            unit5 = w5.h.a;
        }
        return unit5;
    }
}
