/*
 * Looks up one of two child views of a ChoosePlayerView each time invoke runs, selected by the
 * kind given at construction: 0 for the background and 1 for the title, both returned as
 * ImageView.
 */
package unnamed;

import android.widget.ImageView;

import app.dialogs2.ChoosePlayerView;

import com.calsato.calsato21.R;
import com.calsato.calsato21.dialogs.DialogChoosePlayer$background$2$Exception;
import com.calsato.calsato21.dialogs.DialogChoosePlayer$title$2$Exception;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChoosePlayerViewLookup extends Lambda<ImageView> implements Function0<ImageView> {
   public final int kind;

   public final Object owner;

   public ChoosePlayerViewLookup(int kind, Object owner) {
      super(0);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final ImageView invoke() {
      switch (this.kind) {
         case 0:
            try {
               // The findViewById result is cast to ImageView, so the view with this id must be an
               // ImageView or absent.
               ImageView imageView2 = (ImageView) ((ChoosePlayerView) this.owner).findViewById(R.id.background);
               return imageView2;
            } catch (DialogChoosePlayer$background$2$Exception e) {
               return null;
            }
         case 1:
            try {
               ImageView imageView = (ImageView) ((ChoosePlayerView) this.owner).findViewById(R.id.title);
               return imageView;
            } catch (DialogChoosePlayer$title$2$Exception e) {
               return null;
            }
         default:
            // Any kind other than 0 or 1 throws a NullPointerException.
            throw null;
      }
   }
}
