/*
 * Supplies views of a bidding war dialog on demand. Each instance holds a selector and the dialog,
 * and every invoke call looks up one of four child views by resource id: 0 gives the background, 1
 * the blocking view, 2 the confirm button and 3 the dialog container view.
 */
package unnamed;

import android.view.View;

import app.dialogs2.BiddingWarDialog;

import com.calsato.calsato21.R;
import com.calsato.calsato21.dialogs.DialogTradingBiddingWar$background$2$Exception;
import com.calsato.calsato21.dialogs.DialogTradingBiddingWar$blockingView$2$ArrayOutOfBoundsException;
import com.calsato.calsato21.dialogs.DialogTradingBiddingWar$confirmButton$2$ParseException;
import com.calsato.calsato21.dialogs.DialogTradingBiddingWar$dialog$2$NullPointerException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BiddingWarViewLookup extends Lambda<View> implements Function0<View> {
   /**
    * Chooses which view invoke returns, from 0 to 3; it is fixed at construction, so one instance
    * always yields the same view.
    */
   public final int kind;

   public final Object owner;

   /**
    * super(0) declares an arity of zero arguments, matching Function0.
    */
   public BiddingWarViewLookup(int kind, Object dialogLike) {
      super(0);
      this.kind = kind;
      this.owner = dialogLike;
   }

   @Override
   public final View invoke() {
      switch (this.kind) {
         case 0:
            try {
               // The owner is cast on every call, so it must be a BiddingWarDialog; findViewById
               // returns null when no view has this id.
               return ((BiddingWarDialog) this.owner).findViewById(R.id.background);
            } catch (DialogTradingBiddingWar$background$2$Exception ex) {
               return null;
            }
         case 1:
            try {
               return ((BiddingWarDialog) this.owner).findViewById(R.id.blockingView);
            } catch (DialogTradingBiddingWar$blockingView$2$ArrayOutOfBoundsException ex) {
               return null;
            }
         case 2:
            try {
               return ((BiddingWarDialog) this.owner).findViewById(R.id.confirmButton);
            } catch (DialogTradingBiddingWar$confirmButton$2$ParseException ex) {
               return null;
            }
         case 3:
            try {
               return ((BiddingWarDialog) this.owner).findViewById(R.id.dialog);
            } catch (DialogTradingBiddingWar$dialog$2$NullPointerException ex) {
               return null;
            }
         default:
            // A selector outside 0 to 3 reaches throw null, which raises a NullPointerException.
            throw null;
      }
   }
}
