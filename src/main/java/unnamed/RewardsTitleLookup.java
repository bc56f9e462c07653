/*
 * Finds one of three title TextViews in a DialogRewards each time invoke() runs: id 0 is
 * backgroundTitle, 1 is backgroundTitleShifted and 2 is headerTitle. Any other id throws a
 * NullPointerException, and the target must be a DialogRewards for the cast to succeed.
 */
package unnamed;

import android.widget.TextView;

import app.dialogs2.DialogRewards;
import com.calsato.calsato21.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RewardsTitleLookup extends Lambda<TextView> implements Function0<TextView> {
   public final int id;
   public final Object target;

   public RewardsTitleLookup(int id, Object target) {
      super(0);
      this.id = id;
      this.target = target;
   }

   @Override
   public final TextView invoke() {
      int id = this.id;
      if (id != 0) {
         if (id != 1) {
            if (id != 2) {
               throw null;
            } else {
               return (TextView) ((DialogRewards) this.target).findViewById(R.id.headerTitle);
            }
         } else {
            return (TextView) ((DialogRewards) this.target).findViewById(R.id.backgroundTitleShifted);
         }
      } else {
         return (TextView) ((DialogRewards) this.target).findViewById(R.id.backgroundTitle);
      }
   }
}
