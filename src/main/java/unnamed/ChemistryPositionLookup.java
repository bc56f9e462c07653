/*
 * Lazily finds a TextView inside a PositionDisplay, chosen by kind: 0 gives the chemistry view, 1
 * the position view, and any other kind throws a NullPointerException. A caught lookup exception
 * turns the result into null.
 */
package unnamed;

import android.widget.TextView;

import com.calsato.calsato21.R;
import com.calsato.calsato21.customViews.PositionDisplay;
import com.calsato.calsato21.customViews.PositionDisplaychemistry2Exception;
import com.calsato.calsato21.customViews.PositionDisplayposition2IOException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChemistryPositionLookup extends Lambda<TextView> implements Function0<TextView>
{
    public final int kind;
    /**
     * Must be a PositionDisplay, or the cast in invoke throws ClassCastException.
     */
    public final Object receiver;

    public ChemistryPositionLookup(int kind, Object obj) {

        super(0);
        this.kind = kind;
        this.receiver = obj;
    }



    @Override
    public final TextView invoke()
    {
        int kind = this.kind;

        if (kind != 0)
        {
            if (kind != 1)
            {
                // throw null raises a NullPointerException for any kind other than 0 or 1.
                throw null;
            }

            try {

                // A missing id gives null, and a found view that is not a TextView makes the cast
                // throw ClassCastException.
                return (TextView) ((PositionDisplay) this.receiver).findViewById(R.id.position);

            } catch (PositionDisplayposition2IOException ignored){

            }

              return null;
        }

        try {

            return (TextView) ((PositionDisplay) this.receiver).findViewById(R.id.chemistry);

        } catch (PositionDisplaychemistry2Exception ignored) {

        }

        return null;

    }
}
