/*
 * Looks up one of two ImageViews on a ChooseFormationCell host, chosen by kind, and calls
 * findViewById on every invoke: kind 0 gives the background image and kind 1 gives the icon.
 */
package unnamed;

import android.widget.ImageView;

import com.calsato.calsato21.customViews.ChooseFormationCell;
import com.calsato.calsato21.customViews.FormationCellBackgroundException;
import com.calsato.calsato21.customViews.FormationCellIconException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FormationCellViewLookup extends Lambda<ImageView> implements Function0<ImageView> {
    public final int kind;
    public final Object host;

    /**
     * host is cast to ChooseFormationCell only when invoke runs, so a wrong type fails there and
     * not here.
     */
    public FormationCellViewLookup(int n, Object object) {
        super(0);
        this.kind = n;
        this.host = object;
    }

    @Override
    public final ImageView invoke() {
        int n = this.kind;
        if (n == 0) {
            try {
                n = com.calsato.calsato21.R.id.backgroundImage;
                Object t = this.host;
                return (ImageView)((ChooseFormationCell)t).findViewById(n);
            }
            catch (FormationCellBackgroundException formationCellBackgroundException) {
                return null;
            }
        }
        // Collapses the remaining test to a 1/0 flag: kind 1 takes the icon branch, and any other
        // kind reaches throw null and a NullPointerException.
        n = n == 1 ? 1 : 0;
        if (n != 0) {
            try {
                n = com.calsato.calsato21.R.id.icon;
                Object t = this.host;
                return (ImageView)((ChooseFormationCell)t).findViewById(n);
            }
            catch (FormationCellIconException formationCellIconException) {
                return null;
            }
        }
        throw null;
    }
}
