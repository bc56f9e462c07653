/*
 * A Runnable that loads a fixed URL into a given WebView, so that WebViewBridge can post the load
 * to that view's handler thread.
 */
package app.omid.session;

import android.webkit.WebView;

import com.iab.omid.library.adcolony.b.e$IOException;

public class LoadUrlTask implements Runnable {

    public final WebView webView;
    public final String url;

    public LoadUrlTask(WebViewBridge webViewBridge, WebView webView, String url) {
        this.webView = webView;
        this.url = url;
    }

    @Override
    public void run() {
        try {
            webView.loadUrl(url);
        } catch (e$IOException e) {
        }
    }
}
