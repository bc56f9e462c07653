/*
 * Lazily finds an ImageView in a FatalRewardsView by resource id each time invoke() runs. Selector
 * 0 yields fatalPackCover and selector 1 yields headerImage. Any other selector throws a
 * NullPointerException. When the lookup raises the exception type caught for that case, null is
 * returned instead of the view.
 */
package unnamed;

import android.widget.ImageView;

import app.dialogs2.FatalRewardsView;

import com.calsato.calsato21.R;
import com.calsato.calsato21.dialogs.DialogFatalRewards$fatalPackCover$2$IOException;
import com.calsato.calsato21.dialogs.DialogFatalRewards$headerImage$2$NullPointerException;

public final class FatalRewardsImageLookup extends kotlin.jvm.internal.Lambda<ImageView> implements kotlin.jvm.functions.Function0<ImageView> {
   public final int classId;
   /**
    * Held as Object and cast to FatalRewardsView inside invoke(), so a wrong type surfaces as
    * ClassCastException only when the lookup runs.
    */
   public final Object target;

   public FatalRewardsImageLookup(int classId, Object target) {
      super(0);
      this.classId = classId;
      this.target = target;
   }

   @Override
   public final ImageView invoke() {
      ImageView view;
      switch (this.classId) {
         case 0:
            try {
               view = (ImageView)((FatalRewardsView)this.target).findViewById(R.id.fatalPackCover);
            } catch (DialogFatalRewards$fatalPackCover$2$IOException e) {
               return null;
            }

            return view;
         case 1:
            try {
               view = (ImageView)((FatalRewardsView)this.target).findViewById(R.id.headerImage);
            } catch (DialogFatalRewards$headerImage$2$NullPointerException e) {
               return null;
            }

            return view;
         default:
            throw null;
      }
   }
}
