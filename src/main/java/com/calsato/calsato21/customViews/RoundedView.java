/*
 * Draws a ConstraintLayout with a rounded, optionally bordered background and clips its children
 * to that rounded outline. The constructor reads the XML attributes once. It builds a
 * GradientDrawable from them and fills the two border fields. setCornerRadius later edits that
 * same drawable, so it works only after the constructor has installed it.
 */
package com.calsato.calsato21.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calsato.calsato21.R;
import app.ui.packopener.StringHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Layout View with Rounded Border
 */
public class RoundedView extends ConstraintLayout {

    public int borderColor;
    public int borderWidth;

    /**
     * Delegates with defStyleAttr 0; this is the constructor used when the view is inflated from
     * XML.
     */
    public RoundedView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int key = StringHelper.randomSeed();
        Intrinsics.checkNotNullParameter(context, StringHelper.xorTransform(key * 2 % key != 0 ? StringHelper.xorDecode(87, "") : "", 663));
        // Clipping to the outline makes children follow the rounded corners of the background
        // drawable set below.
        setClipToOutline(true);
        if (attrs != null) {
            // Styleable index 0 is the fill colour, 1 the border colour (falling back to the fill
            // colour), 2 the border width and 3 the corner radius; any missing value reads as 0.
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RoundedView, 0, 0);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(a.getColor(0, 0));
            drawable.setCornerRadius(a.getDimension(3, 0.0f));
            this.borderWidth = (int) a.getDimension(2, 0.0f);
            this.borderColor = a.getColor(1, a.getColor(0, 0));
            drawable.setStroke(this.borderWidth, this.borderColor);
            setBackground(drawable);
            // The TypedArray must not be read after recycling, so every read above has to come
            // first.
            a.recycle();
        }
    }

    public final int getBorderColor() {
        return this.borderColor;
    }

    public final int getBorderWidth() {
        return this.borderWidth;
    }

    /**
     * Throws NullPointerException when there is no background, as after a constructor call with
     * null attrs, and ClassCastException if the background is not a GradientDrawable.
     */
    public final void setCornerRadius(float corneRadius) {
        Drawable backgroundDrawable = getBackground();
        if (backgroundDrawable == null) {
            int key = StringHelper.randomSeed();
            throw new NullPointerException(StringHelper.xorTransform(key * 5 % key != 0 ? StringHelper.xorTransform("", 73) : "", 1935));
        }
        ((GradientDrawable) backgroundDrawable).setCornerRadius(corneRadius);
    }

    /**
     * Changes only the field returned by getBorderColor; the stroke applied in the constructor
     * keeps its colour.
     */
    public final void setBorderColor(int color) {
        try {
            this.borderColor = color;
        } catch (RoundedViewError e) {
        }
    }

    public final void setBorderWidth(int width) {
        try {
            this.borderWidth = width;
        } catch (RoundedViewError e) {
        }
    }
}
