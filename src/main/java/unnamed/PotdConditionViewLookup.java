/*
 * Returns one of three background views of a PotdConditionView on each invoke call, picked by the
 * kind fixed at construction: 0 the amount background, 1 the left condition background, 2 the
 * right condition background. The owner is cast on every call, so it must be a PotdConditionView.
 */
package unnamed;

import android.view.View;

import com.calsato.calsato21.R;
import com.calsato.calsato21.customViews.PotdConditionView;
import com.calsato.calsato21.customViews.PotdConditionView$amountBackground$2$IOException;
import com.calsato.calsato21.customViews.PotdConditionView$leftConditionBackground$2$NullPointerException;
import com.calsato.calsato21.customViews.PotdConditionView$rightConditionBackground$2$ArrayOutOfBoundsException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PotdConditionViewLookup extends Lambda<View> implements Function0<View> {
   /**
    * Selects the view; valid values are 0 to 2.
    */
   public final int kind;

   public final Object owner;

   public PotdConditionViewLookup(int kind, Object owner) {
      super(0);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final View invoke() {
      switch (this.kind) {
         case 0:
            try {
               // findViewById returns null when the view tree has no view with this id, and that
               // null goes straight to the caller.
               return ((PotdConditionView) this.owner).findViewById(R.id.amountBackground);
            } catch (PotdConditionView$amountBackground$2$IOException ex) {
               return null;
            }
         case 1:
            try {
               return ((PotdConditionView) this.owner).findViewById(R.id.leftConditionBackground);
            } catch (PotdConditionView$leftConditionBackground$2$NullPointerException ex) {
               return null;
            }
         case 2:
            try {
               return ((PotdConditionView) this.owner).findViewById(R.id.rightConditionBackground);
            } catch (PotdConditionView$rightConditionBackground$2$ArrayOutOfBoundsException ex) {
               return null;
            }
         default:
            // A kind outside 0 to 2 makes throw null raise a NullPointerException.
            throw null;
      }
   }
}
