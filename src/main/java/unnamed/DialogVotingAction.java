/*
 * A zero-argument Kotlin function object that runs one action on a voting dialog, chosen by a tag
 * fixed at construction. Tag 0 closes the dialog, and tags 1 and 2 both call submit with the same
 * argument.
 */
package unnamed;

import app.dialogs2.DialogVoting;

import com.calsato.calsato21.dialogs.DialogVoting$NullPointerException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialogVotingAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Stored as Object and cast to DialogVoting only inside invoke, so a target of another type
     * fails with ClassCastException when invoked, not when built.
     */
    public final Object target;
    /**
     * Picks the branch of invoke; only 0, 1 and 2 are handled.
     */
    public final int tag;

    public DialogVotingAction(int tag, Object target) {
        // The arity 0 given to the Kotlin Lambda base matches Function0.
        super(0);
        this.tag = tag;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Each branch drops the dialog's own exception and still returns Unit; an unknown tag
        // reaches throw null, which raises a NullPointerException.
        switch (this.tag) {
            case 0:
                try {
                    ((DialogVoting) this.target).close();
                } catch (DialogVoting$NullPointerException e) {
                }
                return Unit.INSTANCE;
            case 1:
                try {
                    ((DialogVoting) this.target).submit("");
                } catch (DialogVoting$NullPointerException e3) {
                }
                return Unit.INSTANCE;
            case 2:
                try {
                    ((DialogVoting) this.target).submit("");
                } catch (DialogVoting$NullPointerException e4) {
                }
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
