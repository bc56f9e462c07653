/*
 * Returns one of three ImageViews from a DotdScreenView, chosen by the mode given at construction:
 * 0 the objectives banner, 1 shadow2, 2 the timer icon. Each invoke casts the stored source to
 * DotdScreenView, looks the id up and casts the result. Nothing is cached, so each call repeats
 * the search.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import app.galderex.knockout.DotdScreenView;

import com.calsato.calsato21.R;
import com.calsato.calsato21.customViews.DotdScreen$objectivesBanner$2$ArrayOutOfBoundsException;
import com.calsato.calsato21.customViews.DotdScreen$shadow2$2$ParseException;
import com.calsato.calsato21.customViews.DotdScreen$timerIcon$2$Exception;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DotdFindImageViewLambda extends Lambda<ImageView> implements
        Function0<ImageView> {
    // selects which child view is looked up
    public final int mode;
    /**
     * Cast to DotdScreenView on each invoke, so a wrong source type fails only when invoked.
     */
    public final Object source;
    public DotdFindImageViewLambda(int i, Object obj) {
        super(0);
        this.mode = i;
        this.source = obj;
    }

    @Override
    public ImageView invoke() {
        // Starts at null so that when a lookup throws the caught type, the empty catch leaves null
        // and the method returns null.
        View view = null;
        ImageView imageView;
        switch (this.mode) {
            case 0:
                try {
                    view = ((DotdScreenView)
                            this.source)
                            .findViewById(R.id.objectivesBanner);
                } catch (DotdScreen$objectivesBanner$2$ArrayOutOfBoundsException ignored) {
                }
                // Each case returns directly instead of breaking; a view that is not an ImageView
                // fails here with ClassCastException.
                imageView = (ImageView) view;
                return imageView;
            case 1:
                try {
                    view = ((DotdScreenView)
                            this.source)
                            .findViewById(R.id.shadow2);
                } catch (DotdScreen$shadow2$2$ParseException ignored) {
                }
                imageView = (ImageView) view;
                return imageView;
            case 2:
                try {
                    view = ((DotdScreenView)
                            this.source)
                            .findViewById(R.id.timerIcon);
                } catch (DotdScreen$timerIcon$2$Exception ignored) {
                }
                imageView = (ImageView) view;
                return imageView;
            default:
                // Mode values outside 0 to 2 throw NullPointerException.
                throw null;
        }
    }
}
