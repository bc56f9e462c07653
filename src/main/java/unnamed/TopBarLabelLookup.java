/*
 * Lazily looks up one of three TextViews on a MatchHelper by resource id each time invoke() runs.
 * Selector 0 yields cardsLabel, 1 yields coinsLabel and 2 yields levelLabel. Any other selector
 * throws a NullPointerException. A caught exception of the type handled for that case makes
 * invoke() return null.
 */
package unnamed;

import android.widget.TextView;

import app.galderex.knockout.MatchHelper;

import com.calsato.calsato21.R;
import com.calsato.calsato21.customViews.TopBar$cardsLabel$2$ArrayOutOfBoundsException;
import com.calsato.calsato21.customViews.TopBar$coinsLabel$2$ArrayOutOfBoundsException;
import com.calsato.calsato21.customViews.TopBar$levelLabel$2$ArrayOutOfBoundsException;

public final class TopBarLabelLookup extends kotlin.jvm.internal.Lambda<TextView> implements kotlin.jvm.functions.Function0<TextView> {
   /**
    * Chosen at construction and read on every invoke(), so one instance always resolves the same
    * label.
    */
   public final int classId;
   /**
    * Must be a MatchHelper; the cast happens inside invoke(), so a wrong type raises
    * ClassCastException there.
    */
   public final Object target;

   public TopBarLabelLookup(int classId, Object target) {
      super(0);
      this.classId = classId;
      this.target = target;
   }

   @Override
   public final TextView invoke() {
      TextView view;
      switch (this.classId) {
         case 0:
            try {
               view = (TextView)((MatchHelper)target).findViewById(R.id.cardsLabel);
            } catch (TopBar$cardsLabel$2$ArrayOutOfBoundsException e) {
               return null;
            }

            return view;
         case 1:
            try {
               view = (TextView)((MatchHelper)target).findViewById(R.id.coinsLabel);
            } catch (TopBar$coinsLabel$2$ArrayOutOfBoundsException e) {
               return null;
            }

            return view;
         case 2:
            try {
               view = (TextView)((MatchHelper)target).findViewById(R.id.levelLabel);
            } catch (TopBar$levelLabel$2$ArrayOutOfBoundsException e) {
               return null;
            }

            return view;
         default:
            throw null;
      }
   }
}
