/*
 * Zero-argument function object that finds a child of a FatalPickScreen and returns it as a plain
 * View, without narrowing its type. The constructor's id picks one of seven resource ids, and the
 * owner supplies the screen. invoke repeats the lookup on every call rather than keeping the
 * result.
 */
package unnamed;

import android.view.View;

import com.calsato.calsato21.R;
import com.calsato.calsato21.customViews.FatalPickScreen;
import com.calsato.calsato21.customViews.FatalPickScreen$areaLeft$2$IOException;
import com.calsato.calsato21.customViews.FatalPickScreen$areaRight$2$Exception;
import com.calsato.calsato21.customViews.FatalPickScreen$arrowsAreaLeft$2$Exception;
import com.calsato.calsato21.customViews.FatalPickScreen$background$2$NullPointerException;
import com.calsato.calsato21.customViews.FatalPickScreen$cardCoverRight$2$Exception;
import com.calsato.calsato21.customViews.FatalPickScreen$darkOverlayRight$2$ArrayOutOfBoundsException;
import com.calsato.calsato21.customViews.FatalPickScreen$flippingAreaRight$2$ParseException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FatalPickScreenViewFinder extends Lambda<View> implements Function0<View> {
   /**
    * Maps 0 areaLeft, 1 areaRight, 2 arrowsAreaLeft, 3 background, 4 cardCoverRight, 5
    * darkOverlayRight, 6 flippingAreaRight.
    */
   public final int id;
   /**
    * Must be a FatalPickScreen; it is cast on each invoke, so another type fails with
    * ClassCastException.
    */
   public final Object owner;

   public FatalPickScreenViewFinder(int id, Object owner) {
      super(0);
      this.id = id;
      this.owner = owner;
   }

   @Override
   public final View invoke() {
      int id = this.id;
      // Null is returned when the chosen lookup throws its caught exception. Each case catches a
      // different type, so other exceptions propagate to the caller.
      View view = null;
      switch(id) {
      case 0:
         try {
            view = ((FatalPickScreen)this.owner).findViewById(R.id.areaLeft);
         } catch (FatalPickScreen$areaLeft$2$IOException e) {
         }
         return view;
      case 1:
         try {
            view = ((FatalPickScreen)this.owner).findViewById(R.id.areaRight);
         } catch (FatalPickScreen$areaRight$2$Exception e) {
         }
         return view;
      case 2:
         try {
            view = ((FatalPickScreen)this.owner).findViewById(R.id.arrowsAreaLeft);
         } catch (FatalPickScreen$arrowsAreaLeft$2$Exception e) {
         }
         return view;
      case 3:
         try {
            view = ((FatalPickScreen)this.owner).findViewById(R.id.background);
         } catch (FatalPickScreen$background$2$NullPointerException e) {
         }
         return view;
      case 4:
         try {
            view = ((FatalPickScreen)this.owner).findViewById(R.id.cardCoverRight);
         } catch (FatalPickScreen$cardCoverRight$2$Exception e) {
         }
         return view;
      case 5:
         try {
            view = ((FatalPickScreen)this.owner).findViewById(R.id.darkOverlayRight);
         } catch (FatalPickScreen$darkOverlayRight$2$ArrayOutOfBoundsException e) {
         }
         return view;
      case 6:
         try {
            view = ((FatalPickScreen)this.owner).findViewById(R.id.flippingAreaRight);
         } catch (FatalPickScreen$flippingAreaRight$2$ParseException e) {
         }
         return view;
      default:
         // Ids outside 0 to 6 throw a NullPointerException.
         throw null;
      }
   }
}
