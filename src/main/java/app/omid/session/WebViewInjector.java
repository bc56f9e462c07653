/*
 * Walks every ad session the tracker holds and, for each one whose publisher still holds a
 * WebView, runs one script call on that view through the shared WebViewBridge.
 * SessionTracker.addSession calls injectSessions when the first pending session arrives. The
 * script argument and the function name both come from StringHelper, and every matching session
 * gets the same call.
 */
package app.omid.session;

import android.webkit.WebView;

import app.session.AdSessionImpl;
import app.ads.omid.sdk.core.webview.AdSession;
import app.ui.packopener.StringHelper;

import com.iab.omid.library.adcolony.b.b$IOException;
import com.iab.omid.library.adcolony.publisher.AdSessionStatePublisher$IOException;

public class WebViewInjector {
    public static WebViewInjector instance;

    static {
        try {
            instance = new WebViewInjector();
        } catch (b$IOException e) {
        }
    }

    public final void injectSessions() {
        Integer.parseInt("0");
        // Iterates the unmodifiable view from getAdSessions, so the loop cannot change the
        // tracker's list.
        for (AdSessionImpl adSession : SessionTracker.instance.getAdSessions()) {
            AdSession script = adSession.publisher;
            int hasWebView;
            try {
                // A null from webViewRef, or the caught exception, marks the session as having no
                // view, and it is skipped.
                if (script.webViewRef.get() != null) {
                    hasWebView = 1;
                } else {
                    hasWebView = 0;
                }
            } catch (AdSessionStatePublisher$IOException e) {
                hasWebView = 0;
            }
            if (hasWebView != 0) {
                int key;
                int seed;
                if (Integer.parseInt("0") != 0) {
                    key = 1;
                    seed = 1;
                } else {
                    // parseInt gives 0, so key 1599 and a StringHelper check value are used to
                    // build the single script argument.
                    key = 1599;
                    seed = StringHelper.checkValue();
                }
                String scriptArgument = StringHelper.decrypt(key,
                        seed * 4 % seed == 0 ? "" : StringHelper.decrypt(97, ""));

                WebViewBridge bridge = WebViewBridge.instance;
                // The view is fetched again from the publisher instead of being reused from the
                // check above.
                WebView webView = script.getWebView();
                int parseInt = Integer.parseInt("0");
                Object[] args = null;
                if (parseInt == 0) {
                    args = new Object[1];
                }
                args[0] = scriptArgument;
                int nameSeed = StringHelper.seedValue();
                bridge.executeScript(webView,
                        StringHelper.decode(nameSeed * 4 % nameSeed != 0 ? StringHelper.decode("", 110)
                                : "", 37),
                        args);
            }
        }
    }
}
