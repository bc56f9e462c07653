/*
 * Resolves one of three Views on a FatalTopBar by resource id each time invoke() is called.
 * Selector 0 gives lineLeft, 1 gives lineRight and 2 gives timerArea. Other selectors throw a
 * NullPointerException. No subtype cast is applied to the result, so callers receive each view as
 * a plain View.
 */
package unnamed;

import android.view.View;

import com.calsato.calsato21.R;
import com.calsato.calsato21.customViews.FatalTopBar;
import com.calsato.calsato21.customViews.FatalTopBar$lineLeft$2$Exception;
import com.calsato.calsato21.customViews.FatalTopBar$lineRight$2$NullPointerException;
import com.calsato.calsato21.customViews.FatalTopBar$timerArea$2$NullPointerException;

public final class TopBarViewLookup extends kotlin.jvm.internal.Lambda<View> implements kotlin.jvm.functions.Function0<View> {
   public final int classId;
   public final Object target;

   public TopBarViewLookup(int classId, Object target) {
      super(0);
      this.classId = classId;
      this.target = target;
   }

   @Override
   public final View invoke() {
      View view;
      switch (this.classId) {
         case 0:
            // Only the exception type named in each catch is handled, and it turns the result into
            // null; anything else propagates to the caller.
            try {
               view = ((FatalTopBar)target).findViewById(R.id.lineLeft);
            } catch (FatalTopBar$lineLeft$2$Exception e) {
               return null;
            }

            return view;
         case 1:
            try {
               view = ((FatalTopBar)target).findViewById(R.id.lineRight);
            } catch (FatalTopBar$lineRight$2$NullPointerException e) {
               return null;
            }

            return view;
         case 2:
            try {
               view = ((FatalTopBar)target).findViewById(R.id.timerArea);
            } catch (FatalTopBar$timerArea$2$NullPointerException e) {
               return null;
            }

            return view;
         default:
            throw null;
      }
   }
}
