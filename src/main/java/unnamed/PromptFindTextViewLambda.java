/*
 * Looks up one of five TextViews inside a ConfirmDialog by resource id, the mode picking which: 0
 * cancel button, 1 message, 2 neutral button, 3 OK button, 4 title. Each invoke casts the stored
 * source to ConfirmDialog, calls findViewById with the selected id and casts the result to
 * TextView, so the button views must be TextViews or subclasses of it. Nothing is cached; each
 * call repeats the lookup, and each case catches only its own exception type, turning it into a
 * null result.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import app.galderex.knockout.ConfirmDialog;

import com.calsato.calsato21.R;
import com.calsato.calsato21.customViews.Prompt$cancelButton$2$IOException;
import com.calsato.calsato21.customViews.Prompt$message$2$IOException;
import com.calsato.calsato21.customViews.Prompt$neutralButton$2$Exception;
import com.calsato.calsato21.customViews.Prompt$okButton$2$Exception;
import com.calsato.calsato21.customViews.Prompt$title$2$ArrayOutOfBoundsException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PromptFindTextViewLambda extends Lambda<TextView> implements
        Function0<TextView> {
    // selects which child view is looked up
    public final int mode;
    /**
     * Stored as Object; the cast to ConfirmDialog happens on each invoke.
     */
    public final Object source;
    public PromptFindTextViewLambda(int i, Object obj) {
        super(0);
        this.mode = i;
        this.source = obj;
    }

    @Override
    public final TextView invoke() {
        View view;
        // Every valid case overwrites this before the single return at the end.
        TextView textView = null;
        switch (this.mode) {
            case 0:
                try {
                    view = ((ConfirmDialog) this.source).findViewById(
                            R.id.cancelButton);
                } catch (Prompt$cancelButton$2$IOException ignored) {
                    // A throw of the caught type leaves view null, so the cast below yields null.
                    view = null;
                }
                // findViewById returning null also gives null here; a view of another type fails
                // with ClassCastException.
                textView = (TextView) view;
                break;
            case 1:
                try {
                    view = ((ConfirmDialog) this.source).findViewById(
                            R.id.message);
                } catch (Prompt$message$2$IOException ignored) {
                    view = null;
                }
                textView = (TextView) view;
                break;
            case 2:
                try {
                    view = ((ConfirmDialog) this.source).findViewById(
                            R.id.neutralButton);
                } catch (Prompt$neutralButton$2$Exception ignored) {
                    view = null;
                }
                textView = (TextView) view;
                break;
            case 3:
                try {
                    view = ((ConfirmDialog) this.source).findViewById(
                            R.id.okButton);
                } catch (Prompt$okButton$2$Exception ignored) {
                    view = null;
                }
                textView = (TextView) view;
                break;
            case 4:
                try {
                    view = ((ConfirmDialog) this.source).findViewById(
                            R.id.title);
                } catch (Prompt$title$2$ArrayOutOfBoundsException ignored) {
                    view = null;
                }
                textView = (TextView) view;
                break;
            default:
                // Modes other than 0 to 4 throw NullPointerException.
                throw null;
        }
        return textView;
    }
}
