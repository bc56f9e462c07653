/*
 * Returns one child of a ToolbarSearchBar each time it is invoked with no arguments. Id 0 gives
 * the view with id button, id 1 gives clearButton, and any other id throws a NullPointerException
 * through throw null.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.calsato.calsato21.R;
import com.calsato.calsato21.customViews.ToolbarSearchBar;
import com.calsato.calsato21.customViews.ToolbarSearchBar$button$2$ParseException;
import com.calsato.calsato21.customViews.ToolbarSearchBar$clearButton$2$ParseException;

public final class ToolbarViewFinder extends kotlin.jvm.internal.Lambda<View> implements kotlin.jvm.functions.Function0<View> {
   public final int id;
   /**
    * Must be a ToolbarSearchBar; the cast happens on each invoke.
    */
   public final Object owner;

   public ToolbarViewFinder(int id, Object owner) {
      super(0);
      this.id = id;
      this.owner = owner;
   }

   @Override
   public final View invoke() {
      int id = this.id;
      View view = null;
      if(id != 0) {
         if(id != 1) {
            throw null;
         }

         ViewGroup group = (ToolbarSearchBar)this.owner;
         try {
            view = group.findViewById(R.id.clearButton);
         } catch (ToolbarSearchBar$clearButton$2$ParseException ignored) {
         }

         // null is returned when the view is absent or when the lookup throws the caught
         // ParseException type.
         return view;
      }

      ViewGroup group = (ToolbarSearchBar)this.owner;
      try {
         view = group.findViewById(R.id.button);
      } catch (ToolbarSearchBar$button$2$ParseException ignored) {
      }

      return view;
   }
}
