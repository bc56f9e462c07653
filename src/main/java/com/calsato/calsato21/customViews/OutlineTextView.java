/*
 * Text view that draws its text twice: first filled in the normal text colour, then as a stroke
 * outlineWidth pixels wide in outlineColor. The constructor reads both values from the
 * OutlineTextView styleable attributes and falls back to the current text colour and a width of
 * zero. onDraw switches the view's single TextPaint between fill and stroke style and swaps the
 * text colour between the two passes. It also sets the drawing flag so that invalidate ignores the
 * repaint requests those changes cause, and it restores the caller's text colour before it
 * returns.
 */
package com.calsato.calsato21.customViews;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.calsato.calsato21.R;
import app.ui.packopener.StringHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

public final class OutlineTextView extends AppCompatTextView {
   /**
    * True only from the start to the end of onDraw. Without it, setTextColor inside onDraw would
    * schedule a fresh draw every time the view draws, so the view would never stop redrawing.
    */
   public boolean drawing;
   /**
    * Colour of the stroke pass. It starts as the current text colour when no attribute supplies
    * one, and only onDraw reads it.
    */
   public int outlineColor;
   /**
    * Stroke width in pixels, handed to setStrokeWidth during the second pass. It stays zero when
    * the attribute is absent.
    */
   public float outlineWidth;

   /**
    * The context must be non-null, but attrs may be null; in that case the outline uses the text
    * colour and has zero width.
    */
   public OutlineTextView(@NotNull Context context, @Nullable AttributeSet attrs) {
      super(context, attrs, 0);
      int guard = StringHelper.guardValue();
      Intrinsics.checkNotNullParameter(context, StringHelper.decrypt(guard * 4 % guard == 0 ? "" : StringHelper.decrypt("", 11), 575));
      Resources resources = null;
      int contextStep = 11;
      int resourcesFactor = 1;
      if (attrs != null) {
         // Index 0 of the styleable array is read as a colour and index 1 as a dimension.
         // getDimension already converts units such as dp into pixels.
         TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.OutlineTextView);
         this.outlineColor = array.getColor(0, this.getCurrentTextColor());
         this.outlineWidth = array.getDimension(1, 0.0F);
         // The TypedArray is handed back here and must not be read after this call.
         array.recycle();
      } else {
         this.outlineColor = this.getCurrentTextColor();
         this.outlineWidth = 0.0F;
      }

      float width = this.outlineWidth;
      String flag = "0";
      int parsed = Integer.parseInt("0");
      String pendingFlag = "";
      int resourcesStep = 5;
      String stateFlag;
      Context ownContext;
      // parsed is always zero, so the else branch runs: width keeps the attribute value and
      // ownContext becomes this view's context, with contextStep set to 5.
      if (parsed != 0) {
         width = 1.0F;
         stateFlag = "0";
         ownContext = null;
      } else {
         ownContext = this.getContext();
         stateFlag = "0";
         contextStep = 5;
      }

      int keyBase;
      Context checkedContext;
      int keyOffset;
      // contextStep is 5 at this point, so checkedContext is always the view's own context.
      if (contextStep != 0) {
         keyBase = 12;
         checkedContext = ownContext;
         keyOffset = -10;
         stateFlag = "0";
      } else {
         checkedContext = null;
         keyBase = 0;
         keyOffset = 0;
      }

      int contextKey;
      int contextGuard;
      if (Integer.parseInt(stateFlag) != 0) {
         contextKey = 1;
         contextGuard = 1;
      } else {
         contextKey = keyBase - keyOffset;
         contextGuard = StringHelper.altGuardValue();
      }

      String contextMessage = StringHelper.decryptWithKey(contextKey, contextGuard * 4 % contextGuard == 0 ? "" : StringHelper.decrypt("", 9));
      // Integer.parseInt("0") is zero, so the context is null-checked and the resources are taken
      // from it, which sets resourcesStep to 9.
      if (Integer.parseInt("0") != 0) {
         pendingFlag = "";
      } else {
         Intrinsics.checkNotNullExpressionValue(checkedContext, contextMessage);
         resources = ownContext.getResources();
         resourcesStep = 9;
      }

      int resourcesKey;
      if (resourcesStep != 0) {
         resourcesKey = 6;
      } else {
         resourcesKey = 1;
         flag = pendingFlag;
      }

