/*
 * Draws a filled four-sided outline whose top edge spans the view's width and whose two sides
 * slant by angles set in degrees. The constructor reads the fill colour and both angles from
 * layout attributes. onSizeChanged rebuilds the shared path from the new width and height and the
 * current angles. onDraw only paints that stored path with the stored paint. Because the outline
 * is computed only on a size change, new angles show after the next size change, while a new
 * colour shows on the next draw.
 */
package com.calsato.calsato21.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.calsato.calsato21.R;
import app.ui.packopener.StringHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ShapeTrapezoid extends View {
    /**
     * Rebuilt from scratch by onSizeChanged and painted unchanged by onDraw; getPath hands out
     * this same instance, so edits made through it appear on the next draw.
     */
    @NotNull
    public final Path path;
    /**
     * Created with flag 1, the anti-alias flag; filled and coloured in the constructor and changed
     * later only by setColor.
     */
    @NotNull
    public final Paint paint;
    /**
     * Left side slant in degrees; 0 keeps the left edge vertical at x = 0.
     */
    public float leftAngle;
    /**
     * Right side slant in degrees; a positive value pulls the bottom-right corner inward by height
     * times its tangent.
     */
    public float rightAngle;

    public ShapeTrapezoid(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        int seed = StringHelper.nextSeed();
        // Throws when context is null, before any field is set.
        Intrinsics.checkNotNullParameter(context, StringHelper.decode(4, seed * 5 % seed == 0 ? "" : StringHelper.unscramble("", 51)));
        this.path = new Path();
        this.paint = new Paint(1);
        // The 45 default survives only when there are no attributes; with attributes, a missing
        // angle attribute yields 0.
        this.rightAngle = 45.0F;
        if (attrs != null) {
            // Indices follow the styleable array: 0 is the colour, 1 the left angle and 2 the
            // right angle.
            TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ShapeTrapezoid, 0, 0);
            this.leftAngle = attributes.getFloat(1, 0.0F);
            this.rightAngle = attributes.getFloat(2, 0.0F);
            this.paint.setColor(attributes.getColor(0, 0));
            // Returns the array to the system; it must not be read after this.
            attributes.recycle();
        }

        // FILL paints the interior of the closed outline rather than a stroke.
        this.paint.setStyle(Paint.Style.FILL);
    }

    public final float getLeftAngle() {
        return this.leftAngle;
    }

    @NotNull
    public final Paint getPaint() {
        return this.paint;
    }

    @NotNull
    public final Path getPath() {
        return this.path;
    }

    public final float getRightAngle() {
        return this.rightAngle;
    }

    @Override
    public void onDraw(@Nullable Canvas canvas) {
        super.onDraw(canvas);
        // A null canvas is skipped, so nothing is drawn in that case.
        if (canvas != null) {
            canvas.drawPath(this.path, this.paint);
        }

    }

    // Outline: the top edge spans the width; the right and left sides lean in by rightAngle and leftAngle degrees.
    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        // Read by parseInt near the end to pick the branch that applies the left-angle tangent; it
        // stays "0" on the path taken.
        String emptyText = "0";
        int flag = Integer.parseInt("0");
        int passedOldWidth = 1;
        String otherText = "";
        String text;
        int state;
        int passedHeight;
        // parseInt of "0" is zero, so here and at every later parseInt test the else branch runs,
        // and every later state, step, phase or endState test finds a non-zero value, giving one
        // straight path through the method.
        if (flag != 0) {
            text = "0";
            state = 7;
            oldHeight = 1;
            passedHeight = 1;
        } else {
            passedHeight = height;
            passedOldWidth = oldWidth;
            state = 8;
            text = "0";
        }
        float current;
        if (state != 0) {
            // Passes the unchanged width, height and old sizes to View before the path is rebuilt.
            super.onSizeChanged(width, passedHeight, passedOldWidth, oldHeight);
            current = width;
            text = "0";
            state = 0;
        } else {
            state += 15;
            current = 1.0F;
        }
        float topRight;
        if (Integer.parseInt(text) != 0) {
            state += 13;
            topRight = 1.0F;
        } else {
            state += 3;
            text = "0";
            // From here topRight holds the width and current holds the height.
            topRight = current;
            current = height;
        }
        Path target = null;
        Path startPath;
        int step;
        if (state != 0) {
            startPath = this.path;
            text = "0";
            step = 0;
        } else {
            step = state + 8;
            startPath = null;
            current = 1.0F;
        }
        if (Integer.parseInt(text) != 0) {
            step += 11;
        } else {
            // Clearing first keeps outlines from earlier size changes from piling up in the same
            // path.
            startPath.reset();
            startPath.moveTo(0.0F, 0.0F);
            step += 13;
            text = "0";
        }
        Path topPath;
        float topX;
        if (step != 0) {
            topPath = this.path;
            text = "0";
            topX = topRight;
            step = 0;
        } else {
            step += 13;
            topPath = null;
            topX = 1.0F;
        }
        ShapeTrapezoid owner;
        if (Integer.parseInt(text) != 0) {
            step += 11;
            owner = null;
        } else {
            // Top edge runs from (0, 0) to (width, 0).
            topPath.lineTo(topX, 0.0F);
            step += 2;
            owner = this;
            text = "0";
        }
        float bottomY;
        int phase;
        if (step != 0) {
            target = owner.path;
            bottomY = current;
            text = "0";
            phase = 0;
        } else {
            phase = step + 8;
            topRight = 1.0F;
            bottomY = 1.0F;
        }
        float rightRadians;
        double pi;
        if (Integer.parseInt(text) != 0) {
            phase += 15;
            rightRadians = 1.0F;
            pi = 1.0;
        } else {
            rightRadians = this.rightAngle;
            phase += 14;
            text = "0";
            pi = 3.141592653589793;
        }
        int degrees;
        if (phase != 0) {
            // Converts degrees to radians: angle = rightAngle * pi / 180.
            rightRadians *= (float) pi;
            text = "0";
            degrees = 180;
            phase = 0;
        } else {
            phase += 15;
            degrees = 256;
        }
        float angle;
        if (Integer.parseInt(text) != 0) {
            phase += 14;
            angle = 1.0F;
        } else {
            angle = rightRadians / degrees;
            phase += 7;
            text = "0";
        }
        float tangent;
        if (phase != 0) {
            text = "0";
            tangent = angle;
            phase = 0;
        } else {
            phase += 5;
            tangent = 1.0F;
        }
        if (Integer.parseInt(text) != 0) {
            phase += 12;
        } else {
            tangent = (float) Math.tan(tangent);
            phase += 2;
            text = "0";
        }
        if (phase != 0) {
            // Bottom-right x = width - height * tan(rightAngle); for width 200, height 100 and 45
            // degrees this is 200 - 100 * 1 = 100.
            topRight -= bottomY * tangent;
            bottomY = current;
            text = "0";
            phase = 0;
        } else {
            phase += 13;
        }
        if (Integer.parseInt(text) != 0) {
            phase += 9;
        } else {
            // Right side runs from (width, 0) down to that x at y = height.
            target.lineTo(topRight, bottomY);
            target = this.path;
            phase += 10;
            text = "0";
        }
        float leftRadians;
        float bottomLeftX;
        if (phase != 0) {
            leftRadians = this.leftAngle;
            bottomLeftX = current;
            text = "0";
            phase = 0;
        } else {
            phase += 14;
            leftRadians = 1.0F;
            bottomLeftX = 1.0F;
        }
        if (Integer.parseInt(text) != 0) {
            phase += 12;
        } else {
            // The left angle goes through the same degrees-to-radians step as the right one.
            leftRadians *= (float) 3.141592653589793;
            phase += 12;
            text = "0";
        }
        if (phase != 0) {
            leftRadians /= (float) 180;
            text = "0";
            phase = 0;
        } else {
            phase += 14;
        }
        if (Integer.parseInt(text) != 0) {
            phase += 9;
            otherText = text;
        } else {
            phase += 10;
            angle = leftRadians;
        }
        double tan;
        int endState;
        if (phase != 0) {
            tan = Math.tan(angle);
            endState = 0;
        } else {
            endState = phase + 11;
            emptyText = otherText;
            tan = 1.0;
        }
        if (Integer.parseInt(emptyText) != 0) {
            endState += 14;
            current = 1.0F;
        } else {
            // Bottom-left x = height * tan(leftAngle); with height 100 and 0 degrees this gives 0,
            // so the example above yields (0,0), (200,0), (100,100), (0,100).
            bottomLeftX *= (float) tan;
            endState += 5;
        }
        if (endState != 0) {
            // Bottom edge; if the two bottom x values pass each other, the outline crosses itself.
            target.lineTo(bottomLeftX, current);
            target = this.path;
        }
        // Closes the shape by returning to the origin along the left side.
        target.lineTo(0.0F, 0.0F);
    }

    public final void setColor(int color) {
        try {
            // Takes effect on the next draw; the view is not invalidated here.
            this.paint.setColor(color);
        }
        catch (ShapeTrapezoidArrayOutOfBoundsException ignored) {
            return;
        }
    }

    /**
     * Stores the angle only; the path keeps the old slant until onSizeChanged runs again.
     */
    public final void setLeftAngle(float angle) {
        try {
            this.leftAngle = angle;
        }
        catch (ShapeTrapezoidArrayOutOfBoundsException ignored) {
            return;
        }
    }

    /**
     * Like setLeftAngle, the new slant appears only at the next size change.
     */
    public final void setRightAngle(float angle) {
        try {
            this.rightAngle = angle;
        }
        catch (ShapeTrapezoidArrayOutOfBoundsException ignored) {
            return;
        }
    }
}
