/*
 * Supplies one of two ImageViews from a DialogVoting, picked by the mode given at construction:
 * mode 0 gives the background image view and mode 1 the close button view. Each invoke casts the
 * stored source to DialogVoting, looks the id up and casts the result to ImageView.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import app.dialogs2.DialogVoting;

import com.calsato.calsato21.R;
import com.calsato.calsato21.dialogs.DialogVoting$backgroundImage$2$IOException;
import com.calsato.calsato21.dialogs.DialogVoting$closeButton$2$Exception;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialogVotingFindImageViewLambda extends
        Lambda<ImageView> implements Function0<ImageView> {
    // selects which child view is looked up
    public final int mode;
    /**
     * Held as Object and cast to DialogVoting on every invoke, so a source of another type fails
     * with ClassCastException there, not at construction.
     */
    public final Object source;
    public DialogVotingFindImageViewLambda(int i, Object obj) {
        super(0);
        this.mode = i;
        this.source = obj;
    }

    @Override
    public final ImageView invoke() {
        View view;
        ImageView imageView = null;
        switch (this.mode) {
            case 0:
                try {
                    view = ((DialogVoting) this.source).findViewById(
                            R.id.backgroundImage);
                } catch (DialogVoting$backgroundImage$2$IOException ignored) {
                    // A lookup that throws this caught type yields null instead of letting the
                    // exception escape.
                    view = null;
                }
                // A null view stays null here; a found view that is not an ImageView fails with
                // ClassCastException.
                imageView = (ImageView) view;
                break;
            case 1:
                try {
                    view = ((DialogVoting) this.source).findViewById(
                            R.id.closeButton);
                } catch (DialogVoting$closeButton$2$Exception ignored) {
                    view = null;
                }
                imageView = (ImageView) view;
                break;
            default:
                // Any mode other than 0 or 1 throws, because throwing null raises
                // NullPointerException.
                throw null;
        }
        return imageView;
    }
}
