/*
 * Starts MainActivity with native graphics and a fixed screen size, saves what its window draws as
 * a PNG in the build folder and prints the file's path. It asserts nothing and fails only if the
 * start, the drawing or the file write throws.
 */
package com.calsato.calsato21;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The program's start under Robolectric as its host (not a test: the README's start command runs it):
 * MainActivity built and resumed, its screen drawn to main-activity.png in the build folder (target/).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartMainActivity {

    @Test
    public void start() throws Exception {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            ShadowLooper.idleMainLooper();
            View screen = controller.get().getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size: under w360dp-h640dp-xhdpi one dp is
            // two pixels, so the width is 720 pixels.
            Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            // Drawing the decor view draws the whole window's content; NATIVE graphics mode is
            // what makes the bitmap hold real pixels.
            screen.draw(new Canvas(picture));
            // the build folder: the parent of the test classes' folder, where robolectric.properties is copied (target/, or target-<name>/ with -Dbuild.out)
            File file = new File(new File(StartMainActivity.class.getResource("/robolectric.properties").toURI()).getParentFile().getParentFile(), "main-activity.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality of 100 has no effect on the file.
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("MainActivity started; its screen: " + file);
        }
    }
}
