/*
 * Session for a WebView the caller already owns. It turns JavaScript on if it is off and wraps the
 * view in a WebViewAdSessionImpl; a null view is passed through unchanged.
 */
package app.ads.webview;

import android.webkit.WebView;

import app.ads.publisher.WebViewAdSessionImpl;

import com.iab.omid.library.adcolony.publisher.AdSessionStatePublisher$IOException;

public class WebViewAdSession extends AdSession {

    public WebViewAdSession(WebView webView) {
        if (webView != null && !webView.getSettings().getJavaScriptEnabled()) {
            webView.getSettings().setJavaScriptEnabled(true);
        }

        try {
            this.sessionImpl = new WebViewAdSessionImpl(webView);
        } catch (AdSessionStatePublisher$IOException exception) {
        }
    }
}
