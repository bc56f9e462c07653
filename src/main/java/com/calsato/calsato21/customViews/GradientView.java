/*
 * Paints a view's background as a two-color GradientDrawable built from XML attributes, and lets
 * code change the two colors later. The constructor reads the styled attributes by index
 * (orientation, colors, corner style and radius, stroke) and installs the drawable as background.
 * With null attrs it leaves the background unset and currentColors empty. setGradientColors stores
 * the pair in currentColors, then writes it into the existing background, so that background must
 * already be a GradientDrawable.
 */
package com.calsato.calsato21.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import app.ui.packopener.StringHelper;
import com.calsato.calsato21.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class GradientView extends View {

    // ordered colors will be stored in this array
    @NotNull
    public int[] currentColors;

    public final void setGradientColors(int firstColor, int secondColor) {
        int[] colors = null;
        String numberText = "0";
        byte step = 0;
        int[] newColors;
        // Integer.parseInt("0") is always 0, so this and the later guards always allocate a fresh
        // two-slot array holding {firstColor, secondColor}.
        if(Integer.parseInt("0") != 0) {
            step = 7;
            newColors = null;
        } else {
            newColors = new int[2];
            step = 5;
        }

        if(step != 0) {
            newColors[0] = firstColor;
            numberText = "0";
        }

        if(Integer.parseInt(numberText) == 0) {
            newColors[1] = secondColor;
        }

        // The field is replaced before the background check, so it keeps the new pair even when
        // the method then throws.
        this.currentColors = newColors;
        Drawable background = this.getBackground();
        if(background == null) {
            int await;
            throw new NullPointerException(StringHelper.decipher(((await=StringHelper.getSeed()) * 5 % await == 0 ? "" : StringHelper.decode(105, "")), 627));
        } else {
            // A background that is some other Drawable type fails here with ClassCastException.
            GradientDrawable drawable = (GradientDrawable)background;
            byte colorStep = 14;
            if(Integer.parseInt("0") != 0) {
                colorStep = 6;
            } else {
                // The drawable gets its own array object, separate from the one stored in
                // currentColors.
                colors = new int[2];
            }

            if(colorStep != 0) {
                colors[0] = firstColor;
            }

            colors[1] = secondColor;
            drawable.setColors(colors);
        }
    }

    @NotNull
    public final int[] getCurrentColors() {
        return this.currentColors;
    }

    /**
     * Changes only the stored array and does not repaint the background, unlike setGradientColors;
     * null is rejected.
     */
    public final void setCurrentColors(@NotNull int[] currentColors) {
        int await;
        Intrinsics.checkNotNullParameter(currentColors, StringHelper.decipher(((await=StringHelper.getSeed()) * 2 % await != 0 ? StringHelper.decipher("", 118) : ""), 204));
        this.currentColors = currentColors;
    }

    public GradientView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        int attrValue;
        int await = StringHelper.getKey();
        Intrinsics.checkNotNullParameter(context, StringHelper.decode(429, (await * 2 % await == 0 ? "" : StringHelper.decode(110, ""))));
        // Starts empty, so getCurrentColors never returns null, even when attrs is null.
        this.currentColors = new int[0];
        if(attrs != null) {
            TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.GradientView, 0, 0);
            // Orientation comes from index 4: 0 gives LEFT_RIGHT, 2 gives TL_BR, and any other
            // value gives TOP_BOTTOM.
            attrValue = attributes.getInt(4, 0);
            GradientDrawable.Orientation orientation;
            if(attrValue != 0) {
                if(attrValue != 2) {
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                } else {
                    orientation = GradientDrawable.Orientation.TL_BR;
                }
            } else {
                orientation = GradientDrawable.Orientation.LEFT_RIGHT;
            }

            // Index 5 is the start color and index 3 is the end color; a missing color defaults to
            // 0, which is fully transparent.
            int[] gradientColors = new int[]{attributes.getColor(5, 0), attributes.getColor(3, 0)};
            GradientDrawable drawable = new GradientDrawable(orientation, gradientColors);
            attrValue = attributes.getInt(6, 0);
            float cornerRadius = attributes.getDimension(2, 0.0F);
            // Corner style comes from index 6: 1 rounds the top pair, 2 the bottom pair, 3 all
            // four, and 4 the right pair; any other value leaves square corners. Radii are x/y
            // pairs in the order top-left, top-right, bottom-right, bottom-left, so for style 4
            // the radius fills slots 2–5.
            if(attrValue != 1) {
                if(attrValue != 2) {
                    if(attrValue != 3) {
                        if(attrValue == 4) {
                            drawable.setCornerRadii(new float[]{0.0F, 0.0F, cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0.0F, 0.0F});
                        }
                    } else {
                        // corner radius
                        drawable.setCornerRadius(attributes.getDimension(2, 0.0F));
                    }
                } else {
                    drawable.setCornerRadii(new float[]{0.0F, 0.0F, 0.0F, 0.0F, cornerRadius, cornerRadius, cornerRadius, cornerRadius});
                }
            } else {
                drawable.setCornerRadii(new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0.0F, 0.0F, 0.0F, 0.0F});
            }

            // The stroke width at index 1 is truncated to whole pixels, for example 2.7 becomes 2;
            // the stroke color comes from index 0.
            drawable.setStroke((int)attributes.getDimension(1, 0.0F), attributes.getColor(0, 0));
            this.setBackground((Drawable)drawable);
            // Must come after the last attribute read, since the TypedArray is returned for reuse
            // here.
            attributes.recycle();
        }
    }
}
