/*
 * Finds a view on a GaldeRexRewardDialog by resource id: tag 0 gives the background view and tag 1
 * the dialog view. The result is returned as a plain View with no cast. It is null when the id is
 * missing or the matching dialog exception is caught.
 */
package unnamed;

import android.view.View;

import app.dialogs2.GaldeRexRewardDialog;

import com.calsato.calsato21.R;
import com.calsato.calsato21.dialogs.DialogGaldeRexRewards$background$2$ParseException;
import com.calsato.calsato21.dialogs.DialogGaldeRexRewards$dialog$2$IOException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GaldeRexRewardsViewLookup extends Lambda<View> implements Function0<View> {
    /**
     * Cast to GaldeRexRewardDialog at each invoke.
     */
    public final Object target;
    /**
     * Only 0 and 1 are handled.
     */
    public final int tag;

    public GaldeRexRewardsViewLookup(int tag, Object target) {
        super(0);
        this.tag = tag;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final View invoke() {
        // An unknown tag reaches throw null and raises a NullPointerException.
        switch (this.tag) {
            case 0:
                try {
                    return ((GaldeRexRewardDialog) this.target).findViewById(R.id.background);
                } catch (DialogGaldeRexRewards$background$2$ParseException e) {
                    return null;
                }
            case 1:
                try {
                    return ((GaldeRexRewardDialog) this.target).findViewById(R.id.dialog);
                } catch (DialogGaldeRexRewards$dialog$2$IOException e2) {
                    return null;
                }
            default:
                throw null;
        }
    }
}
