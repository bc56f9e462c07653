/*
 * Looks up the bubble image (mode 0) or the icon image (mode 1) inside a ConditionRow when invoked
 * as a no-argument Kotlin function.
 */
package unnamed;

import android.widget.ImageView;

import app.galderex.knockout.ConditionRow;

import com.calsato.calsato21.customViews.CellSBCCondition$bubble$2$ParseException;
import com.calsato.calsato21.customViews.CellSBCCondition$icon$2$NullPointerException;

public final class ImageViewFinder extends kotlin.jvm.internal.Lambda<ImageView> implements kotlin.jvm.functions.Function0<ImageView> {

    public final int mode;
    /**
     * Cast to ConditionRow on each call; any other type fails with ClassCastException.
     */
    public final Object target;

    public ImageViewFinder(int i, Object obj) {
        super(0);
        this.mode = i;
        this.target = obj;
    }

    /**
     * Returns null when findViewById finds no view with the id or when the branch's caught
     * exception type escapes; any mode other than 0 or 1 throws a NullPointerException.
     */
    @Override
    public final ImageView invoke() {
        int i = this.mode;
        if (i == 0) {
            try {
                return (ImageView) ((ConditionRow) this.target).findViewById(com.calsato.calsato21.R.id.bubble);
            } catch (CellSBCCondition$bubble$2$ParseException unused) {
                return null;
            }
        } else if (i == 1) {
            try {
                return (ImageView) ((ConditionRow) this.target).findViewById(com.calsato.calsato21.R.id.icon);
            } catch (CellSBCCondition$icon$2$NullPointerException unused) {
                return null;
            }
        } else {
            throw null;
        }
    }
}
