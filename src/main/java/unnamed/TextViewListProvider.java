/*
 * Produces, for a DialogRewards owner, a list of three TextViews found by name. The id picks one
 * of three ways to build a prefix with StringHelper, and each name is that prefix followed by 1, 2
 * or 3. Every branch has the same two phases: it first fills a three-slot names array, then turns
 * each name into a resource id with ResourceUtils.getViewId and looks that id up with
 * findViewById. Ids 0 and 2 build the prefix with decode and a primaryPredicate check, id 1 with
 * secondaryPredicate and decodeShifted, and other ids throw.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import app.dialogs2.DialogRewards;
import app.ui.packopener.StringHelper;
import app.view.ResourceUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TextViewListProvider extends kotlin.jvm.internal.Lambda<List<? extends TextView>> implements kotlin.jvm.functions.Function0<List<? extends TextView>> {
   public final int id;
   public final Object owner;

   public TextViewListProvider(int id, Object owner) {
      super(0);
      this.id = id;
      this.owner = owner;
   }

   @Override
   public final List<? extends TextView> invoke() {
      int id = this.id;
      // Counter for the lookup loop of whichever branch runs.
      int index = 0;
      // Read only by the id 1 branch, where it keeps capacityFlag at 2.
      int defaultFlag = 2;
      if(id != 0) {
         if(id != 1) {
            if(id != 2) {
               // Ids other than 0, 1 and 2 reach throw null, which raises a NullPointerException.
               throw null;
            }

            // Builds three view id names and resolves them against the dialog.
            String[] names = new String[3];
            // position runs from 0 to 2 and each pass stores one name, so all three slots are
            // filled when the loop ends.
            int position = 0;
            while(true) {
               String text = "0";
               if(position >= 3) {
                  break;
               }

               StringBuilder builder;
               int step;
               // parseInt("0") is 0, so every pass makes a fresh StringBuilder and sets step to 4,
               // which then gives key 5.
               if(Integer.parseInt("0") != 0) {
                  text = "0";
                  builder = null;
                  step = 9;
               } else {
                  builder = new StringBuilder();
                  step = 4;
               }

               int key;
               if(step != 0) {
                  key = 5;
                  text = "0";
               } else {
                  key = 1;
               }

               int divisor;
               int factor;
               // text is "0" here, so divisor comes from primaryPredicate and factor is 3.
               if(Integer.parseInt(text) != 0) {
                  divisor = 1;
                  factor = 1;
               } else {
                  divisor = StringHelper.primaryPredicate();
                  factor = 3;
               }

               // When 3 * divisor leaves no remainder, the second argument is the empty string;
               // otherwise it is decode(124, ""). A divisor of 0 would throw ArithmeticException.
               String prefix = StringHelper.decode(key,
                     factor * divisor % divisor != 0 ? StringHelper.decode(124, "") : "");
               int increment;
               int number;
               int mode;
               if(Integer.parseInt("0") != 0) {
                  increment = 0;
                  number = 1;
                  mode = 10;
               } else {
                  builder.append(prefix);
                  number = position;
                  mode = 3;
                  increment = 1;
               }

               // mode is 3, so the name is the prefix followed by position + 1; for example,
               // position 0 gives the prefix plus "1".
               names[position] = mode != 0 ? builder.append(number + increment).toString() : null;
               position++;
            }

            Integer.parseInt("0");
            // Each pass below adds exactly one element, so the list ends with three entries in the
            // order of names.
            List<TextView> list = new ArrayList<>(3);
            for(; index < 3; index++) {
               String name = names[index];
               int step;
               String text;
               TextViewListProvider provider;
               if(Integer.parseInt("0") != 0) {
                  step = 5;
                  text = "0";
                  provider = null;
               } else {
                  step = 12;
                  provider = this;
                  text = "0";
               }

               ViewGroup dialog;
               int viewId;
               if(step != 0) {
                  // The owner must be a DialogRewards; getViewId turns the built name into the id
                  // searched for in it.
                  dialog = (DialogRewards)provider.owner;
                  viewId = ResourceUtils.getViewId(name);
                  text = "0";
               } else {
                  dialog = null;
                  viewId = 1;
               }

               // findViewById returns null when no descendant has that id, and that null is added
               // as is; a match that is not a TextView would fail the cast.
               list.add(Integer.parseInt(text) != 0 ? null : (TextView)dialog.findViewById(viewId));
            }

            return list;
         }

         // Id 1 branch: the same two phases, but the prefix comes from secondaryPredicate and
         // decodeShifted.
         String[] names = new String[3];
         int position = 0;
         while(true) {
            String text = "0";
            if(position >= 3) {
               break;
            }

            int parseInt = Integer.parseInt("0");
            int mode = 13;
            StringBuilder builder;
            int step;
            if(parseInt != 0) {
               builder = null;
               step = 10;
            } else {
               builder = new StringBuilder();
               step = 13;
            }

            int divisor;
            int factor;
            // step is 13, so divisor comes from secondaryPredicate and factor is 4.
            if(step != 0) {
               divisor = StringHelper.secondaryPredicate();
               factor = 4;
            } else {
               divisor = 1;
               factor = 1;
            }

            String prefix;
            // An exact multiple leaves the prefix empty; otherwise decode(86, "") supplies it. A
            // divisor of 0 throws ArithmeticException before either happens.
            if(factor * divisor % divisor == 0) {
               prefix = "";
            } else {
               prefix = StringHelper.decode(86, "");
            }

            if(Integer.parseInt("0") != 0) {
               text = "0";
               mode = 7;
            } else {
               // This else runs on every pass, so the prefix from the check above is shifted by
               // -35 before use.
               prefix = StringHelper.decodeShifted(prefix, -35);
            }

            int number;
            int increment;
            // mode stays 13, so the prefix is appended and the suffix is position + 1.
            if(mode != 0) {
               builder.append(prefix);
               number = position;
               text = "0";
               increment = 1;
            } else {
               increment = 0;
               number = 1;
            }

            names[position] = Integer.parseInt(text) != 0 ? null : builder.append(number + increment).toString();
            position++;
         }

         // parseInt gives 0, so capacityFlag takes defaultFlag (2) and the list below stays
         // non-null.
         int capacityFlag = Integer.parseInt("0") != 0 ? 10 : defaultFlag;
         List<TextView> collection = new ArrayList<>(3);
         if(capacityFlag == 0) {
            collection = null;
         }

         for(; index < 3; index++) {
            String name = names[index];
            String text;
            TextViewListProvider provider;
            int step;
            if(Integer.parseInt("0") != 0) {
               text = "0";
               provider = null;
               step = 9;
            } else {
               provider = this;
               text = "0";
               step = 8;
            }

            ViewGroup dialog;
            int viewId;
            if(step != 0) {
               dialog = (DialogRewards)provider.owner;
               viewId = ResourceUtils.getViewId(name);
               text = "0";
            } else {
               dialog = null;
               viewId = 1;
            }

            // Adds the match or null, so the list stays at three entries.
            collection.add(Integer.parseInt(text) != 0 ? null : (TextView)dialog.findViewById(viewId));
         }

         return collection;
      }

      // Id 0 branch: like id 2, but with key 4, factor 5 and decode(11, "") for the uneven case.
      String[] names = new String[3];
      int position = 0;
      while(true) {
         String text = "0";
         if(position >= 3) {
            break;
         }

         int parseInt = Integer.parseInt("0");
         int mode = 15;
         StringBuilder builder;
         int step;
         if(parseInt != 0) {
            text = "0";
            builder = null;
            step = 15;
         } else {
            builder = new StringBuilder();
            step = 7;
         }

         int key;
         if(step != 0) {
            text = "0";
            key = 4;
         } else {
            key = 1;
         }

         int divisor;
         int factor;
         if(Integer.parseInt(text) != 0) {
            divisor = 1;
            factor = 1;
         } else {
            divisor = StringHelper.primaryPredicate();
            factor = 5;
         }

         // The second argument is empty when 5 * divisor divides evenly, and decode(11, "")
         // otherwise; a divisor of 0 throws ArithmeticException.
         String prefix = StringHelper.decode(key,
               factor * divisor % divisor != 0 ? StringHelper.decode(11, "") : "");
         int increment;
         int number;
         if(Integer.parseInt("0") != 0) {
            increment = 0;
            number = 1;
         } else {
            builder.append(prefix);
            // mode becomes 5 here, so the name stored below is not null.
            mode = 5;
            number = position;
            increment = 1;
         }

         names[position] = mode != 0 ? builder.append(number + increment).toString() : null;
         position++;
      }

      // capacityFlag is 8, never 0, so the list is kept.
      int capacityFlag = Integer.parseInt("0") != 0 ? 6 : 8;
      List<TextView> collection = new ArrayList<>(3);
      if(capacityFlag == 0) {
         collection = null;
      }

      for(; index < 3; index++) {
         String name = names[index];
         String text;
         int step;
         TextViewListProvider provider;
         if(Integer.parseInt("0") != 0) {
            text = "0";
            step = 4;
            provider = null;
         } else {
            provider = this;
            text = "0";
            step = 2;
         }

         ViewGroup dialog;
         int viewId;
         if(step != 0) {
            dialog = (DialogRewards)provider.owner;
            viewId = ResourceUtils.getViewId(name);
            text = "0";
         } else {
            dialog = null;
            viewId = 1;
         }

         collection.add(Integer.parseInt(text) != 0 ? null : (TextView)dialog.findViewById(viewId));
      }

      return collection;
   }
}
