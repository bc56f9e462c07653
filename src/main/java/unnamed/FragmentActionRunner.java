/*
 * Wraps a DialogRewards, held as a plain object, in a zero-argument callback whose kind code is
 * fixed at construction and picks the action: 0 shows the rewards and 1 calls onFatalDismissed.
 * Both paths swallow the dialog's exception and return Unit.
 */
package unnamed;

import com.calsato.calsato21.dialogs.DialogRewards$ArrayOutOfBoundsException;

import app.dialogs2.DialogRewards;

public final class FragmentActionRunner extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {

    public final Object target;
    public final int kind;

    public FragmentActionRunner(int i, Object obj) {
        // Passing 0 to the Lambda base declares an arity of zero, which matches Function0.
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final kotlin.Unit invoke() {
        kotlin.Unit unit5;
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                try {
                    DialogRewards rewards = (DialogRewards) this.target;
                    rewards.onFatalDismissed();
                } catch (DialogRewards$ArrayOutOfBoundsException e) {
                    // the unit result is returned either way
                }
                unit5 = kotlin.Unit.INSTANCE;
            } else {
                // Any kind other than 0 or 1 ends here, and throwing a null reference raises
                // NullPointerException.
                throw null;
            }
        } else {
            try {
                DialogRewards rewards = (DialogRewards) this.target;
                rewards.showRewards();
            } catch (DialogRewards$ArrayOutOfBoundsException e) {
                // the unit result is returned either way
            }
            unit5 = kotlin.Unit.INSTANCE;
        }
        return unit5;
    }
}
