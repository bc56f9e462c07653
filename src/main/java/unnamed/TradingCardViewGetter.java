/*
 * Resolves one of ten ImageView children of a TradingCard per call, working as a zero-argument
 * Kotlin function; the constructor index picks the view id and the owner is cast to TradingCard on
 * each invocation. Each case swallows one specific exception type and falls back to null, and an
 * index outside 0 to 9 throws. No lookup is cached, so repeated invocations search the view tree
 * again.
 */
package unnamed;

import android.widget.ImageView;

import com.calsato.calsato21.R;
import com.calsato.calsato21.customViews.TradingCard;
import com.calsato.calsato21.customViews.TradingCard$addCardButton$2$Exception;
import com.calsato.calsato21.customViews.TradingCard$addPackButton$2$Exception;
import com.calsato.calsato21.customViews.TradingCard$amountBubble$2$IOException;
import com.calsato.calsato21.customViews.TradingCard$deleteButton$2$IOException;
import com.calsato.calsato21.customViews.TradingCard$newBubble$2$NullPointerException;
import com.calsato.calsato21.customViews.TradingCard$outline$2$IOException;
import com.calsato.calsato21.customViews.TradingCard$thumbsButton$2$IOException;
import com.calsato.calsato21.customViews.TradingCard$thumbsLeft$2$ArrayOutOfBoundsException;
import com.calsato.calsato21.customViews.TradingCard$thumbsRight$2$ParseException;
import com.calsato.calsato21.customViews.TradingCard$wishlistBubble$2$NullPointerException;

public final class TradingCardViewGetter extends kotlin.jvm.internal.Lambda<ImageView> implements kotlin.jvm.functions.Function0<ImageView> {
    /**
     * Maps 0 addCardButton, 1 addPackButton, 2 amountBubble, 3 deleteButton, 4 newBubble, 5
     * outline, 6 thumbsButton, 7 thumbsLeft, 8 thumbsRight, 9 wishlistBubble; for example index 6
     * makes invoke return the thumbsButton view.
     */
    public final int index;
    /**
     * Must be a TradingCard when invoke runs; otherwise the cast throws ClassCastException.
     */
    public final Object owner;

    public TradingCardViewGetter(int i, Object obj) {
        // Passes arity 0 to the Kotlin Lambda base, matching the parameterless invoke of
        // Function0.
        super(0);
        this.index = i;
        this.owner = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ImageView invoke() {
        // Null is returned when no view has the chosen id or when that case's exception type is
        // caught.
        ImageView imageView = null;
        switch (this.index) {
            case 0:
                try {
                    imageView = (ImageView) ((TradingCard) this.owner).findViewById(R.id.addCardButton);
                    // Each case breaks from both the try and the catch, so exactly one lookup runs
                    // per call and control never falls into the next case.
                    break;
                } catch (TradingCard$addCardButton$2$Exception e) {
                    break;
                }
            case 1:
                try {
                    imageView = (ImageView) ((TradingCard) this.owner).findViewById(R.id.addPackButton);
                    break;
                } catch (TradingCard$addPackButton$2$Exception e2) {
                    break;
                }
            case 2:
                try {
                    imageView = (ImageView) ((TradingCard) this.owner).findViewById(R.id.amountBubble);
                    break;
                } catch (TradingCard$amountBubble$2$IOException e3) {
                    break;
                }
            case 3:
                try {
                    imageView = (ImageView) ((TradingCard) this.owner).findViewById(R.id.deleteButton);
                    break;
                } catch (TradingCard$deleteButton$2$IOException e4) {
                    break;
                }
            case 4:
                try {
                    imageView = (ImageView) ((TradingCard) this.owner).findViewById(R.id.newBubble);
                    break;
                } catch (TradingCard$newBubble$2$NullPointerException e5) {
                    break;
                }
            case 5:
                try {
                    imageView = (ImageView) ((TradingCard) this.owner).findViewById(R.id.outline);
                    break;
                } catch (TradingCard$outline$2$IOException e6) {
                    break;
                }
            case 6:
                try {
                    imageView = (ImageView) ((TradingCard) this.owner).findViewById(R.id.thumbsButton);
                    break;
                } catch (TradingCard$thumbsButton$2$IOException e7) {
                    break;
                }
            case 7:
                try {
                    imageView = (ImageView) ((TradingCard) this.owner).findViewById(R.id.thumbsLeft);
                    break;
                } catch (TradingCard$thumbsLeft$2$ArrayOutOfBoundsException e8) {
                    break;
                }
            case 8:
                try {
                    imageView = (ImageView) ((TradingCard) this.owner).findViewById(R.id.thumbsRight);
                    break;
                } catch (TradingCard$thumbsRight$2$ParseException e9) {
                    break;
                }
            case 9:
                try {
                    imageView = (ImageView) ((TradingCard) this.owner).findViewById(R.id.wishlistBubble);
                    break;
                } catch (TradingCard$wishlistBubble$2$NullPointerException e10) {
                    break;
                }
            default:
                // Throwing null raises NullPointerException for any index outside 0 to 9.
                throw null;
        }
        return imageView;
    }
}
