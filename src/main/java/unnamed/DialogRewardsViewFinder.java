/*
 * Resolves one child view of a DialogRewards owner each time it is invoked, chosen by the id given
 * at construction: 0 gives background, 1 dialog, 2 doubleRewardsButton and 3 header. Each lookup
 * catches and drops its own exception type, and null is returned in that case, as it is when
 * findViewById finds no matching view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import app.dialogs2.DialogRewards;

import com.calsato.calsato21.R;
import com.calsato.calsato21.dialogs.DialogRewards$background$2$Exception;
import com.calsato.calsato21.dialogs.DialogRewards$dialog$2$NullPointerException;
import com.calsato.calsato21.dialogs.DialogRewards$doubleRewardsButton$2$IOException;
import com.calsato.calsato21.dialogs.DialogRewards$header$2$NullPointerException;

public final class DialogRewardsViewFinder extends kotlin.jvm.internal.Lambda<View> implements kotlin.jvm.functions.Function0<View> {
   /**
    * Selects which view invoke looks up; it is never changed after the constructor.
    */
   public final int id;
   /**
    * Cast to DialogRewards on every call, so an owner of any other type fails with
    * ClassCastException only when invoke runs.
    */
   public final Object owner;

   public DialogRewardsViewFinder(int id, Object owner) {
      super(0);
      this.id = id;
      this.owner = owner;
   }

   @Override
   public final View invoke() {
      int id = this.id;
      View view = null;
      if(id != 0) {
         if(id != 1) {
            if(id != 2) {
               if(id != 3) {
                  // Ids outside 0 to 3 end here, where throw null raises a NullPointerException.
                  throw null;
               }

               ViewGroup group = (DialogRewards)this.owner;
               try {
                  view = group.findViewById(R.id.header);
               } catch (DialogRewards$header$2$NullPointerException ignored) {
               }

               return view;
            }

            ViewGroup group = (DialogRewards)this.owner;
            try {
               view = group.findViewById(R.id.doubleRewardsButton);
            } catch (DialogRewards$doubleRewardsButton$2$IOException ignored) {
            }

            return view;
         }

         ViewGroup group = (DialogRewards)this.owner;
         try {
            view = group.findViewById(R.id.dialog);
         } catch (DialogRewards$dialog$2$NullPointerException ignored) {
         }

         return view;
      }

      ViewGroup group = (DialogRewards)this.owner;
      try {
         view = group.findViewById(R.id.background);
      } catch (DialogRewards$background$2$Exception ignored) {
      }

      return view;
   }
}
