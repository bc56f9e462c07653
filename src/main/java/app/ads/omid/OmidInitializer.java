/*
 * Sets up shared measurement state from an Android Context once. It marks itself initialized and
 * attaches a VolumeObserver that reports to the SessionManager singleton. It also hands the
 * application context to ScreenStateMonitor and AppContextHolder, and stores the display density
 * and a WindowManager in DeviceJson. The initialized flag guards the whole setup, so calls after
 * the first one run only the AnimationUtils check.
 */
package app.ads.omid;

import android.content.Context;
import android.os.Handler;
import android.view.WindowManager;

import app.animation.AnimationUtils;
import app.animation.DeviceJson;
import app.ads.omid.volume.VolumeObserver;
import app.ads.omid.volume.VolumeState;
import app.omid.session.state.AppContextHolder;
import app.omid.session.state.ScreenStateMonitor;
import app.omid.session.state.SessionManager;
import app.ui.packopener.StringHelper;

import com.iab.omid.library.inmobi.a$Exception;
import com.iab.omid.library.inmobi.a.b$ArrayOutOfBoundsException;
import com.iab.omid.library.inmobi.a.e$ArrayOutOfBoundsException;

public class OmidInitializer {

    public boolean initialized;

    public void init(final Context context) {
        int checkNumber = StringHelper.getCheckNumber();
        AnimationUtils.check(context, StringHelper.xorDecode(27,
                checkNumber * 3 % checkNumber == 0 ? "" : StringHelper.xorDecode(86, "")));
        // The flag is set before any other setup step. A second call therefore skips everything
        // below, even if an earlier call stopped partway through.
        if (!initialized) {
            // parseInt of "0" yields 0, so this block runs and target ends up as the
            // SessionManager singleton.
            if (Integer.parseInt("0") == 0) {
                try {
                    initialized = true;
                } catch (a$Exception e) {
                }
                SessionManager sessionManager = SessionManager.getInstance();
                VolumeState volumeState = null;
                SessionManager target;
                if (Integer.parseInt("0") != 0) {
                    target = null;
                } else {
                    try {
                        volumeState = new VolumeState();
                    } catch (b$ArrayOutOfBoundsException e) {
                    }
                    target = sessionManager;
                }
                // A Handler built with no arguments binds to the calling thread's Looper. The
                // observer's onChange callbacks are therefore delivered on the thread that called
                // init.
                Handler handler = new Handler();
                VolumeObserver volumeObserver = null;
                try {
                    volumeObserver = new VolumeObserver(handler, context, volumeState, sessionManager);
                } catch (e$ArrayOutOfBoundsException e) {
                }
                // The observer's listener is this same SessionManager, so volume changes it
                // detects flow back into the object that holds it.
                target.volumeObserver = volumeObserver;
            }

            ScreenStateMonitor monitor = ScreenStateMonitor.screenStateMonitorInstance;
            try {
                monitor.context = context.getApplicationContext();
            } catch (com.iab.omid.library.inmobi.b.b$ArrayOutOfBoundsException e) {
            }

            if (context != null) {
                // Density is the display's scale factor relative to 160 dpi, for example 2.0 on a
                // 320 dpi screen.
                DeviceJson.density = context.getResources().getDisplayMetrics().density;
                int guardNumber = StringHelper.getGuardNumber();
                DeviceJson.windowManager = (WindowManager) context.getSystemService(StringHelper.xorTransform(
                        guardNumber * 2 % guardNumber != 0 ? StringHelper.xorTransform("", 6) : "", 119));
            }

            AppContextHolder holder = AppContextHolder.instance;
            // The application context is stored instead of the one passed in, so keeping it
            // globally does not hold on to an Activity. A null context stores null.
            holder.context = context != null ? context.getApplicationContext() : null;
        }
    }
}
