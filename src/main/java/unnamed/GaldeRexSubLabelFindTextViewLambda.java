/*
 * Returns the in or out label TextView of a GaldeRexMatchSubButton, looked up by id each time
 * invoke runs; mode 0 selects the in label and mode 1 the out label.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.calsato.calsato21.R;
import com.calsato.calsato21.customViews.GaldeRexMatchSubButton;
import com.calsato.calsato21.customViews.GaldeRexMatchSubButton$inLabel$2$Exception;
import com.calsato.calsato21.customViews.GaldeRexMatchSubButton$outLabel$2$NullPointerException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GaldeRexSubLabelFindTextViewLambda extends Lambda<TextView> implements Function0<TextView> {
   // selects which child view is looked up
   public final int mode;
   /**
    * Cast to GaldeRexMatchSubButton on each invoke, so a wrong source type fails only then.
    */
   public final Object source;
   public GaldeRexSubLabelFindTextViewLambda(int i, Object obj) {
      super(0);
      this.mode = i;
      this.source = obj;
   }

   @Override
   public final TextView invoke() {
      View view;
      TextView textView = null;
      switch (this.mode) {
         case 0:
            try {
               view = ((GaldeRexMatchSubButton) this.source).findViewById(R.id.inLabel);
            } catch (GaldeRexMatchSubButton$inLabel$2$Exception ignored) {
               // textView is still null here, so a lookup that throws the caught type returns null
               // straight from the catch without reaching the cast.
               return textView;
            }
            textView = (TextView) view;
            break;
         case 1:
            try {
               view = ((GaldeRexMatchSubButton) this.source).findViewById(R.id.outLabel);
            } catch (GaldeRexMatchSubButton$outLabel$2$NullPointerException ignored) {
               return textView;
            }
            textView = (TextView) view;
            break;
         default:
            // Any mode other than 0 or 1 throws NullPointerException.
            throw null;
      }
      return textView;
   }
}
