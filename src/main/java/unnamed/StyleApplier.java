package unnamed;

import android.view.View;

import app.ui.packopener.StringHelper;
import app.ui.packopener.CardViewHolder;
import app.view.ResourceUtils;
import app.view.ViewUtils;

import com.calsato.calsato21.fragments.packOpener.PackOpenerFragment_WalkoutKt$animatePosition$1$ParseException;
import com.calsato.calsato21.fragments.packOpener.PackOpenerFragment_WalkoutKt$animatePosition$2$ParseException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StyleApplier extends Lambda<Unit> implements Function0<Unit> {
   // Selects which of the two branches runs.
   public final int kind;
   public final Object target;

   public StyleApplier(int kind, Object target) {
      super(0);
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Unit invoke() {
      int kind = this.kind;
      Unit result = null;
      if (kind != 0) {
         if (kind != 1) {
            throw null;
         }
         try {
            applyStyle();
            result = Unit.INSTANCE;
         } catch (PackOpenerFragment_WalkoutKt$animatePosition$2$ParseException ignored) {
         }
         return result;
      }
      try {
         applyStyle();
         result = Unit.INSTANCE;
      } catch (PackOpenerFragment_WalkoutKt$animatePosition$1$ParseException ignored) {
      }
      return result;
   }

   public final void applyStyle() {
      int kind = this.kind;
      int step = 10;
      int guard = 11;
      View view = null;
      int colorKey = 1;
      if (kind != 0) {
         if (kind != 1) {
            throw null;
         }
         CardViewHolder fragment = (CardViewHolder) this.target;
         int messageKey;
         if (Integer.parseInt("0") != 0) {
            messageKey = 1;
         } else {
            view = fragment.getRootView();
            messageKey = StringHelper.checkValue();
         }
         String message;
         if (messageKey * 3 % messageKey != 0) {
            message = StringHelper.decode("\ud83d\ude19", 32);
         } else {
            message = "duy}xmm\\w}o{";
         }
         if (Integer.parseInt("0") == 0) {
            message = StringHelper.decode(message, 179);
            guard = 3;
         }
         if (guard != 0) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, message);
            colorKey = StringHelper.checkValue();
         }
         ViewUtils.applyColor(view,
               ResourceUtils.colorByName(StringHelper.decode(colorKey * 2 % colorKey == 0 ? "|t\0v\u0002p\u0004" : StringHelper.decodeShifted(10, "\ud837\udea3"), 95)));
         return;
      }
      CardViewHolder fragment = (CardViewHolder) this.target;
      int seed;
      if (Integer.parseInt("0") != 0) {
         guard = 8;
         seed = 0;
      } else {
         view = fragment.getRootView();
         seed = 41;
      }
      int shift;
      int keyCheck;
      if (guard != 0) {
         shift = seed * 53;
         keyCheck = StringHelper.checkSeed();
      } else {
         shift = 1;
         keyCheck = 1;
      }
      String message = StringHelper.decodeShifted(shift, keyCheck * 2 % keyCheck == 0 ? "*?3knwwBigum" : StringHelper.decodeShifted(12, "=4<!!'*=%,8&/"));
      int parseInt = Integer.parseInt("0");
      int dividend = 256;
      int divisor;
      if (parseInt != 0) {
         divisor = 256;
      } else {
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, message);
         dividend = 641;
         divisor = 150;
         step = 4;
      }
      int colorShift;
      if (step != 0) {
         colorShift = dividend / divisor;
         colorKey = StringHelper.checkSeed();
      } else {
         colorShift = 1;
      }
      ViewUtils.applyColor(view, ResourceUtils.colorByName(StringHelper.decodeShifted(colorShift, colorKey * 3 % colorKey != 0 ? StringHelper.decode("\ud83a\ude04", 39) : "'C@0?9:")));
   }
}
