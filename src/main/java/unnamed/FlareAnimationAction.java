/*
 * Runs one of three card animation steps for the pack opener, chosen by kind: 0 fades in a card's
 * flare view, 1 resets the card and 2 animates it. invoke returns Unit after the step; for kind 0
 * it goes through perform, while kinds 1 and 2 call the CardViewHolder helpers directly. perform
 * repeats the same dispatch, so both entry points have the same effect for a given kind.
 */
package unnamed;

import app.animation.AnimationUtils;
import app.ui.packopener.CardViewHolder;
import app.ui.packopener.StringHelper;

import com.calsato.calsato21.customViews.GradientView;
import com.calsato.calsato21.fragments.packOpener.PackOpenerFragment_AnimationsKt$animateFlare$1$ParseException;
import com.calsato.calsato21.fragments.packOpener.PackOpenerFragment_AnimationsKt$animateFlare$2$ParseException;
import com.calsato.calsato21.fragments.packOpener.PackOpenerFragment_AnimationsKt$animateFlare$3$ParseException;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FlareAnimationAction extends Lambda<Unit> implements Function0<Unit> {
   public final int kind;

   /**
    * Cast to CardViewHolder in every case, so it must be a CardViewHolder.
    */
   public final Object target;

   public FlareAnimationAction(int kind, Object targetView) {
      super(0);
      this.kind = kind;
      this.target = targetView;
   }

   @Override
   public final Unit invoke() {
      switch (this.kind) {
         case 0:
            try {
               this.perform();
               return Unit.INSTANCE;
            } catch (PackOpenerFragment_AnimationsKt$animateFlare$1$ParseException e) {
               // Unlike kinds 1 and 2, a caught exception here makes invoke return null instead of
               // Unit.INSTANCE.
               return null;
            }
         case 1:
            try {
               CardViewHolder.resetCard((CardViewHolder) this.target);
               return Unit.INSTANCE;
            } catch (PackOpenerFragment_AnimationsKt$animateFlare$2$ParseException e) {
               return Unit.INSTANCE;
            }
         case 2:
            try {
               CardViewHolder.animateCard((CardViewHolder) this.target);
               return Unit.INSTANCE;
            } catch (PackOpenerFragment_AnimationsKt$animateFlare$3$ParseException e) {
               return Unit.INSTANCE;
            }
         default:
            throw null;
      }
   }

   public final void perform() {
      switch (this.kind) {
         case 0:
            // Checks the card view for null, then animates it over 400 ms.
            CardViewHolder cardHolder = (CardViewHolder) this.target;
            Long duration = null;
            int key = 1;
            String numberText = "0";
            GradientView view;
            // Integer.parseInt("0") is 0, so this branch is skipped and the flare view and key are
            // fetched.
            if (Integer.parseInt("0") != 0) {
               view = null;
            } else {
               view = cardHolder.getFlareView();
               key = StringHelper.nextKey();
            }
            String label;
            if (key * 2 % key == 0) {
               label = "";
            } else {
               label = StringHelper.decode("", 107);
            }
            int step;
            String emptyText;
            // Again false, so label is passed through decode with 118, emptyText stays empty and
            // step becomes 14.
            if (Integer.parseInt("0") != 0) {
               step = 4;
               emptyText = "";
            } else {
               label = StringHelper.decode(label, 118);
               emptyText = "";
               step = 14;
            }
            CardViewHolder.PhaseTimes durations;
            int counter;
            // With step at 14, the flare view is checked against null using label as the message,
            // durations takes the shared PhaseTimes instance and counter starts at 0.
            if (step != 0) {
               kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, label);
               durations = CardViewHolder.PhaseTimes.INSTANCE;
               counter = 0;
            } else {
               counter = step + 14;
               durations = null;
               view = null;
               numberText = emptyText;
            }
            // numberText is still "0", so the else branch runs: duration becomes 400 and counter
            // becomes 14.
            if (Integer.parseInt(numberText) != 0) {
               counter += 10;
            } else {
               Objects.requireNonNull(durations);
               duration = 400L;
               counter += 14;
            }
            // counter is 14 at this point, so the fifth argument is 0.0F rather than 1.0F.
            AnimationUtils.fadeIn(view, duration, null, null, counter != 0 ? 0.0F : 1.0F, false, null, 46);
            break;
         case 1:
            // The caught exception is swallowed here and in kind 2, so perform returns normally.
            try {
               CardViewHolder.resetCard((CardViewHolder) this.target);
            } catch (PackOpenerFragment_AnimationsKt$animateFlare$2$ParseException e) {
            }
            break;
         case 2:
            try {
               CardViewHolder.animateCard((CardViewHolder) this.target);
            } catch (PackOpenerFragment_AnimationsKt$animateFlare$3$ParseException e) {
            }
            break;
         default:
            throw null;
      }
   }
}
