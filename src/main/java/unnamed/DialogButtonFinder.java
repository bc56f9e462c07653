/*
 * Function object that, on invoke, casts the owner to DialogFatalUpgrade and returns its cancel
 * button for id 0 or its close button for id 1.
 */
package unnamed;

import android.widget.ImageView;

import app.dialogs2.DialogFatalUpgrade;

import com.calsato.calsato21.R;
import com.calsato.calsato21.dialogs.DialogFatalUpgrade$cancelButton$2$ArrayOutOfBoundsException;
import com.calsato.calsato21.dialogs.DialogFatalUpgrade$closeButton$2$NullPointerException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialogButtonFinder extends Lambda<ImageView> implements Function0<ImageView> {
   public final int id;
   public final Object owner;

   public DialogButtonFinder(int id, Object owner) {
      super(0);
      this.id = id;
      this.owner = owner;
   }

   @Override
   public final ImageView invoke() {
      int id = this.id;
      // Returned as null if the lookup throws the caught exception type.
      ImageView view = null;
      // Id 0 takes the outer else (cancel button) and id 1 the inner else (close button). Any
      // other value reaches throw null, a NullPointerException.
      if(id != 0) {
         if(id != 1) {
            throw null;
         } else {
            try {
               view = (ImageView)((DialogFatalUpgrade)this.owner).findViewById(R.id.closeButton);
            } catch (DialogFatalUpgrade$closeButton$2$NullPointerException e) {
            }

            return view;
         }
      } else {
         try {
            view = (ImageView)((DialogFatalUpgrade)this.owner).findViewById(R.id.cancelButton);
         } catch (DialogFatalUpgrade$cancelButton$2$ArrayOutOfBoundsException e) {
         }

         return view;
      }
   }
}
