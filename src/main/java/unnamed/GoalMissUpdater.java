/*
 * Runs one of two UI actions on a stored target when invoked. Selector 0 zooms the target view in
 * through ViewUtils.zoomIn, and selector 1 animates the goal-miss label of a PenaltyView. invoke()
 * and showGoalMiss() share the same selector: invoke() hands selector 1 to showGoalMiss(), which
 * switches on classId again to reach its animation branch. Unknown selectors throw a
 * NullPointerException.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import app.dialogs2.PenaltyView;
import app.ui.packopener.StringHelper;
import app.view.ViewUtils;

import com.calsato.calsato21.dialogs.DialogGaldeRexPenalty$zoomInTarget$1$Exception;
import com.calsato.calsato21.dialogs.DialogGaldeRexPenalty$zoomInTarget$2$Exception;

import app.animation.AnimationUtils;

public final class GoalMissUpdater extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
   public final int classId;
   public final Object target;

   public GoalMissUpdater(int classId, Object target) {
      super(0);
      this.classId = classId;
      this.target = target;
   }

   @Override
   public final kotlin.Unit invoke() {
      switch (this.classId) {
         case 0:
            try {
               ViewUtils.zoomIn((View)target);
            } catch (DialogGaldeRexPenalty$zoomInTarget$1$Exception e) {
            }
            break;
         case 1:
            try {
               this.showGoalMiss();
            } catch (DialogGaldeRexPenalty$zoomInTarget$2$Exception e) {
               // Unlike the other branch, a caught exception here makes invoke() return null
               // instead of Unit.INSTANCE.
               return null;
            }
            break;
         default:
            throw null;
      }

      return kotlin.Unit.INSTANCE;
   }

   public final void showGoalMiss() {
      switch (this.classId) {
         case 0:
            try {
               ViewUtils.zoomIn((View)target);
            } catch (DialogGaldeRexPenalty$zoomInTarget$1$Exception e) {
               return;
            }
            break;
         case 1:
            Integer duration = null;
            int keySeed = 1;
            PenaltyView dialog = (PenaltyView)target;
            String flag = "0";
            int keyBase;
            int step;
            TextView label;
            // Integer.parseInt("0") is 0, so the else branch runs: the label comes from
            // getGoalMissLabel(), keyBase is 41 and step is 3.
            if (Integer.parseInt("0") != 0) {
               keyBase = 0;
               step = 8;
               label = null;
            } else {
               label = dialog.getGoalMissLabel();
               keyBase = 41;
               step = 3;
            }

            int key;
            // step is 3, which is nonzero, so keySeed comes from StringHelper.keySeed() and key is
            // 41 * 23 = 943.
            if (step != 0) {
               keySeed = StringHelper.keySeed();
               key = keyBase * 23;
            } else {
               key = 1;
            }

            // decoded message for the null check of the label
            String message = StringHelper.decode(key,
                  keySeed * 4 % keySeed != 0 ? StringHelper.decodeShifted("", 5) : "");
            int next;
            int durationValue;
            String pending;
            if (Integer.parseInt("0") != 0) {
               next = 10;
               durationValue = 256;
               label = null;
               pending = "";
            } else {
               // Throws a NullPointerException carrying the decoded message if getGoalMissLabel()
               // returned null, so the animation call never receives a null label.
               kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(label, message);
               durationValue = 500;
               pending = "";
               next = 4;
            }

            // next is 4, so duration becomes 500 and flag keeps its value "0".
            if (next != 0) {
               duration = durationValue;
            } else {
               flag = pending;
            }

            // flag is "0", so the float argument passed is 0.0F, and the label is animated with a
            // duration of 500.
            AnimationUtils.animateDefault(label, duration, null, null, Integer.parseInt(flag) != 0 ? 1.0F : 0.0F, false, null, 62);
            break;
         default:
            throw null;
      }

   }
}