      int resourcesGuard;
      if (Integer.parseInt(flag) != 0) {
         resourcesGuard = 1;
      } else {
         resourcesGuard = StringHelper.altGuardValue();
         resourcesFactor = 3;
      }

      Intrinsics.checkNotNullExpressionValue(resources, StringHelper.decryptWithKey(resourcesKey, resourcesFactor * resourcesGuard % resourcesGuard == 0 ? "" : StringHelper.decrypt("", 13)));
      // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the pixel value from getDimension passes through
      // unchanged. For example, 4.0 stays 4.0 at any display density.
      this.outlineWidth = TypedValue.applyDimension(0, width, resources.getDisplayMetrics());
   }

   // Ignores invalidation while onDraw swaps the paint settings.
   @Override
   public void invalidate() {
      // Only OutlineTextViewParseException is swallowed here; any other exception from
      // super.invalidate still propagates.
      try {
         // Returning without calling super drops the request outright rather than deferring it
         // until drawing ends.
         if (this.drawing) {
            return;
         }

         super.invalidate();
         return;
      } catch (OutlineTextViewParseException ignored) {
         ;
      }
   }

   // Draws the text filled, then again as a stroke in the outline colour.
   @Override
   public void onDraw(@NotNull Canvas canvas) {
      int guard = StringHelper.guardValue();
      Intrinsics.checkNotNullParameter(canvas, StringHelper.decrypt(guard * 3 % guard != 0 ? StringHelper.decrypt("", 108) : "", 5));
      String flag = "0";
      int parsed = Integer.parseInt("0");
      String pendingFlag = "";
      int step;
      String stateFlag;
      if (parsed != 0) {
         stateFlag = "0";
         step = 11;
      } else {
         // Set before any paint or colour change, so every invalidate those changes trigger below
         // is ignored.
         this.drawing = true;
         step = 10;
         stateFlag = "0";
      }

      TextView target = null;
      TextPaint fillPaint;
      if (step != 0) {
         // getPaint returns the view's own TextPaint, so the fill, stroke and width steps all
         // change this one object.
         fillPaint = this.getPaint();
         stateFlag = "0";
      } else {
         fillPaint = null;
      }

      int fillGuard;
      int fillDivisor;
      int fillFactor;
      if (Integer.parseInt(stateFlag) != 0) {
         fillGuard = 1;
         fillDivisor = 1;
         fillFactor = 1;
      } else {
         fillGuard = StringHelper.guardValue();
         fillFactor = 5;
         fillDivisor = fillGuard;
      }

      String fillMessage;
      if (fillGuard * fillFactor % fillDivisor == 0) {
         fillMessage = "";
      } else {
         fillMessage = StringHelper.decryptWithKey(82, "");
      }

      int fillStep;
      String fillFlag;
      if (Integer.parseInt("0") != 0) {
         fillStep = 6;
         fillFlag = "0";
      } else {
         fillMessage = StringHelper.decrypt(fillMessage, 13);
         fillFlag = "0";
         fillStep = 7;
      }

      int drawStep;
      if (fillStep != 0) {
         Intrinsics.checkNotNullExpressionValue(fillPaint, fillMessage);
         // The paint must be reset to FILL because the previous draw left it in STROKE style with
         // the outline width.
         fillPaint.setStyle(Paint.Style.FILL);
         fillFlag = "0";
         drawStep = 0;
      } else {
         drawStep = fillStep + 10;
      }

      int colorStep;
      if (Integer.parseInt(fillFlag) != 0) {
         colorStep = drawStep + 11;
      } else {
         // First pass: the text is drawn filled in the current text colour.
         super.onDraw(canvas);
         colorStep = drawStep + 10;
         fillFlag = "0";
      }

      int currentTextColor;
      int strokeStep;
      if (colorStep != 0) {
         // The caller's colour is saved so it can be put back after the outline pass. colorStep is
         // 10 here, so this branch always runs.
         currentTextColor = this.getCurrentTextColor();
         fillFlag = "0";
         strokeStep = 0;
      } else {
         strokeStep = colorStep + 13;
         currentTextColor = 1;
      }

      TextPaint strokePaint;
      if (Integer.parseInt(fillFlag) != 0) {
         strokeStep += 5;
         strokePaint = null;
      } else {
         strokePaint = this.getPaint();
         strokeStep += 14;
      }

      int strokeGuard;
      int strokeFactor;
      int strokeDivisor;
      if (strokeStep != 0) {
         strokeGuard = StringHelper.guardValue();
         strokeFactor = 2;
         strokeDivisor = strokeGuard;
      } else {
         strokeGuard = 1;
         strokeDivisor = 1;
         strokeFactor = 1;
      }

      String strokeMessage;
      if (strokeGuard * strokeFactor % strokeDivisor == 0) {
         strokeMessage = "";
      } else {
         strokeMessage = StringHelper.decrypt("", 43);
      }

      int strokeParsed = Integer.parseInt("0");
      int widthStep = 12;
      String strokeFlag;
      int strokeStyleStep;
      if (strokeParsed != 0) {
         strokeFlag = "0";
         strokeStyleStep = 9;
      } else {
         strokeMessage = StringHelper.decrypt(strokeMessage, -47);
         strokeFlag = "0";
         strokeStyleStep = 12;
      }

      int paintStep;
      if (strokeStyleStep != 0) {
         Intrinsics.checkNotNullExpressionValue(strokePaint, strokeMessage);
         // From here on the same paint draws only glyph outlines.
         strokePaint.setStyle(Paint.Style.STROKE);
         strokeFlag = "0";
         paintStep = 0;
      } else {
         paintStep = strokeStyleStep + 9;
      }

      TextPaint widthPaint;
      if (Integer.parseInt(strokeFlag) != 0) {
         paintStep += 11;
         widthPaint = null;
      } else {
         widthPaint = this.getPaint();
         paintStep += 3;
      }

      int widthDivisor;
      int widthGuard;
      int widthFactor;
      if (paintStep != 0) {
         widthDivisor = StringHelper.guardValue();
         widthGuard = widthDivisor;
         widthFactor = 2;
      } else {
         widthFactor = 1;
         widthDivisor = 1;
         widthGuard = 1;
      }

      String widthMessage;
      if (widthGuard * widthFactor % widthDivisor == 0) {
         widthMessage = "";
      } else {
         widthMessage = StringHelper.decrypt("", 72);
      }

      String widthFlag;
      if (Integer.parseInt("0") != 0) {
         widthFlag = "0";
      } else {
         widthMessage = StringHelper.decrypt(widthMessage, 1643);
         widthFlag = "0";
         widthStep = 7;
      }

      OutlineTextView owner;
      if (widthStep != 0) {
         Intrinsics.checkNotNullExpressionValue(widthPaint, widthMessage);
         owner = this;
         widthFlag = "0";
         widthStep = 0;
      } else {
         widthStep += 8;
         owner = null;
      }

      int finalStep;
      if (Integer.parseInt(widthFlag) != 0) {
         finalStep = widthStep + 7;
         pendingFlag = widthFlag;
      } else {
         // owner is this, so the stroke width is this view's outlineWidth. widthStep was reset to
         // 0, which makes finalStep 0 + 2 = 2.
         widthPaint.setStrokeWidth(owner.outlineWidth);
         finalStep = widthStep + 2;
         target = this;
      }

      if (finalStep != 0) {
         // finalStep is 2, so the text colour becomes outlineColor for the second pass.
         target.setTextColor(this.outlineColor);
         finalStep = 0;
      } else {
         finalStep += 15;
         flag = pendingFlag;
      }

      if (Integer.parseInt(flag) != 0) {
         finalStep += 9;
      } else {
         // Second pass: the stroked outline is drawn on top of the filled text.
         super.onDraw(canvas);
         finalStep += 4;
      }

      // finalStep is 0 + 4 = 4 here, so the saved colour is always restored.
      if (finalStep != 0) {
         this.setTextColor(currentTextColor);
      }

      // Cleared last, so colour changes made from outside after drawing repaint normally again.
      this.drawing = false;
   }

   /**
    * Only stores the colour and requests no redraw, so the new colour appears on the next draw.
    */
   public final void setOutlineColor(int outlineColor) {
      try {
         this.outlineColor = outlineColor;
      } catch (OutlineTextViewParseException ignored) {
         ;
      }
   }
}
