package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import app.dialogs2.GaldeRexRewardDialog;
import app.ui.packopener.StringHelper;
import app.view.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TextViewListFinder extends Lambda<List<? extends TextView>> implements Function0<List<? extends TextView>> {
   // Selects which group of four text views is looked up.
   public final int kind;
   public final Object target;

   public TextViewListFinder(int kind, Object target) {
      super(0);
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final List<? extends TextView> invoke() {
      int kind = this.kind;
      int fallbackGuard = 2;
      int position = 0;
      if (kind != 0) {
         if (kind != 1) {
            throw null;
         }
         String[] names = new String[4];
         for (int index = 0; index < 4; index++) {
            int guard;
            String flag;
            StringBuilder builder;
            if (Integer.parseInt("0") != 0) {
               guard = 14;
               flag = "0";
               builder = null;
            } else {
               builder = new StringBuilder();
               flag = "5";
               guard = 2;
            }
            int shift;
            if (guard != 0) {
               shift = -26;
               flag = "0";
            } else {
               shift = 1;
            }
            int key;
            int factor;
            if (Integer.parseInt(flag) != 0) {
               key = 1;
               factor = 1;
            } else {
               key = StringHelper.checkSeed();
               factor = 5;
            }
            String prefix = StringHelper.decodeShifted(shift, factor * key % key == 0 ? "4\"?(8/\u0002,#*" : StringHelper.decodeShifted(40, "Blfgu-Ljq\u007f"));
            int step;
            int offset;
            int number;
            if (Integer.parseInt("0") != 0) {
               step = 12;
               offset = 0;
               number = 1;
            } else {
               builder.append(prefix);
               step = 2;
               offset = 1;
               number = index;
            }
            names[index] = step != 0 ? builder.append(number + offset).toString() : null;
         }
         int listGuard = Integer.parseInt("0") != 0 ? 8 : 15;
         List<TextView> collection = new ArrayList<>(4);
         if (listGuard == 0) {
            collection = null;
         }
         for (; position < 4; position++) {
            String name = names[position];
            int guard;
            String flag;
            TextViewListFinder self;
            if (Integer.parseInt("0") != 0) {
               guard = 9;
               flag = "0";
               self = null;
            } else {
               guard = 3;
               self = this;
               flag = "5";
            }
            ViewGroup dialog;
            int viewId;
            if (guard != 0) {
               dialog = (GaldeRexRewardDialog) self.target;
               viewId = ResourceUtils.idByName(name);
               flag = "0";
            } else {
               dialog = null;
               viewId = 1;
            }
            collection.add(Integer.parseInt(flag) != 0 ? null : (TextView) dialog.findViewById(viewId));
         }
         return collection;
      }
      String[] names = new String[4];
      int index = 0;
      while (true) {
         String flag = "6";
         if (index >= 4) {
            break;
         }
         int guard;
         StringBuilder builder;
         if (Integer.parseInt("0") != 0) {
            guard = 5;
            flag = "0";
            builder = null;
         } else {
            builder = new StringBuilder();
            guard = 13;
         }
         int shift;
         if (guard != 0) {
            flag = "0";
            shift = 2;
         } else {
            shift = 1;
         }
         int key;
         int factor;
         if (Integer.parseInt(flag) != 0) {
            key = 1;
            factor = 1;
         } else {
            key = StringHelper.checkSeed();
            factor = 2;
         }
         String prefix = StringHelper.decodeShifted(shift, factor * key % key == 0 ? "pfsdtcIde~by" : StringHelper.decode("61;$::5 > ?   ", 7));
         int step;
         int offset;
         int number;
         if (Integer.parseInt("0") != 0) {
            step = 10;
            offset = 0;
            number = 1;
         } else {
            builder.append(prefix);
            step = 9;
            offset = 1;
            number = index;
         }
         names[index] = step != 0 ? builder.append(number + offset).toString() : null;
         index++;
      }
      int listGuard = Integer.parseInt("0") != 0 ? 6 : fallbackGuard;
      List<TextView> collection = new ArrayList<>(4);
      if (listGuard == 0) {
         collection = null;
      }
      for (; position < 4; position++) {
         String name = names[position];
         int guard;
         String flag;
         TextViewListFinder self;
         if (Integer.parseInt("0") != 0) {
            guard = 6;
            flag = "0";
            self = null;
         } else {
            self = this;
            guard = 7;
            flag = "6";
         }
         ViewGroup dialog;
         int viewId;
         if (guard != 0) {
            dialog = (GaldeRexRewardDialog) self.target;
            viewId = ResourceUtils.idByName(name);
            flag = "0";
         } else {
            dialog = null;
            viewId = 1;
         }
         collection.add(Integer.parseInt(flag) != 0 ? null : (TextView) dialog.findViewById(viewId));
      }
      return collection;
   }
}
