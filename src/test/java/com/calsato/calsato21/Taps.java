/*
 * Helpers for the screen tests: idle() advances the main looper's clock and runs what falls due,
 * and tap() sends a down and up touch pair straight to one view so its own touch handling, such as
 * a click, reacts.
 */
package com.calsato.calsato21;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The screen tests' touch and time: a tap as a finger makes it, and the main looper run on. */
public final class Taps {

    private Taps() {
    }

    /** Runs the main looper's work for the given time, as it would pass. */
    public static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** A press and release inside the view. */
    public static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // Both events sit at (1, 1) in the view's own coordinates, 50 ms apart, well short of a
        // long press.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1f, 1f, 0);
        // Dispatching to the view itself skips its parents, so an overlying view or a parent's
        // interception does not block the tap.
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        // Recycled only after both events have been dispatched.
        down.recycle();
        up.recycle();
    }
}
