/*
 * Finds a view in a TutorialDialog by the id fixed at construction: 0 returns the background view
 * and 1 the dialog view, both as plain Views with no cast. Any other id throws a
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import app.dialogs2.TutorialDialog;
import com.calsato.calsato21.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TutorialViewLookup extends Lambda<View> implements Function0<View> {
   public final int id;
   public final Object target;

   public TutorialViewLookup(int id, Object target) {
      super(0);
      this.id = id;
      this.target = target;
   }

   @Override
   public final View invoke() {
      int id = this.id;
      if (id != 0) {
         if (id != 1) {
            throw null;
         } else {
            return ((TutorialDialog) this.target).findViewById(R.id.dialog);
         }
      } else {
         return ((TutorialDialog) this.target).findViewById(R.id.background);
      }
   }
}
