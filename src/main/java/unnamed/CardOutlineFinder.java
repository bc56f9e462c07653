/*
 * Builds a zero-argument Kotlin function object that casts its owner to PenaltyView and returns
 * the ImageView under one of four outline resource ids. The id given at construction fixes which
 * view each call fetches.
 */
package unnamed;

import android.widget.ImageView;

import app.dialogs2.PenaltyView;

import com.calsato.calsato21.R;
import com.calsato.calsato21.dialogs.DialogGaldeRexShoot$cardOutlineBlackLeft$2$NullPointerException;
import com.calsato.calsato21.dialogs.DialogGaldeRexShoot$cardOutlineBlackRight$2$ArrayOutOfBoundsException;
import com.calsato.calsato21.dialogs.DialogGaldeRexShoot$cardOutlineBrightLeft$2$ArrayOutOfBoundsException;
import com.calsato.calsato21.dialogs.DialogGaldeRexShoot$cardOutlineBrightRight$2$ParseException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Looks up one of the four card outline views; the id selects which one.
public final class CardOutlineFinder extends Lambda<ImageView> implements Function0<ImageView> {
   /**
    * Selects the view: 0 black left, 1 black right, 2 bright left, 3 bright right.
    */
   public final int id;
   public final Object owner;

   public CardOutlineFinder(int id, Object owner) {
      // super(0) declares the lambda's arity as zero, matching Function0.
      super(0);
      this.id = id;
      this.owner = owner;
   }

   @Override
   public final ImageView invoke() {
      // Stays null when the lookup throws the caught exception, so callers can get null as well as
      // whatever findViewById returns.
      ImageView view = null;
      switch(this.id) {
      case 0:
         try {
            view = (ImageView)((PenaltyView)this.owner).findViewById(R.id.cardOutlineBlackLeft);
         } catch (DialogGaldeRexShoot$cardOutlineBlackLeft$2$NullPointerException e) {
         }
         return view;
      case 1:
         try {
            view = (ImageView)((PenaltyView)this.owner).findViewById(R.id.cardOutlineBlackRight);
         } catch (DialogGaldeRexShoot$cardOutlineBlackRight$2$ArrayOutOfBoundsException e) {
         }
         return view;
      case 2:
         try {
            view = (ImageView)((PenaltyView)this.owner).findViewById(R.id.cardOutlineBrightLeft);
         } catch (DialogGaldeRexShoot$cardOutlineBrightLeft$2$ArrayOutOfBoundsException e) {
         }
         return view;
      case 3:
         try {
            view = (ImageView)((PenaltyView)this.owner).findViewById(R.id.cardOutlineBrightRight);
         } catch (DialogGaldeRexShoot$cardOutlineBrightRight$2$ParseException e) {
         }
         return view;
      default:
         // throw null raises a NullPointerException for any id outside 0 to 3.
         throw null;
      }
   }
}
