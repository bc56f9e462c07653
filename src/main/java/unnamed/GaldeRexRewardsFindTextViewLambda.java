/*
 * Supplies one of three TextViews from a GaldeRexRewardDialog: mode 0 the cup name, 1 the shifted
 * cup name, 2 the cup stage. invoke casts the stored source to the dialog, finds the view by id
 * and casts it to TextView. The mode is fixed at construction, so one instance always yields the
 * same view slot.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import app.dialogs2.GaldeRexRewardDialog;

import com.calsato.calsato21.R;
import com.calsato.calsato21.dialogs.DialogGaldeRexRewards$cupName$2$Exception;
import com.calsato.calsato21.dialogs.DialogGaldeRexRewards$cupNameShifted$2$ArrayOutOfBoundsException;
import com.calsato.calsato21.dialogs.DialogGaldeRexRewards$cupStage$2$NullPointerException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GaldeRexRewardsFindTextViewLambda extends Lambda<TextView> implements
        Function0<TextView> {
    // selects which child view is looked up
    public final int mode;
    /**
     * Cast to GaldeRexRewardDialog on each invoke.
     */
    public final Object source;
    public GaldeRexRewardsFindTextViewLambda(int i, Object obj) {
        super(0);
        this.mode = i;
        this.source = obj;
    }

    @Override
    public TextView invoke() {
        View view;
        TextView textView = null;
        switch (this.mode) {
            case 0:
                try {
                    view = ((GaldeRexRewardDialog) this.source)
                            .findViewById(R.id.cupName);
                } catch (DialogGaldeRexRewards$cupName$2$Exception ignored) {
                    // Each case catches its own exception type; a lookup that throws it yields
                    // null, while any other exception still escapes.
                    view = null;
                }
                // A null view from findViewById stays null; a view that is not a TextView throws
                // ClassCastException.
                textView = (TextView) view;
                break;
            case 1:
                try {
                    view = ((GaldeRexRewardDialog) this.source)
                            .findViewById(R.id.cupNameShifted);
                } catch (DialogGaldeRexRewards$cupNameShifted$2$ArrayOutOfBoundsException ignored) {
                    view = null;
                }
                textView = (TextView) view;
                break;
            case 2:
                try {
                    view = ((GaldeRexRewardDialog) this.source)
                            .findViewById(R.id.cupStage);
                } catch (DialogGaldeRexRewards$cupStage$2$NullPointerException ignored) {
                    view = null;
                }
                textView = (TextView) view;
                break;
            default:
                // Modes outside 0 to 2 throw NullPointerException.
                throw null;
        }
        return textView;
    }
}
