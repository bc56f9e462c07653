/*
 * Lazily finds one of two CardBig views in a PenaltyView. invoke switches on kind: 0 returns the
 * view with id cardLeft, 1 returns the view with id cardRight, and any other kind throws a
 * NullPointerException. The receiver is cast to PenaltyView on each call, so it must be one.
 */
package unnamed;

import app.dialogs2.PenaltyView;

import com.calsato.calsato21.R;
import com.calsato.calsato21.customViews.CardBig;
import com.calsato.calsato21.dialogs.DialogGaldeRexShoot$cardLeft$2$IOException;
import com.calsato.calsato21.dialogs.DialogGaldeRexShoot$cardRight$2$Exception;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CardBigLookup extends Lambda<CardBig> implements Function0<CardBig>
{
    /**
     * Selects which card invoke looks up. It is fixed at construction.
     */
    public final int kind;
    public final Object receiver;

    public CardBigLookup(int kind, Object obj) {
        // Arity 0 matches Function0.
        super(0);
        this.kind = kind;
        this.receiver = obj;
    }



    @Override
    public final CardBig invoke()
    {
        int kind = this.kind;
        if (kind != 0)
        {
            if (kind != 1)
            {
                throw null;
            }

            try {


                PenaltyView obj = (PenaltyView)this.receiver;

                // findViewById yields null if no view has this id. A caught lookup exception makes
                // the method fall through to return null.
                return (CardBig) obj.findViewById(R.id.cardRight);

            } catch (DialogGaldeRexShoot$cardRight$2$Exception ignored) {

            }

        }

        else {

            try {

                PenaltyView obj2 = (PenaltyView)this.receiver;

                return (CardBig) obj2.findViewById(R.id.cardLeft);

            } catch (DialogGaldeRexShoot$cardLeft$2$IOException ignored) {
             }

           }

        return null;


    }
}
