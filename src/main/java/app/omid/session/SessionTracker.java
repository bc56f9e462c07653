/*
 * Keeps the shared lists of ad sessions and starts the global work when the first pending session
 * arrives. addSession checks hasSessions before it adds, so only the change from no pending
 * sessions to one triggers three things: WebView script injection, main-thread task scheduling and
 * volume observing. Callers get unmodifiable views of the lists instead of the lists themselves.
 */
package app.omid.session;

import android.content.ContentResolver;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import app.session.AdSessionImpl;
import media.volume.VolumeObserver;
import app.ads.walker.MainThreadHandler;

import com.iab.omid.library.adcolony.b.a$IOException;
import com.iab.omid.library.adcolony.b.b$IOException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class SessionTracker {

    public final ArrayList<AdSessionImpl> adSessions = new ArrayList<AdSessionImpl>();
    public final ArrayList<AdSessionImpl> pendingSessions = new ArrayList<AdSessionImpl>();

    public static SessionTracker instance;

    static {
        try {
            instance = new SessionTracker();
        } catch (a$IOException e) {
        }
    }

    /**
     * Returns a read-only view backed by adSessions, so later changes to the list show through to
     * the caller.
     */
    public Collection<AdSessionImpl> getAdSessions() {
        try {
            return Collections.unmodifiableCollection(adSessions);
        } catch (a$IOException e) {
            return null;
        }
    }

    public void addSession(AdSessionImpl adSessionImpl) {
        // This must be read before the add below. Otherwise the new session would count itself,
        // and the startup block would never run.
        boolean hasASession = hasSessions();

        pendingSessions.add(adSessionImpl);

        if (!hasASession) {
            // this is the first session
            OmidManager omidManager = OmidManager.getInstance();
            WebViewInjector injector = WebViewInjector.instance;
            try {
                // Runs one script call on each tracked session that still has a WebView.
                injector.injectSessions();
            } catch (b$IOException e) {
            }

            // The main-thread handler is created only once. While it is set, later first-session
            // cases skip this block.
            if (MainThreadHandler.handler == null) {
                Handler handler = new Handler(Looper.getMainLooper());
                if (Integer.parseInt("0") == 0) {
                    MainThreadHandler.handler = handler;
                    handler.post(MainThreadHandler.processTask);
                }
                // processTask is posted to run right away on the main looper, and scheduleTask
                // runs 200 ms later.
                MainThreadHandler.handler.postDelayed(MainThreadHandler.scheduleTask, 200L);
            }

            // observe system settings changes
            VolumeObserver observer = omidManager.settingsObserver;
            int step;
            if (Integer.parseInt("0") != 0) {
                step = 11;
            } else {
                // Integer.parseInt("0") gives 0, so this branch runs: the current volume is cached
                // and step becomes 4, which makes the next block notify and fetch the resolver.
                observer.lastVolume = observer.getCurrentVolume();
                step = 4;
            }
            ContentResolver contentResolver;
            if (step != 0) {
                observer.notifyVolume();
                contentResolver = observer.context.getContentResolver();
            } else {
                contentResolver = null;
            }
            // Registers for changes anywhere under the system settings URI, descendants included,
            // so that volume changes reach the observer.
            contentResolver.registerContentObserver(Settings.System.CONTENT_URI, true, observer);
        }
    }

    public Collection<AdSessionImpl> getPendingSessions() {
        try {
            return Collections.unmodifiableCollection(pendingSessions);
        } catch (a$IOException e) {
            return null;
        }
    }

    public boolean hasSessions() {
        boolean result = false;
        try {
            if (pendingSessions.size() > 0) {
                result = true;
            }
        } catch (a$IOException e) {
        }
        return result;
    }
}
