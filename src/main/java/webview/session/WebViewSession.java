/*
 * Publisher for a WebView supplied by the caller. It turns JavaScript on if it is off and keeps
 * only a weak WebViewRef, so the caller controls how long the view lives.
 */
package webview.session;

import android.webkit.WebView;

import view.ref.WebViewRef;

import com.iab.omid.library.inmobi.publisher.AdSessionStatePublisher$ArrayOutOfBoundsException;

public class WebViewSession extends AdSessionPublisher {
    public WebViewSession(WebView webView) {
        // A null view skips the settings change and is still wrapped in the weak reference.
        if (webView != null && !webView.getSettings().getJavaScriptEnabled()) {
            webView.getSettings().setJavaScriptEnabled(true);
        }
        try {
            this.webViewRef = new WebViewRef(webView);
        } catch (AdSessionStatePublisher$ArrayOutOfBoundsException e) {
        }
    }
}
