/*
 * Each instance finds one ImageView inside a CardBig each time invoke() is called. The constructor
 * fixes which child is found by an index, and the lookup itself waits until the Function0 runs.
 */
package unnamed;

import android.widget.ImageView;

import com.calsato.calsato21.R;
import com.calsato.calsato21.customViews.CardBig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CardBigImageLookup extends Lambda<ImageView> implements Function0<ImageView> {
   public final int id;
   public final Object target;

   public CardBigImageLookup(int id, Object target) {
      super(0);
      this.id = id;
      this.target = target;
   }

   @Override
   public final ImageView invoke() {
      // Index 0 maps to bottomCard, 1 to club, 2 to faceNormal, 3 to faceSpecial and 4 to nation.
      // Any other index reaches throw null, which raises a NullPointerException.
      int id = this.id;
      if (id != 0) {
         if (id != 1) {
            if (id != 2) {
               if (id != 3) {
                  if (id != 4) {
                     throw null;
                  }
                  return (ImageView) ((CardBig) this.target).findViewById(R.id.nation);
               }
               return (ImageView) ((CardBig) this.target).findViewById(R.id.faceSpecial);
            }
            return (ImageView) ((CardBig) this.target).findViewById(R.id.faceNormal);
         }
         return (ImageView) ((CardBig) this.target).findViewById(R.id.club);
      }
      return (ImageView) ((CardBig) this.target).findViewById(R.id.bottomCard);
   }
}
