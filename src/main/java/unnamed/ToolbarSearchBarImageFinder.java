/*
 * Supplies the background image or the icon of a ToolbarSearchBar on demand. invoke casts the
 * stored owner, calls findViewById with the id the variant picks and narrows the result to
 * ImageView, yielding null if that lookup throws the exception type caught for its case.
 */
package unnamed;

import android.widget.ImageView;

import com.calsato.calsato21.R;
import com.calsato.calsato21.customViews.ToolbarSearchBar;
import com.calsato.calsato21.customViews.ToolbarSearchBarBackgroundImageException;
import com.calsato.calsato21.customViews.ToolbarSearchBarIconException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Lazily looks up an image view of a ToolbarSearchBar; the variant selects which one. */
public final class ToolbarSearchBarImageFinder extends Lambda<ImageView> implements Function0<ImageView> {
    /**
     * 0 backgroundImage, 1 icon.
     */
    public final int variant;
    /**
     * Cast to ToolbarSearchBar on every call, so an owner of another type throws
     * ClassCastException.
     */
    public final Object owner;

    public ToolbarSearchBarImageFinder(int i, Object obj) {
        super(0);
        this.variant = i;
        this.owner = obj;
    }

    @Override
    public final ImageView invoke() {
        switch (this.variant) {
            case 0:
                try {
                    return (ImageView) ((ToolbarSearchBar) this.owner).findViewById(R.id.backgroundImage);
                } catch (ToolbarSearchBarBackgroundImageException e) {
                    return null;
                }
            case 1:
                try {
                    return (ImageView) ((ToolbarSearchBar) this.owner).findViewById(R.id.icon);
                } catch (ToolbarSearchBarIconException e2) {
                    return null;
                }
            default:
                // Any variant other than 0 or 1 raises NullPointerException.
                throw null;
        }
    }
}
