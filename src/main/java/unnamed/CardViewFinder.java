package unnamed;

import android.view.ViewGroup;

import app.dialogs2.CardRevealLayout;

import com.calsato.calsato21.customViews.CardBig;
import com.calsato.calsato21.dialogs.DialogGaldeRexChooseAction$cardLeft$2$NullPointerException;
import com.calsato.calsato21.dialogs.DialogGaldeRexChooseAction$cardRight$2$ArrayOutOfBoundsException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily looks up one card view on a CardRevealLayout (the choose-action dialog): kind 0 gives cardLeft, kind 1 gives cardRight.
 */
public final class CardViewFinder extends Lambda<CardBig> implements Function0<CardBig> {
   // Selects which of the two cards is looked up.
   public final int kind;
   public final Object target;

   public CardViewFinder(int kind, Object target) {
      super(0);
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final CardBig invoke() {
      int kind = this.kind;
      CardBig big = null;
      if (kind != 0) {
         if (kind != 1) {
            // Any kind other than 0 or 1 throws a NullPointerException, so only those two values
            // may be passed.
            throw null;
         }
         Object owner;
         try {
            owner = this.target;
         } catch (DialogGaldeRexChooseAction$cardRight$2$ArrayOutOfBoundsException ignored) {
            return big;
         }
         // The target must be a CardRevealLayout, or this cast throws ClassCastException.
         ViewGroup group = (CardRevealLayout) owner;
         try {
            // Returns null when the lookup throws the caught exception; findViewById may also
            // return null if the id is absent.
            big = (CardBig) group.findViewById(com.calsato.calsato21.R.id.cardRight);
         } catch (DialogGaldeRexChooseAction$cardRight$2$ArrayOutOfBoundsException ignored) {
         }
         return big;
      }
      Object owner;
      try {
         owner = this.target;
      } catch (DialogGaldeRexChooseAction$cardLeft$2$NullPointerException ignored) {
         return big;
      }
      ViewGroup group = (ViewGroup) owner;
      try {
         big = (CardBig) group.findViewById(com.calsato.calsato21.R.id.cardLeft);
      } catch (DialogGaldeRexChooseAction$cardLeft$2$NullPointerException ignored) {
      }
      return big;
   }
}
