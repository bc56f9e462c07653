/*
 * Compound layout that inflates R.layout.position_display into itself and exposes a background
 * ImageView and two TextViews, position and chemistry. Each child is found through a Lazy created
 * with StringHelper.lazy in the constructor before inflation, so the lookup runs on first access,
 * after the layout exists. resetDisplay recolours the position text with R.color.link_red and
 * empties the chemistry text. onSizeChanged sets both labels to 64 percent of the new height in
 * pixels before passing the sizes to ConstraintLayout.
 */
package com.calsato.calsato21.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.galderex.knockout.BackgroundViewLookup;
import app.ui.packopener.StringHelper;
import app.view.ViewUtils;
import app.animation.AnimationUtils;

import com.calsato.calsato21.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ChemistryPositionLookup;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class PositionDisplay extends ConstraintLayout {
   public int fatalColor;
   /**
    * Lazy lookups of the child views, each given this layout. The position delegate passes 1 as
    * its first argument to ChemistryPositionLookup and the chemistry delegate passes 0.
    */
   public final Lazy background$delegate;
   public final Lazy position$delegate;
   public final Lazy chemistry$delegate;

   public PositionDisplay(@NotNull Context context, @Nullable AttributeSet attrs) {
      super(context, attrs, 0);
      int guard = StringHelper.guardValue();
      Intrinsics.checkNotNullParameter(context, StringHelper.decrypt(guard * 4 % guard == 0 ? "" : StringHelper.decrypt("", 101), -1));
      this.background$delegate = StringHelper.lazy(new BackgroundViewLookup(this));
      this.position$delegate = StringHelper.lazy(new ChemistryPositionLookup(1, this));
      this.chemistry$delegate = StringHelper.lazy(new ChemistryPositionLookup(0, this));
      // Inflating with this as root attaches the children to this layout, so the lazy lookups can
      // find them on first use.
      LayoutInflater.from(context).inflate(R.layout.position_display, this);
   }

   public final ImageView getBackgroundImage() {
      // Returns the same view as getBackgroundView.
      return getBackgroundView();
   }

   public final ImageView getBackgroundView() {
      Lazy delegate = this.background$delegate;
      // parseInt("0") is zero, so getValue is always called on the delegate and its result is cast
      // to ImageView.
      return (ImageView)(Integer.parseInt("0") != 0 ? null : delegate).getValue();
   }

   public final TextView getChemistry() {
      try {
         Lazy delegate = this.chemistry$delegate;
         // Returns null only when PositionDisplayParseException is raised during the lookup; any
         // other failure propagates.
         return (TextView)(Integer.parseInt("0") != 0 ? null : delegate).getValue();
      } catch (PositionDisplayParseException ignored) {
         return null;
      }
   }

   public final int getFatalColor() {
      return this.fatalColor;
   }

   public final TextView getPosition() {
      Lazy delegate = this.position$delegate;
      return (TextView)(Integer.parseInt("0") != 0 ? null : delegate).getValue();
   }

   /**
    * A null position fails its null check before anything changes. A null chemistry fails only
    * after the position colour has already been applied.
    */
   public final void resetDisplay() {
      TextView position = this.getPosition();
      int parsed = Integer.parseInt("0");
      int chemistryGuard = 1;
      TextView chemistry = null;
      int guard;
      int divisor;
      TextView checkedPosition;
      if (parsed != 0) {
         guard = 1;
         divisor = 1;
         checkedPosition = null;
      } else {
         guard = StringHelper.guardValue();
         checkedPosition = position;
         divisor = guard;
      }

      String message;
      if (guard * 4 % divisor != 0) {
         message = StringHelper.decryptWithKey(42, "");
      } else {
         message = "";
      }

      int step;
      String flag;
      if (Integer.parseInt("0") != 0) {
         step = 13;
         flag = "0";
      } else {
         message = StringHelper.decrypt(message, 39);
         flag = "0";
         step = 12;
      }

      int colorRes;
      // step is 12 here, so position is null-checked and the colour resource is R.color.link_red.
      // step then goes to 0 and later to 5.
      if (step != 0) {
         Intrinsics.checkNotNullExpressionValue(checkedPosition, message);
         colorRes = R.color.link_red;
         step = 0;
         flag = "0";
      } else {
         step += 11;
         colorRes = 1;
      }

      PositionDisplay display;
      if (Integer.parseInt(flag) != 0) {
         step += 12;
         display = null;
      } else {
         // The colour resource passes through AnimationUtils.resolveColor before
         // ViewUtils.applyTextColor receives it together with the position view.
         ViewUtils.applyTextColor(position, AnimationUtils.resolveColor(colorRes));
         step += 5;
         display = this;
      }

      // step is 5 here, so the chemistry view is always fetched.
      if (step != 0) {
         chemistry = display.getChemistry();
         chemistryGuard = StringHelper.guardValue();
      }

      String chemistryMessage;
      if (chemistryGuard * 4 % chemistryGuard == 0) {
         chemistryMessage = "";
      } else {
         chemistryMessage = StringHelper.decryptWithKey(112, "");
      }

      Intrinsics.checkNotNullExpressionValue(chemistry, Integer.parseInt("0") == 0 ? StringHelper.decrypt(chemistryMessage, -18) : chemistryMessage);
      // Only the text is cleared; the chemistry view's colour is left as it was.
      chemistry.setText("");
   }

   @Override
   public void onSizeChanged(int w, int h, int oldw, int oldh) {
      try {
         String flag = "0";
         TextView label = this.getPosition();
         int parsed = Integer.parseInt("0");
         float chemistrySize = 1.0F;
         String pendingFlag = "";
         int width = 1;
         int chemistryStep = 0;
         int step;
         String stateFlag;
         float positionSize;
         int positionUnit;
         if (parsed != 0) {
            step = 12;
            stateFlag = "0";
            positionSize = 1.0F;
            positionUnit = 1;
         } else {
            stateFlag = "0";
            positionUnit = 0;
            // Both labels use unit 0, which is TypedValue.COMPLEX_UNIT_PX. For h = 100 the size is
            // 100 * 0.64 = 64 pixels at any density.
            positionSize = h;
            step = 2;
         }

         if (step != 0) {
            positionSize *= 0.64F;
            stateFlag = "0";
            step = 0;
         } else {
            step += 6;
         }

         if (Integer.parseInt(stateFlag) != 0) {
            step += 14;
            pendingFlag = stateFlag;
         } else {
            label.setTextSize(positionUnit, positionSize);
            // label is reused for the chemistry view once the position size has been set.
            label = this.getChemistry();
            step += 7;
         }

         int chemistryUnit;
         if (step != 0) {
            chemistrySize = h;
            chemistryUnit = 0;
         } else {
            chemistryStep = step + 14;
            flag = pendingFlag;
            chemistryUnit = 1;
         }

         if (Integer.parseInt(flag) != 0) {
            chemistryStep += 6;
         } else {
            chemistrySize *= 0.64F;
            chemistryStep += 7;
         }

         ViewGroup group;
         if (chemistryStep != 0) {
            // chemistryStep is 7 here, so the chemistry size is always set and group is this, with
            // width set to w.
            label.setTextSize(chemistryUnit, chemistrySize);
            group = this;
            width = w;
         } else {
            group = null;
         }

         ((PositionDisplay)group).callSuperOnSizeChanged(width, h, oldw, oldh);
      } catch (PositionDisplayParseException ignored) {
         ;
      }
   }

   /**
    * Only stores the value; no redraw is requested.
    */
   public final void setFatalColor(int fatalColor) {
      try {
         this.fatalColor = fatalColor;
      } catch (PositionDisplayParseException ignored) {
         ;
      }
   }

   /**
    * Lets onSizeChanged reach ConstraintLayout's version. Calling onSizeChanged on the cast
    * reference would dispatch back to this override and recurse.
    */
   private void callSuperOnSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
   }
}
