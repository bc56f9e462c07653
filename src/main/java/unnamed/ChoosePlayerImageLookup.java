/*
 * Lazily resolves one of four ImageViews inside a ChoosePlayerCell. The constructor stores a
 * selector and the cell, and each invoke() call looks the view up again by resource id. Selector 0
 * gives backgroundImage, 1 gives clubImage, 2 gives leagueImage and 3 gives nationImage. Any other
 * selector throws a NullPointerException through throw null.
 */
package unnamed;

import android.widget.ImageView;

import com.calsato.calsato21.R;
import com.calsato.calsato21.customViews.ChoosePlayerCell;
import com.calsato.calsato21.customViews.ChoosePlayerCell$backgroundImage$2$ArrayOutOfBoundsException;
import com.calsato.calsato21.customViews.ChoosePlayerCell$clubImage$2$NullPointerException;
import com.calsato.calsato21.customViews.ChoosePlayerCell$leagueImage$2$ParseException;
import com.calsato.calsato21.customViews.ChoosePlayerCell$nationImage$2$ParseException;

public final class ChoosePlayerImageLookup extends kotlin.jvm.internal.Lambda<ImageView> implements kotlin.jvm.functions.Function0<ImageView> {
   /**
    * Fixed at construction and read on every invoke(), so one instance always resolves the same
    * image.
    */
   public final int classId;
   /**
    * Held as Object and cast to ChoosePlayerCell inside invoke(), so a target of another type
    * fails with ClassCastException only when the lookup runs.
    */
   public final Object target;

   public ChoosePlayerImageLookup(int classId, Object target) {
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
               view = (ImageView)((ChoosePlayerCell)target).findViewById(R.id.backgroundImage);
            } catch (ChoosePlayerCell$backgroundImage$2$ArrayOutOfBoundsException e) {
               // Only this exception type is caught; when it occurs the caller receives null
               // instead of a view, and any other exception propagates.
               return null;
            }

            return view;
         case 1:
            try {
               view = (ImageView)((ChoosePlayerCell)target).findViewById(R.id.clubImage);
            } catch (ChoosePlayerCell$clubImage$2$NullPointerException e) {
               return null;
            }

            return view;
         case 2:
            try {
               view = (ImageView)((ChoosePlayerCell)target).findViewById(R.id.leagueImage);
            } catch (ChoosePlayerCell$leagueImage$2$ParseException e) {
               return null;
            }

            return view;
         case 3:
            try {
               view = (ImageView)((ChoosePlayerCell)target).findViewById(R.id.nationImage);
            } catch (ChoosePlayerCell$nationImage$2$ParseException e) {
               return null;
            }

            return view;
         default:
            throw null;
      }
   }
}
