/*
 * Returns one CardSmall child of a FatalPickScreen each time it is invoked with no arguments. The
 * id given at construction picks the view: 0 looks up cardLeft, 1 looks up cardRight, and any
 * other id throws.
 */
package unnamed;

import android.view.ViewGroup;

import com.calsato.calsato21.R;
import com.calsato.calsato21.customViews.CardSmall;
import com.calsato.calsato21.customViews.FatalPickScreen;
import com.calsato.calsato21.customViews.FatalPickScreen$cardLeft$2$IOException;
import com.calsato.calsato21.customViews.FatalPickScreen$cardRight$2$Exception;

public final class CardSmallFinder extends kotlin.jvm.internal.Lambda<CardSmall> implements kotlin.jvm.functions.Function0<CardSmall> {
   /**
    * Fixed at construction; only 0 and 1 lead to a lookup.
    */
   public final int id;
   public final Object owner;

   public CardSmallFinder(int id, Object owner) {
      super(0);
      this.id = id;
      this.owner = owner;
   }

   @Override
   public final CardSmall invoke() {
      int id = this.id;
      CardSmall card = null;
      if(id != 0) {
         if(id != 1) {
            // throw null raises a NullPointerException for any unsupported id.
            throw null;
         }

         // The owner must be a FatalPickScreen or this cast fails; if the lookup throws the caught
         // type, card stays null and null is returned.
         ViewGroup group = (FatalPickScreen)this.owner;
         try {
            card = (CardSmall)group.findViewById(R.id.cardRight);
         } catch (FatalPickScreen$cardRight$2$Exception ignored) {
         }

         return card;
      }

      ViewGroup group = (FatalPickScreen)this.owner;
      try {
         card = (CardSmall)group.findViewById(R.id.cardLeft);
      } catch (FatalPickScreen$cardLeft$2$IOException ignored) {
      }

      return card;
   }
}
