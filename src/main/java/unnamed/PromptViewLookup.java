/*
 * Lazily looks up a view in a ConfirmDialog: kind 0 returns the view with id background, kind 1
 * the view with id dialog, and other kinds throw a NullPointerException. The result is a plain
 * View, so the found view needs no cast. A caught lookup exception makes invoke return null.
 */
package unnamed;

import android.view.View;

import app.galderex.knockout.ConfirmDialog;

import com.calsato.calsato21.R;
import com.calsato.calsato21.customViews.Prompt$background$2$ArrayOutOfBoundsException;
import com.calsato.calsato21.customViews.Prompt$dialog$2$ParseException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PromptViewLookup extends Lambda<View> implements Function0<View>
{
    public final int kind;
    /**
     * Cast to ConfirmDialog on every call, so it must be one.
     */
    public final Object receiver;

    public PromptViewLookup(int kind, Object obj) {

        super(0);
        this.kind = kind;
        this.receiver = obj;
    }



    @Override
    public final View invoke()
    {
        int kind = this.kind;
        if (kind != 0)
        {
            if (kind != 1)
            {
                throw null;
            }

            try {

                return ((ConfirmDialog)this.receiver).findViewById(R.id.dialog);

            } catch (Prompt$dialog$2$ParseException ignored) {

            }

              return null;
        }

        try {

            return ((ConfirmDialog)this.receiver).findViewById(R.id.background);

        } catch (Prompt$background$2$ArrayOutOfBoundsException ignored) {

        }

        return null;

    }
}
