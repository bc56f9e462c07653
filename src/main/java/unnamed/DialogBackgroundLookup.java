/*
 * Provides a zero-argument function that, on each call, finds one ImageView in a DialogRewards
 * view: kind 0 uses R.id.dialogBackground and kind 1 uses R.id.headerBackground. The result is not
 * stored, so callers that want a single lookup must keep it themselves.
 */
package unnamed;

import android.widget.ImageView;

import com.calsato.calsato21.R;
import com.calsato.calsato21.dialogs.DialogRewards$dialogBackground$2$NullPointerException;
import com.calsato.calsato21.dialogs.DialogRewards$headerBackground$2$NullPointerException;

import app.dialogs2.DialogRewards;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Merged lazy lookup: kind 0 finds the dialog background, kind 1 the header background.
public final class DialogBackgroundLookup extends Lambda<ImageView> implements Function0<ImageView> {
    public final int kind;
    public final Object target;

    /**
     * The target is cast to DialogRewards on every invoke, so a target of another type fails only
     * there, with a ClassCastException.
     */
    public DialogBackgroundLookup(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ImageView invoke() {
        switch (this.kind) {
            case 0:
                try {
                    return (ImageView) ((DialogRewards) this.target).findViewById(R.id.dialogBackground);
                } catch (DialogRewards$dialogBackground$2$NullPointerException e) {
                    // A caught lookup exception yields null, as findViewById does for an absent
                    // id, so callers must handle null.
                    return null;
                }
            case 1:
                try {
                    return (ImageView) ((DialogRewards) this.target).findViewById(R.id.headerBackground);
                } catch (DialogRewards$headerBackground$2$NullPointerException e2) {
                    return null;
                }
            default:
                // Kinds outside 0 and 1 throw a NullPointerException.
                throw null;
        }
    }
}
