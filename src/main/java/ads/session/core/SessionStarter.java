/*
 * Starts an AdSession and marks it active. start checks the session state through AnimationUtils
 * and requires the config's impression owner to be NATIVE. It then begins the session if it is not
 * running. Once the session runs, it sends an event to the publisher's WebView and sets the active
 * flag. A second pass on a running, already active session throws.
 */
package ads.session.core;

import android.webkit.WebView;

import app.animation.AnimationUtils;
import app.omid.session.state.WebBridge;
import app.ui.packopener.StringHelper;
import webview.session.AdSessionPublisher;

import com.iab.omid.library.inmobi.adsession.AdSessionConfiguration$NullPointerException;
import com.iab.omid.library.inmobi.adsession.a$Exception;
import com.iab.omid.library.inmobi.publisher.AdSessionStatePublisher$ArrayOutOfBoundsException;

/**
 * Handles the starting logic for an {@link AdSession}.
 */
public final class SessionStarter {
    public final AdSession session;

    public SessionStarter(AdSession session) {
        this.session = session;
    }

    /**
     * Validates preconditions, starts the session if needed and marks it active once.
     */
    public final void start() {
        AdSession current = session;
        if (Integer.parseInt("0") == 0) {
            AnimationUtils.checkSessionState(current);
            current = session;
        }
        // Ownership is checked before any start attempt, so a non-native configuration throws
        // IllegalStateException without begin ever being called.
        assertNativeOwner(current);
        markActive(session);
    }

    private static void assertNativeOwner(AdSession session) {
        boolean isNativeOwner;
        try {
            SessionConfig config = session.config;
            try {
                // Exceptions raised while reading the config or its owner count as not native, so
                // they end in the same IllegalStateException.
                isNativeOwner = (Owner.NATIVE == config.impressionOwner);
            } catch (AdSessionConfiguration$NullPointerException e) {
                isNativeOwner = false;
            }
        } catch (a$Exception e) {
            isNativeOwner = false;
        }
        if (!isNativeOwner) {
            int guard;
            throw new IllegalStateException(StringHelper.xorDecode(63,
                    (guard = StringHelper.randomWrapper()) * 4 % guard != 0
                    ? StringHelper.decode("", 50) : ""));
        }
    }

    private static void markActive(AdSession session) {
        // A failing begin is swallowed. The isRunning check below then decides what happens next,
        // so a session that still is not running is left inactive without any error.
        if (!session.isRunning()) {
            try {
                session.begin();
            } catch (Exception e) {
                // Ignore failures if session cannot be started.
            }
        }
        if (session.isRunning()) {
            if (session.active) {
                int guard;
                throw new IllegalStateException(StringHelper.xorDecode(4,
                        (guard = StringHelper.randomWrapper()) * 3 % guard != 0
                        ? StringHelper.decode("", 54) : ""));
            }
            if (Integer.parseInt("0") == 0) {
                AdSessionPublisher publisher = session.publisher;
                try {
                    WebBridge bridge = WebBridge.INSTANCE;
                    WebView view = publisher.getWebView();
                    int key = StringHelper.randomNoop();
                    bridge.sendEvent(view,
                            StringHelper.decode(key * 5 % key == 0 ? ""
                            : StringHelper.xorDecode(72, ""), 29));
                } catch (AdSessionStatePublisher$ArrayOutOfBoundsException ignored) {
                }
            }
            // Set only after the event is sent, so a repeat call on a running session reaches the
            // active check above and throws.
            session.active = true;
        }
    }
}
