/*
 * Supplies the close button or the main image of a DialogHost on demand. invoke casts the stored
 * owner and runs findViewById with the id the variant chooses, yielding null if that lookup throws
 * the exception type caught for its case.
 */
package unnamed;

import android.widget.ImageView;

import app.dialogs2.DialogHost;
import com.calsato.calsato21.R;
import com.calsato.calsato21.dialogs.DialogPromotionsCloseButtonException;
import com.calsato.calsato21.dialogs.DialogPromotionsImageViewException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Lazily looks up an image view of the promotions dialog; the variant selects which one. */
public final class DialogPromotionImageFinder extends Lambda<ImageView> implements Function0<ImageView> {
    /**
     * 0 selects closeButton and 1 selects imageView; other values reach the default branch.
     */
    public final int variant;
    public final Object owner;

    public DialogPromotionImageFinder(int i, Object obj) {
        super(0);
        this.variant = i;
        this.owner = obj;
    }

    @Override
    public final ImageView invoke() {
        switch (this.variant) {
            case 0:
                try {
                    // A view under this id that is not an ImageView throws ClassCastException,
                    // which the catch does not cover.
                    return (ImageView) ((DialogHost) this.owner).findViewById(R.id.closeButton);
                } catch (DialogPromotionsCloseButtonException e) {
                    return null;
                }
            case 1:
                try {
                    return (ImageView) ((DialogHost) this.owner).findViewById(R.id.imageView);
                } catch (DialogPromotionsImageViewException e2) {
                    return null;
                }
            default:
                // Any variant other than 0 or 1 raises NullPointerException here.
                throw null;
        }
    }
}
