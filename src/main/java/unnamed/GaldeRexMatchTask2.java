/*
 * Runs one of two actions on a DraftCupMatchFragment, chosen by the id given at construction. Id 0
 * shows the fragment's Lottie animation view and starts the shared fade-out on the fragment. Id 1
 * reloads the match unless a load is running or the fragment is destroyed, then marks it finished.
 * invoke() is the Function0 entry point and hands id 0 to perform(), which also repeats the id 1
 * steps for direct callers; any other id throws a NullPointerException.
 */
package unnamed;

import app.dialogs.AppGlobals;
import app.ui.packopener.StringHelper;
import app.core.game.fragments.draftcup.DraftCupMatchFragment;
import app.view.ViewUtils;
import app.animation.AnimationUtils;
import com.airbnb.lottie.LottieAnimationView;
import com.calsato.calsato21.fragments.galdeRex.DraftCupMatchFragment$NullPointerException;
import com.calsato.calsato21.fragments.galdeRex.GaldeRexMatchFragment_EventsKt$addEvent$2$NullPointerException;
import com.calsato.calsato21.fragments.galdeRex.GaldeRexMatchFragment_EventsKt$addEvent$3$NullPointerException;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GaldeRexMatchTask2 extends Lambda<Unit> implements Function0<Unit> {
   public final int id;
   public final Object target;

   public GaldeRexMatchTask2(int id, Object target) {
      super(0);
      this.id = id;
      this.target = target;
   }

   @Override
   public final Unit invoke() {
      int id = this.id;
      // result stays null whenever a caught exception cuts the work short, so a caller can get
      // null instead of Unit.INSTANCE.
      Unit result = null;
      if (id != 0) {
         if (id != 1) {
            throw null;
         }
         DraftCupMatchFragment current = (DraftCupMatchFragment) this.target;
         try {
            // The guard skips loadMatch while a load is running or after destruction, but
            // isFinished is still set to true in both cases.
            if (!current.isLoading && !current.isDestroyed) {
               current.loadMatch();
            }
         } catch (GaldeRexMatchFragment_EventsKt$addEvent$3$NullPointerException e) {
            // An exception from loadMatch returns null at once and leaves isFinished unchanged.
            return result;
         }
         DraftCupMatchFragment finished = (DraftCupMatchFragment) this.target;
         try {
            Objects.requireNonNull(finished);
            try {
               finished.isFinished = true;
            } catch (DraftCupMatchFragment$NullPointerException e) {
            }
            result = Unit.INSTANCE;
         } catch (GaldeRexMatchFragment_EventsKt$addEvent$3$NullPointerException e) {
         }
         return result;
      }
      try {
         perform();
         result = Unit.INSTANCE;
      } catch (GaldeRexMatchFragment_EventsKt$addEvent$2$NullPointerException e) {
      }
      return result;
   }

   // Case 0 updates the animation view's visibility and then runs the fade-out for the fragment.
   public final void perform() {
      int id = this.id;
      DraftCupMatchFragment fragment = null;
      boolean visible = true;
      if (id != 0) {
         if (id != 1) {
            throw null;
         }
         DraftCupMatchFragment current = (DraftCupMatchFragment) this.target;
         if (!current.isLoading && !current.isDestroyed) {
            current.loadMatch();
         }
         DraftCupMatchFragment finished = (DraftCupMatchFragment) this.target;
         Objects.requireNonNull(finished);
         try {
            finished.isFinished = true;
         } catch (DraftCupMatchFragment$NullPointerException e) {
         }
         return;
      }
      DraftCupMatchFragment match = (DraftCupMatchFragment) this.target;
      String number = "0";
      LottieAnimationView view;
      int key;
      // Integer.parseInt("0") is 0, so the else branch runs: the view comes from the fragment and
      // key from StringHelper.nextKey().
      if (Integer.parseInt("0") != 0) {
         view = null;
         key = 1;
      } else {
         view = match.getAnimationView();
         key = StringHelper.nextKey();
      }
      String message;
      // For any nonzero key, key * 2 % key is 0, so message is empty; for example, key 7 gives 14
      // % 7 = 0. A key of 0 throws ArithmeticException here.
      if (key * 2 % key == 0) {
         message = "";
      } else {
         message = StringHelper.fillWith(93, "");
      }
      int step;
      String fallback;
      if (Integer.parseInt("0") != 0) {
         step = 5;
         fallback = "";
      } else {
         message = StringHelper.trimTo(message, 36);
         step = 8;
         fallback = "";
      }
      if (step != 0) {
         // Throws a NullPointerException if the fragment has no animation view, using message as
         // the parameter name.
         Intrinsics.checkNotNullParameter(view, message);
      } else {
         visible = false;
         view = null;
         number = fallback;
      }
      // number is still "0" here, so the view is made visible and fragment is set to the target;
      // otherwise animate would receive null.
      if (Integer.parseInt(number) == 0) {
         ViewUtils.setVisible(view, visible);
         fragment = (DraftCupMatchFragment) this.target;
      }
      AnimationUtils.animate(fragment, AppGlobals.getDialogRenderer().animations.fadeOut);
   }
}
