package unnamed;

import app.dialogs2.PenaltyView;

import com.calsato.calsato21.R;
import com.calsato.calsato21.customViews.CardBig;
import com.calsato.calsato21.dialogs.DialogGaldeRexPenalty$cardLeft$2$NullPointerException;
import com.calsato.calsato21.dialogs.DialogGaldeRexPenalty$cardRight$2$ArrayOutOfBoundsException;

public final class PenaltyCardLookup extends kotlin.jvm.internal.Lambda<CardBig> implements kotlin.jvm.functions.Function0<CardBig> {
   public final int classId;
   public final Object target;

   public PenaltyCardLookup(int classId, Object target) {
      super(0);
      this.classId = classId;
      this.target = target;
   }

   @Override
   public final CardBig invoke() {
      CardBig card;
      switch (this.classId) {
         case 0:
            try {
               card = (CardBig)((PenaltyView)target).findViewById(R.id.cardLeft);
            } catch (DialogGaldeRexPenalty$cardLeft$2$NullPointerException e) {
               return null;
            }

            return card;
         case 1:
            try {
               card = (CardBig)((PenaltyView)target).findViewById(R.id.cardRight);
            } catch (DialogGaldeRexPenalty$cardRight$2$ArrayOutOfBoundsException e) {
               return null;
            }

            return card;
         default:
            throw null;
      }
   }
}
