/*
 * Finds one of two image views in a TutorialDialog on each invoke call: kind 0 returns the close
 * button and kind 1 the image view. Results are cast to ImageView, and an id with no matching view
 * gives null from findViewById.
 */
package unnamed;

import android.widget.ImageView;

import app.dialogs2.TutorialDialog;

import com.calsato.calsato21.R;
import com.calsato.calsato21.dialogs.DialogTutorial$closeButton$2$ArrayOutOfBoundsException;
import com.calsato.calsato21.dialogs.DialogTutorial$imageView$2$Exception;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TutorialViewLookup2 extends Lambda<ImageView> implements Function0<ImageView> {
   public final int kind;

   /**
    * Cast to TutorialDialog on each call, so it must be a TutorialDialog.
    */
   public final Object owner;

   public TutorialViewLookup2(int kind, Object owner) {
      super(0);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final ImageView invoke() {
      switch (this.kind) {
         case 0:
            try {
               ImageView closeButton = (ImageView) ((TutorialDialog) this.owner).findViewById(R.id.closeButton);
               return closeButton;
            } catch (DialogTutorial$closeButton$2$ArrayOutOfBoundsException e) {
               // This exception type is caught and turned into a null result.
               return null;
            }
         case 1:
            try {
               ImageView imageView = (ImageView) ((TutorialDialog) this.owner).findViewById(R.id.imageView);
               return imageView;
            } catch (DialogTutorial$imageView$2$Exception e) {
               return null;
            }
         default:
            // Kinds other than 0 and 1 throw a NullPointerException.
            throw null;
      }
   }
}
