/*
 * Creates one ad measurement session and connects it to a view and a publisher. The constructor
 * picks the publisher from the context type, initializes it, adds the session to the shared
 * SessionTracker and sends the config JSON to the web view bridge. removeAdView binds a view to
 * this session and clears that view from every other tracked session. finish() sets isStarted,
 * joins the tracker's active sessions, pushes the OmidManager volume and starts the publisher. A
 * second finish() call does nothing.
 */
package app.session;

import android.view.View;
import android.webkit.WebView;

import app.ads.webview.AdSessionPublisher;
import app.ads.webview.ScriptAdSession;
import app.ads.webview.WebViewAdSession;
import app.omid.session.OmidManager;
import app.omid.session.SessionTracker;
import app.omid.session.ViewInfo;
import app.omid.session.WebViewBridge;
import app.reference.ViewAdapter;
import app.ui.packopener.StringHelper;
import app.util.Logger;

import com.iab.omid.library.adcolony.adsession.AdSessionContext$ArrayOutOfBoundsException;
import com.iab.omid.library.adcolony.adsession.a$ArrayOutOfBoundsException;
import com.iab.omid.library.adcolony.b.a$IOException;
import com.iab.omid.library.adcolony.publisher.AdSessionStatePublisher$IOException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class AdSessionImpl extends AdSession {

    public static final Pattern PATTERN;

    static {
        int key = StringHelper.keyInt();
        // The pattern text comes from StringHelper when the class loads. Which argument is passed
        // depends only on whether key*3 % key is nonzero.
        PATTERN = Pattern.compile(StringHelper.xorDecode(2809, key * 3 % key != 0 ? StringHelper.xorTransform("", 109) : ""));
    }

    public final AdSessionConfig adSessionConfig;
    public final AdSessionContext adSessionContext;
    /**
     * Friendly obstructions added by registerAdView. Entries are matched by view identity, so each
     * view appears at most once.
     */
    public final List<ViewInfo> friendlyObstructions = new ArrayList<>();
    public boolean isStarted = false;
    public boolean isFinished = false;
    public boolean isTracked;
    public String sessionId;
    public AdSessionPublisher publisher;
    public boolean isLocked;
    public ViewAdapter adViewRef;

    public AdSessionImpl(AdSessionConfig adSessionConfig, AdSessionContext adSessionContext) {
        this.adSessionConfig = adSessionConfig;
        this.adSessionContext = adSessionContext;
        // Each session gets its own random UUID string.
        this.sessionId = UUID.randomUUID().toString();
        Object[] args = null;
        try {
            // Starts with an empty wrapper, so getAdView returns null until removeAdView stores a
            // view.
            this.adViewRef = new ViewAdapter(null);
        } catch (a$ArrayOutOfBoundsException e) {
        }
        // HTML and JAVASCRIPT contexts reuse the context's web view. Any other type gets a
        // ScriptAdSession built from an unmodifiable view of resourceById. If the guarded call
        // throws, it gets null resources instead.
        if (!(adSessionContext.contextType == ContextType.HTML || adSessionContext.contextType == ContextType.JAVASCRIPT)) {
            Map resources = null;
            try {
                resources = Collections.unmodifiableMap(adSessionContext.resourceById);
            } catch (AdSessionContext$ArrayOutOfBoundsException e) {
            }
            publisher = new ScriptAdSession(resources, adSessionContext.customId);
        } else {
            publisher = new WebViewAdSession(adSessionContext.webView);
        }
        // Runs before the tracker registration and before getWebView() is read below.
        publisher.initialize();
        try {
            // Registration is what lets removeAdView on another session find this one.
            SessionTracker.INSTANCE.sessions.add(this);
        } catch (a$IOException e) {
        }
        // Hand the session configuration over to the web view bridge.
        try {
            WebViewBridge bridge = WebViewBridge.INSTANCE;
            WebView webView = publisher.getWebView();
            JSONObject config = adSessionConfig.toJsonObject();
            // Integer.parseInt("0") is always 0, so args is always a one-slot array holding the
            // config JSON.
            if (Integer.parseInt("0") == 0) {
                args = new Object[1];
            }
            args[0] = config;
            int seed = StringHelper.seedInt();
            // The bridge method name is produced by StringHelper from seed.
            bridge.callMethod(webView,
                    StringHelper.xorTransform(seed * 4 % seed != 0 ? StringHelper.xorDecode(106, "")
                    : "", 3), args);
        } catch (AdSessionStatePublisher$IOException e) {
        }
    }

    @Override
    public void registerAdView(View adView, SessionContext friendlyObstructionPurpose, String reason) {
        // Once isFinished is set this does nothing. A null view throws from requireView, and a
        // view already in the list is not added again. The reason argument is not stored.
        try {
            if (isFinished) return;
            requireView(adView);

            ViewInfo friendlyObstruction;
            friendlyObstruction = findFriendlyObstruction(adView);
            if (friendlyObstruction == null) {
                friendlyObstructions.add(new ViewInfo(adView, friendlyObstructionPurpose, null));
            }
        } catch (a$ArrayOutOfBoundsException e) {
        }
    }

    @Override
    public void removeAdView(View adView) {
        // Stores adView as this session's ad view. If the same instance is already held, it
        // returns before the state reset and the sweep of other sessions.
        if (isFinished) return;
        int key = StringHelper.keyInt();
        Logger.debug(adView, StringHelper.xorDecode(175, key * 4 % key == 0 ? "" : StringHelper.xorTransform("", 113)));
        if (getAdView() == adView) return;
        try {
            this.adViewRef = new ViewAdapter(adView);
        } catch (a$ArrayOutOfBoundsException e) {
        }
        try {
            // A newly bound view puts the publisher back to INITIAL, with a fresh nanoTime stamp.
            publisher.stateTimestamp = System.nanoTime();
            publisher.state = AdSessionPublisher.State.INITIAL;
        } catch (AdSessionStatePublisher$IOException e) {
        }
        // Detach the view from every other session that still holds it.
        try {
            Collection<AdSessionImpl> sessions = SessionTracker.INSTANCE.getAdSessions();
            // With no tracked sessions there is nothing to detach.
            if (sessions == null || sessions.size() <= 0) {
                return;
            }
            for (AdSessionImpl sessionImpl : sessions) {
                if (sessionImpl != this) {
                    View curView = sessionImpl.getAdView();
                    // Comparison is by reference. Each view stays bound to at most one tracked
                    // session, the one that bound it most recently.
                    if (curView == adView) sessionImpl.adViewRef.clear();
                }
            }
        } catch (a$ArrayOutOfBoundsException e) {
        }
    }

    @Override
    public void finish() {
        String text = "0";
        try {
            // isStarted is the guard, so only the first call reaches the tracker and the
            // publisher.
            if (isStarted) return;
            int step;
            String fallback;
            // This test is always false, so the else branch runs: isStarted becomes true and step
            // is 12. Then addActiveSession runs and step drops to 0. text stays "0", so the volume
            // comes from OmidManager and step becomes 8. That makes setVolume run before
            // startSession.
            if (Integer.parseInt("0") != 0) {
                step = 7;
                fallback = "";
            } else {
                isStarted = true;
                step = 12;
                fallback = "";
            }
            if (step != 0) {
                SessionTracker.INSTANCE.addActiveSession(this);
                step = 0;
            } else {
                step += 4;
                text = fallback;
            }
            float systemVolume;
            if (Integer.parseInt(text) != 0) {
                step += 13;
                systemVolume = 1.0F;
            } else {
                systemVolume = OmidManager.getInstance().volume;
                step += 8;
            }
            if (step != 0) {
                publisher.setVolume(systemVolume);
            }
            publisher.startSession(this, adSessionContext);
        } catch (a$ArrayOutOfBoundsException e) {
        }
    }

    /**
     * Linear scan comparing each entry's viewState.get() to adView by identity. Returns the first
     * match, or null when none matches or the list is empty.
     */
    public final ViewInfo findFriendlyObstruction(View adView) {
        for (ViewInfo r : friendlyObstructions) {
            if (r.viewState.get() == adView) {
                return r;
            }
        }
        return null;
    }

    public final void requireView(View adView) {
        if (adView == null) {
            int key;
            // The message text comes from StringHelper.
            throw new IllegalArgumentException(StringHelper.xorDecode(184,
                    (key = StringHelper.keyInt()) * 2 % key != 0
                    ? StringHelper.xorDecode(76, "")
                    : ""));
        }
    }

    public final void ensureNotFinished() {
        // Throws IllegalStateException only when isLocked is set. isFinished is not consulted
        // here.
        if (isLocked) {
            int seed;
            throw new IllegalStateException(StringHelper.xorTransform((seed = StringHelper.seedInt()) * 3 % seed != 0
                    ? StringHelper.xorDecode(26, "")
                    : "", 100));
        }
    }

    public View getAdView() {
        try {
            // Returns null if the wrapper's get throws the library exception.
            return adViewRef.get();
        } catch (a$ArrayOutOfBoundsException e) {
            return null;
        }
    }

    public boolean isRunning() {
        try {
            // True only after finish() has set isStarted and while isFinished is still false.
            return isStarted && !isFinished;
        } catch (a$ArrayOutOfBoundsException e) {
        }
        return false;
    }
}
