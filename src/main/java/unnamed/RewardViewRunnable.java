/*
 * Runs one of two UI steps on a DotdScreenView, posted as a Runnable. Mode 0 animates the view
 * upward from the screen bottom, and mode 1 starts its reward-name label scrolling. The item is
 * cast to DotdScreenView inside run, so the view's height is read when the task runs, not when it
 * is built.
 */
package unnamed;

import android.widget.TextView;

import app.ui.packopener.StringHelper;
import app.filters.ScreenMetrics;
import app.galderex.knockout.DotdScreenView;
import app.animation.AnimationUtils;

import kotlin.jvm.internal.Intrinsics;

public final class RewardViewRunnable implements Runnable {
    public final Object item;
    public final int mode;

    public RewardViewRunnable(int mode, Object item) {
        this.mode = mode;
        this.item = item;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        String numberText = "0";
        TextView rewardName = null;
        Integer fallbackDuration = null;
        int viewHeight = 1;
        if (mode != 0) {
            if (mode != 1) {
                // Any mode other than 0 or 1 makes run throw a NullPointerException.
                throw null;
            }
            DotdScreenView screen = (DotdScreenView) this.item;
            int key;
            // Integer.parseInt("0") is 0, so the else branch runs and reads the label and the key.
            if (Integer.parseInt("0") != 0) {
                key = 1;
            } else {
                rewardName = screen.getRewardName();
                key = StringHelper.keyBase();
            }
            String message;
            // key*3 % key is 0 for a small nonzero key, which leaves message empty; a zero key
            // throws ArithmeticException.
            if (key * 3 % key == 0) {
                message = "";
            } else {
                message = StringHelper.decode(35, "");
            }
            // Throws a NullPointerException with the derived message if the label is null, before
            // setSelected uses it.
            Intrinsics.checkNotNullExpressionValue(rewardName, Integer.parseInt("0") == 0 ? StringHelper.decodeShifted(message, -73) : message);
            // Selecting the label lets it scroll (marquee).
            rewardName.setSelected(true);
            return;
        }
        DotdScreenView screen = (DotdScreenView) this.item;
        int flag = Integer.parseInt("0");
        String fallbackText = "";
        String stepText;
        Integer startY;
        int step;
        // Because flag is 0, startY is the screen height, so the animation starts at the bottom
        // edge.
        if (flag != 0) {
            step = 6;
            stepText = "0";
            startY = null;
        } else {
            startY = ScreenMetrics.getScreenHeight();
            stepText = "0";
            step = 2;
        }
        int screenHeight;
        if (step != 0) {
            screenHeight = ScreenMetrics.getScreenHeight();
            step = 0;
            stepText = "0";
        } else {
            step += 5;
            startY = null;
            screenHeight = 1;
        }
        if (Integer.parseInt(stepText) != 0) {
            step += 12;
            fallbackText = stepText;
        } else {
            viewHeight = ((DotdScreenView) this.item).getHeight();
            step += 15;
        }
        Integer endY;
        if (step != 0) {
            // Example: with a 1920-pixel screen and a 300-pixel view, endY = 1920 - 300 = 1620,
            // one view height above startY.
            endY = screenHeight - viewHeight;
        } else {
            endY = null;
            numberText = fallbackText;
        }
        // Slides the view from the screen bottom up by its own height.
        AnimationUtils.animateView(screen, startY, endY, Integer.parseInt(numberText) == 0 ? Integer.valueOf(200) : fallbackDuration, null,
                null, 0, null, 120);
    }
}
