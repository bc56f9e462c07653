/*
 * Finds one TextView of a GaldeRexKnockoutCell each time invoke() runs, picked by the id fixed at
 * construction. A holder can wrap each label in its own Function0 and look it up only when it is
 * needed.
 */
package unnamed;

import android.widget.TextView;

import com.calsato.calsato21.R;
import com.calsato.calsato21.customViews.GaldeRexKnockoutCell;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class KnockoutCellTextLookup extends Lambda<TextView> implements Function0<TextView> {
   public final int id;
   public final Object target;

   public KnockoutCellTextLookup(int id, Object target) {
      super(0);
      this.id = id;
      this.target = target;
   }

   @Override
   public final TextView invoke() {
      // Ids 0 and 1 give the left and right name labels. Ids 2 to 4 give the bottom score's dash,
      // left and right views, and 5 to 7 give the same three for the top score. Any id outside 0
      // to 7 throws a NullPointerException.
      switch(this.id) {
      case 0:
         return (TextView) ((GaldeRexKnockoutCell) this.target).findViewById(R.id.nameLeft);
      case 1:
         return (TextView) ((GaldeRexKnockoutCell) this.target).findViewById(R.id.nameRight);
      case 2:
         return (TextView) ((GaldeRexKnockoutCell) this.target).findViewById(R.id.scoreBottomDash);
      case 3:
         return (TextView) ((GaldeRexKnockoutCell) this.target).findViewById(R.id.scoreBottomLeft);
      case 4:
         return (TextView) ((GaldeRexKnockoutCell) this.target).findViewById(R.id.scoreBottomRight);
      case 5:
         return (TextView) ((GaldeRexKnockoutCell) this.target).findViewById(R.id.scoreTopDash);
      case 6:
         return (TextView) ((GaldeRexKnockoutCell) this.target).findViewById(R.id.scoreTopLeft);
      case 7:
         return (TextView) ((GaldeRexKnockoutCell) this.target).findViewById(R.id.scoreTopRight);
      default:
         throw null;
      }
   }
}
