package app.omid.session.state;

import android.webkit.WebView;

import com.iab.omid.library.inmobi.b.d$ArrayOutOfBoundsException;

/**
 * Loads a URL into a WebView when run.
 * <p>
 * Implements Runnable so it can be posted on the WebView's Handler.
 */
public class UrlLoadTask implements Runnable {

    public final WebView webView;

    public final String url;

    public UrlLoadTask(WebBridge webBridge, WebView view, String str) {
        this.webView = view;
        this.url = str;
    }

    @Override
    public void run() {
        try {
            this.webView.loadUrl(this.url);
        } catch (d$ArrayOutOfBoundsException unused) {
        }
    }
}
