/*
 * Publisher that creates its own WebView and loads verification scripts into it. begin builds the
 * WebView with JavaScript enabled and stores it both in a field and through a weak WebViewRef. It
 * then injects the session id through WebBridge, followed by one script per verification resource.
 * end clears the weak reference, schedules the WebView's destroy for two seconds later on a
 * Handler, and drops the field. The parseInt and step checks compare constants, so each method
 * follows one fixed path.
 */
package webview.session;

import android.os.Handler;
import android.webkit.WebView;

import ads.session.core.VerificationScript;

import app.omid.session.state.ContextHolder;
import app.omid.session.state.WebBridge;
import app.ui.packopener.StringHelper;

import view.ref.WebViewRef;

import com.iab.omid.library.inmobi.publisher.AdSessionStatePublisher$ArrayOutOfBoundsException;
import com.iab.omid.library.inmobi.publisher.b$Exception;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class WebViewScripts extends AdSessionPublisher {
    /**
     * Verification resources that injectScripts loads, in list order.
     */
    public List<VerificationScript> scripts;
    public final String sessionId;
    /**
     * Keeps the created WebView reachable between begin and end, since the inherited webViewRef
     * holds it only weakly.
     */
    public WebView webView;

    public WebViewScripts(List<VerificationScript> scripts, String sessionId) {
        this.scripts = scripts;
        this.sessionId = sessionId;
    }

    @Override
    public void begin() {
        try {
            injectScripts();
        } catch (b$Exception e) {
        }
    }

    @Override
    public void end() {
        try {
            // Clears the weak reference first, so webViewRef no longer yields the view while the
            // destroy is pending.
            this.webViewRef.clear();
        } catch (AdSessionStatePublisher$ArrayOutOfBoundsException e) {
        }
        String check = "0";
        int step;
        String nextCheck;
        Handler handler;
        // The parsed value is zero, so this branch is never taken: a Handler is created and step
        // becomes 8.
        if (Integer.parseInt("0") != 0) {
            step = 11;
            nextCheck = "0";
            handler = null;
        } else {
            // Binds to the Looper of the thread calling end, which must have one, or the
            // constructor throws.
            handler = new Handler();
            nextCheck = "0";
            step = 8;
        }
        Runnable destroyTask;
        if (step != 0) {
            destroyTask = new Runnable() {
                // Captures the view now, because the field is set to null at the end of this
                // method, before the task runs.
                public WebView view = WebViewScripts.this.webView;

                @Override
                public void run() {
                    try {
                        this.view.destroy();
                    } catch (b$Exception e) {
                    }
                }
            };
        } else {
            destroyTask = null;
            check = nextCheck;
        }
        // The WebView is destroyed two seconds after the session ends
        if (Integer.parseInt(check) == 0) {
            handler.postDelayed(destroyTask, 2000L);
        }
        // From here on, only destroyTask's captured copy keeps the view reachable until it is
        // destroyed.
        this.webView = null;
    }

    public void injectScripts() {
        // Needs a context in ContextHolder; creating a WebView has to happen on the main thread.
        WebView createdView = new WebView(ContextHolder.instance.context);
        int firstCheck = Integer.parseInt("0");
        String check = "0";
        String nextCheck;
        int step;
        if (firstCheck != 0) {
            nextCheck = "0";
            step = 5;
            createdView = null;
        } else {
            this.webView = createdView;
            step = 7;
            nextCheck = "0";
        }
        int counter;
        if (step != 0) {
            // JavaScript must be enabled before anything is injected into the view.
            createdView.getSettings().setJavaScriptEnabled(true);
            counter = 0;
            nextCheck = "0";
        } else {
            counter = step + 13;
        }
        WebView refView;
        AdSessionPublisher publisher;
        if (Integer.parseInt(nextCheck) != 0) {
            counter += 10;
            refView = null;
            check = nextCheck;
            publisher = null;
        } else {
            refView = this.webView;
            counter += 15;
            publisher = this;
        }
        WebBridge webBridge;
        WebViewScripts owner;
        if (counter != 0) {
            Objects.requireNonNull(publisher);
            try {
                // The weak reference points at the same view that the webView field holds
                // strongly.
                publisher.webViewRef = new WebViewRef(refView);
            } catch (AdSessionStatePublisher$ArrayOutOfBoundsException e) {
            }
            webBridge = WebBridge.instance;
            owner = this;
            check = "0";
        } else {
            webBridge = null;
            owner = null;
        }
        WebView targetView;
        String payload;
        if (Integer.parseInt(check) != 0) {
            targetView = null;
            payload = null;
        } else {
            targetView = owner.webView;
            payload = this.sessionId;
        }
        // The session id is injected first, ahead of every verification script.
        webBridge.injectScript(targetView, payload);
        Iterator<VerificationScript> it = this.scripts.iterator();
        while (it.hasNext()) {
            VerificationScript verificationScript = it.next();
            int loopCheck = Integer.parseInt("0");
            int stage = 12;
            String resourceUrl;
            int urlStep;
            if (loopCheck != 0) {
                resourceUrl = null;
                urlStep = 13;
            } else {
                // toExternalForm gives the URL's full string form; a VerificationScript with a
                // null resourceUrl throws here.
                resourceUrl = verificationScript.resourceUrl.toExternalForm();
                urlStep = 12;
            }
            WebBridge loopBridge;
            WebViewScripts loopOwner;
            if (urlStep != 0) {
                loopBridge = WebBridge.instance;
                loopOwner = this;
            } else {
                resourceUrl = null;
                loopBridge = null;
                loopOwner = null;
            }
            WebView ownerView = loopOwner.webView;
            Objects.requireNonNull(loopBridge);
            // Because of the constant checks, resourceUrl always holds the URL string, so each
            // script is injected once.
            if (resourceUrl != null) {
                int seed = StringHelper.randomOneToSeventyFive();
                String template;
                // seed * 2 % seed is zero for any nonzero seed, so the first branch is always
                // taken and xorDecode is not called.
                if (seed * 2 % seed == 0) {
                    template = "";
                } else {
                    template = StringHelper.xorDecode(106,
                            "");
                }
                int templateCheck = Integer.parseInt("0");
                int replaceStep = 3;
                if (templateCheck == 0) {
                    // The template goes through xorTransform before the placeholder is replaced.
                    template = StringHelper.xorTransform(template, 3);
                    stage = 13;
                }
                int divisor;
                int factor;
                if (stage != 0) {
                    divisor = StringHelper.randomOneToSeventyFive();
                    factor = 5;
                } else {
                    divisor = 1;
                    factor = 1;
                }
                String placeholder;
                // factor * divisor % divisor is zero for any nonzero divisor, so this branch is
                // always taken.
                if (factor * divisor % divisor == 0) {
                    placeholder = "";
                } else {
                    placeholder = StringHelper.xorTransform("", 89);
                }
                if (Integer.parseInt("0") != 0) {
                    replaceStep = 10;
                } else {
                    // The placeholder is also transformed, with its own key, before it is searched
                    // for in the template.
                    placeholder = StringHelper.xorTransform(placeholder, 118);
                }
                // The template's placeholder is replaced with the script's URL
                loopBridge.injectScript(ownerView, replaceStep != 0 ? template.replace(placeholder, resourceUrl) : null);
            }
        }
    }

}
