/*
 * Looks up one ImageView of a BiddingWarDialog on demand, as a no-argument Kotlin function, so a
 * caller can fetch the view lazily. The $id picks the view: 0 is outlineBlack, 1 outlinePurple, 2
 * youLost and 3 youWon, and any other id ends in throw null, a NullPointerException. Each branch
 * returns null when findViewById finds nothing or when that branch's own exception type is caught.
 */
package unnamed;

import android.widget.ImageView;

import app.dialogs2.BiddingWarDialog;

import com.calsato.calsato21.dialogs.DialogTradingBiddingWar$outlineBlack$2$ArrayOutOfBoundsException;
import com.calsato.calsato21.dialogs.DialogTradingBiddingWar$outlinePurple$2$ParseException;
import com.calsato.calsato21.dialogs.DialogTradingBiddingWar$youLost$2$ArrayOutOfBoundsException;
import com.calsato.calsato21.dialogs.DialogTradingBiddingWar$youWon$2$NullPointerException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BiddingWarImageLookup extends Lambda<ImageView> implements Function0<ImageView> {
    public final int $id;
    public final Object owner;

    public BiddingWarImageLookup(int i, Object obj) {
        super(0);
        this.$id = i;
        this.owner = obj;
    }

    @Override
    public final ImageView invoke() {
        int i = this.$id;
        ImageView imageView = null;
        // The nested tests resolve from the inside out: id 0 falls past both outer ifs to the
        // outlineBlack lookup at the end, and id 1 reaches the outlinePurple lookup just before
        // it.
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                try {
                        imageView = (ImageView) ((BiddingWarDialog) this.owner).findViewById(com.calsato.calsato21.R.id.youLost);
                    } catch (DialogTradingBiddingWar$youLost$2$ArrayOutOfBoundsException unused) {
                }
                    return imageView;
                } else if (i != 3) {
                    // Reached only for ids outside 0 to 3.
                    throw null;
            }
                try {
                imageView = (ImageView) ((BiddingWarDialog) this.owner).findViewById(com.calsato.calsato21.R.id.youWon);
            } catch (DialogTradingBiddingWar$youWon$2$NullPointerException unused2) {
        }
                return imageView;
        }
            try {
            imageView = (ImageView) ((BiddingWarDialog) this.owner).findViewById(com.calsato.calsato21.R.id.outlinePurple);
        } catch (DialogTradingBiddingWar$outlinePurple$2$ParseException unused3) {
        }
            return imageView;
    }
        try {
        imageView = (ImageView) ((BiddingWarDialog) this.owner).findViewById(com.calsato.calsato21.R.id.outlineBlack);
    } catch (DialogTradingBiddingWar$outlineBlack$2$ArrayOutOfBoundsException unused4) {
        }
        return imageView;
    }
}
