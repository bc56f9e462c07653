/*
 * Finds one of the two icon ImageViews of a CompleteTradeView when invoked, chosen by the
 * constructor id. 0 gives iconLeft, 1 gives iconRight, and any other id throws a
 * NullPointerException through throw null.
 */
package unnamed;

import android.widget.ImageView;

import app.dialogs2.CompleteTradeView;
import com.calsato.calsato21.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IconViewLookup extends Lambda<ImageView> implements Function0<ImageView> {
   public final int id;
   /**
    * Must be a CompleteTradeView when invoke() runs, because both branches cast it.
    */
   public final Object target;

   public IconViewLookup(int id, Object target) {
      super(0);
      this.id = id;
      this.target = target;
   }

   @Override
   public final ImageView invoke() {
      int id = this.id;
      if (id != 0) {
         if (id != 1) {
            throw null;
         } else {
            return (ImageView) ((CompleteTradeView) this.target).findViewById(R.id.iconRight);
         }
      } else {
         return (ImageView) ((CompleteTradeView) this.target).findViewById(R.id.iconLeft);
      }
   }
}
