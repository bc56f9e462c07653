/*
 * Runs ad verification scripts inside a WebView it creates itself. start builds a
 * JavaScript-enabled WebView on the shared context and wraps it in a WebViewAdSessionImpl. It then
 * loads the script at baseUrl, then one script per verification resource, and records when loading
 * finished. initialize copies the injected resources into a JSON object and passes it to
 * injectContext. release clears the session and destroys the WebView after a delay measured from
 * that load time.
 */
package app.ads.webview;

import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.ads.publisher.WebViewAdSessionImpl;
import app.omid.session.ContextHolder;
import app.omid.session.WebViewBridge;
import app.session.AdSessionContext;
import app.session.AdSessionImpl;
import app.session.VerificationResource;
import app.ui.packopener.StringHelper;
import view.json.JsonHelper;

import com.iab.omid.library.adcolony.adsession.AdSessionContext$ArrayOutOfBoundsException;
import com.iab.omid.library.adcolony.publisher.AdSessionStatePublisher$IOException;
import com.iab.omid.library.adcolony.publisher.b$ArrayOutOfBoundsException;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class ScriptAdSession extends AdSession {

    public final String baseUrl;
    /**
     * Keys are resource ids that are substituted into each resource's script. Entries with an
     * empty id are skipped.
     */
    public Map<String, VerificationResource> resources;
    /**
     * Holds System.nanoTime() from the end of loadResources. It stays null until loading has
     * happened, and release treats null as the full 4000 ms having passed.
     */
    public Long lastLoadTime = null;
    public WebView webView;

    public ScriptAdSession(Map<String, VerificationResource> resources, String baseUrl) {
        this.resources = resources;
        this.baseUrl = baseUrl;
    }

    @Override
    public void start() {
        try {
            loadResources();
        } catch (b$ArrayOutOfBoundsException e) {
        }
    }

    @Override
    public void initialize(AdSessionImpl sessionImpl, AdSessionContext context) {
        try {
            final JSONObject resourcesJson = new JSONObject();
            Map injectedResources = null;
            try {
                // The loop below reads the context's resources through a read-only view.
                injectedResources = Collections.unmodifiableMap(context.injectedResources);
            } catch (AdSessionContext$ArrayOutOfBoundsException e) {
            }
            for (String key : (Set<String>) injectedResources.keySet()) {
                // Each verification resource is written into the JSON object under its own key.
                JsonHelper.putValueSafely(resourcesJson, key, (VerificationResource) injectedResources.get(key));
            }
            injectContext(sessionImpl, context, resourcesJson);
        } catch (b$ArrayOutOfBoundsException e) {
        }
    }

    @Override
    public void release() {
        long releaseDelay;
        if (Integer.parseInt("0") != 0) {
            releaseDelay = 0;
        } else {
            try {
                // The session is cleared right away; only destroying the view is deferred.
                sessionImpl.clear();
            } catch (AdSessionStatePublisher$IOException e) {
            }
            // This is the minimum wait in milliseconds before the view is destroyed.
            releaseDelay = 2000;
        }

        // The view is meant to live up to 4000 ms after loading, and the time still remaining in
        // that window becomes the delay.
        long timeToDestruct = 4000;
        // without a recorded load the whole 4000 ms count as elapsed
        long elapsed = lastLoadTime == null ? 4000
                : TimeUnit.MILLISECONDS.convert(System.nanoTime() - (Integer.parseInt("0") != 0 ? 0L : lastLoadTime.longValue()),
                TimeUnit.NANOSECONDS);
        if (Integer.parseInt("0") != 0) {
            releaseDelay = 0;
        } else {
            // For example, a load 1500 ms ago gives 4000 - 1500 = 2500 ms. A load 3000 ms ago
            // gives 1000 ms, which the max below raises to 2000.
            timeToDestruct -= elapsed;
        }

        // The wait is never shorter than 2000 ms, whether loading was long ago or never happened.
        timeToDestruct = Math.max(timeToDestruct, releaseDelay);

        Handler h = new Handler();
        h.postDelayed(Integer.parseInt("0") != 0 ? null : new Runnable() {
            public WebView webView;

            {
                // Captures the current WebView before the field is set to null below, so the
                // delayed destroy still reaches it.
                this.webView = ScriptAdSession.this.webView;
            }

            @Override
            public void run() {
                try {
                    webView.destroy();
                } catch (b$ArrayOutOfBoundsException e) {
                }
            }
        }, timeToDestruct);

        // Dropping the field removes the session's reference at once; only the delayed runnable
        // still holds the view.
        webView = null;
    }

    public void loadResources() {
        // ContextHolder.instance.context must already be set when start runs.
        webView = new WebView(ContextHolder.instance.context);

        final WebSettings settings = webView.getSettings();
        WebView sessionView = null;
        if (Integer.parseInt("0") == 0) {
            // JavaScript is enabled before anything is loaded into the view.
            settings.setJavaScriptEnabled(true);
            sessionView = webView;
        }

        try {
            this.sessionImpl = new WebViewAdSessionImpl(sessionView);
        } catch (AdSessionStatePublisher$IOException exception) {
        }
        // The script at baseUrl is loaded first, ahead of every resource script.
        WebViewBridge.instance.tryLoadScript(webView, baseUrl);

        for (String id : resources.keySet()) {
            final VerificationResource resource = Integer.parseInt("0") != 0 ? null : resources.get(id);
            final String content = Integer.parseInt("0") != 0 ? null : resource.resourceUrl.toExternalForm();
            final WebViewBridge instance = WebViewBridge.instance;
            final WebView webView = this.webView;

            // Resources with no URL string or with an empty id are skipped.
            if (content != null && !TextUtils.isEmpty(id)) {
                int templateCheck = StringHelper.getCheckNumber();
                String template = StringHelper.xorDecode(5,
                        templateCheck * 4 % templateCheck != 0 ? StringHelper.xorDecode(107, "") : "");
                int urlCheck = StringHelper.getCheckNumber();
                // Fills a template in two steps: one placeholder becomes the resource URL, then
                // another becomes the id.
                String withUrl = template.replace(StringHelper.xorDecode(80,
                        urlCheck * 3 % urlCheck == 0 ? "" : StringHelper.xorTransform("", 109)), content);
                int idCheck = StringHelper.getCheckNumber();
                instance.tryLoadScript(
                        webView,
                        withUrl.replace(StringHelper.xorDecode(5,
                                idCheck * 4 % idCheck == 0 ? "" : StringHelper.xorTransform("", 9)), id));
            }
        }
        // Taken after every load has been issued; release measures its 4000 ms window from this
        // moment.
        lastLoadTime = System.nanoTime();
    }
}
