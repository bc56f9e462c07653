/*
 * Looks up one TextView of a FatalPickScreen on demand, as a no-argument Kotlin function, with the
 * $id chosen at construction naming the view. Ids 0 to 8 each map to one view, and any other id
 * throws a NullPointerException through throw null. On every call the owner is cast to
 * FatalPickScreen and the found view to TextView, so a wrong owner or a view of another class
 * fails with ClassCastException. A lookup returns null when findViewById finds nothing or when
 * that case's own exception type is caught.
 */
package unnamed;

import android.widget.TextView;

import com.calsato.calsato21.customViews.FatalPickScreen;
import com.calsato.calsato21.customViews.FatalPickScreen$cardCoverRightPosition$2$ParseException;
import com.calsato.calsato21.customViews.FatalPickScreen$chemistryBonusLeft$2$IOException;
import com.calsato.calsato21.customViews.FatalPickScreen$chemistryBonusRight$2$Exception;
import com.calsato.calsato21.customViews.FatalPickScreen$chemistryLabelLeft$2$IOException;
import com.calsato.calsato21.customViews.FatalPickScreen$chemistryLabelRight$2$Exception;
import com.calsato.calsato21.customViews.FatalPickScreen$drawNumberLabelLeft$2$Exception;
import com.calsato.calsato21.customViews.FatalPickScreen$drawNumberLabelRight$2$NullPointerException;
import com.calsato.calsato21.customViews.FatalPickScreen$drawWordLabelLeft$2$ParseException;
import com.calsato.calsato21.customViews.FatalPickScreen$drawWordLabelRight$2$IOException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FatalPickScreenViewLookup extends Lambda<TextView> implements Function0<TextView> {
    public final int $id;
    public final Object owner;

    public FatalPickScreenViewLookup(int i, Object obj) {
        super(0);
        this.$id = i;
        this.owner = obj;
    }

    @Override
    public final TextView invoke() {
        int i = this.$id;
        // Declared once before the switch so every case returns the same variable; a caught
        // exception leaves it null.
        TextView textView = null;
        switch (i) {
            // Id 0 is cardCoverRightPosition, the one entry here without a matching left view.
            case 0:
                try {
                    textView = (TextView) ((FatalPickScreen) this.owner).findViewById(com.calsato.calsato21.R.id.cardCoverRightPosition);
                } catch (FatalPickScreen$cardCoverRightPosition$2$ParseException unused) {
                }
                return textView;
            // Ids 1 to 8 come in left and right pairs: each odd id is the left view and the next
            // even id its right partner, for example 1 chemistryBonusLeft and 2
            // chemistryBonusRight.
            case 1:
                try {
                    textView = (TextView) ((FatalPickScreen) this.owner).findViewById(com.calsato.calsato21.R.id.chemistryBonusLeft);
                } catch (FatalPickScreen$chemistryBonusLeft$2$IOException unused) {
                }
                return textView;
            case 2:
                try {
                    textView = (TextView) ((FatalPickScreen) this.owner).findViewById(com.calsato.calsato21.R.id.chemistryBonusRight);
                } catch (FatalPickScreen$chemistryBonusRight$2$Exception unused) {
                }
                return textView;
            // Ids 3 and 4 fetch the chemistry labels, separate from the bonus views of ids 1 and
            // 2.
            case 3:
                try {
                    textView = (TextView) ((FatalPickScreen) this.owner).findViewById(com.calsato.calsato21.R.id.chemistryLabelLeft);
                } catch (FatalPickScreen$chemistryLabelLeft$2$IOException unused) {
                }
                return textView;
            case 4:
                try {
                    textView = (TextView) ((FatalPickScreen) this.owner).findViewById(com.calsato.calsato21.R.id.chemistryLabelRight);
                } catch (FatalPickScreen$chemistryLabelRight$2$Exception unused) {
                }
                return textView;
            // Ids 5 and 6 fetch the numeric draw labels, and ids 7 and 8 the word draw labels.
            case 5:
                try {
                    textView = (TextView) ((FatalPickScreen) this.owner).findViewById(com.calsato.calsato21.R.id.drawNumberLabelLeft);
                } catch (FatalPickScreen$drawNumberLabelLeft$2$Exception unused) {
                }
                return textView;
            case 6:
                try {
                    textView = (TextView) ((FatalPickScreen) this.owner).findViewById(com.calsato.calsato21.R.id.drawNumberLabelRight);
                } catch (FatalPickScreen$drawNumberLabelRight$2$NullPointerException unused) {
                }
                return textView;
            case 7:
                try {
                    textView = (TextView) ((FatalPickScreen) this.owner).findViewById(com.calsato.calsato21.R.id.drawWordLabelLeft);
                } catch (FatalPickScreen$drawWordLabelLeft$2$ParseException unused) {
                }
                return textView;
            case 8:
                try {
                    textView = (TextView) ((FatalPickScreen) this.owner).findViewById(com.calsato.calsato21.R.id.drawWordLabelRight);
                } catch (FatalPickScreen$drawWordLabelRight$2$IOException unused) {
                }
                return textView;
            default:
                // Only ids outside 0 to 8 reach here.
                throw null;
        }
    }
}
