/*
 * Builds script calls for a WebView and runs them by loading the result as a URL. sendEvent,
 * sendCommand and WebViewInjector pass a function name and arguments to executeScript, which joins
 * them into one string. It loads that string on the view's own handler thread when called from
 * another thread, and directly otherwise. With no WebView, the text is only logged when debug
 * output is on. tryLoadScript loads a raw script after a prefix and reports whether it did.
 */
package app.omid.session;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import app.ads.omid.sdk.core.DebugFlags;
import app.ui.packopener.StringHelper;
import app.util.ListHelpers;

import com.iab.omid.library.adcolony.b.e$IOException;
import com.iab.omid.library.adcolony.d.c$IOException;

import org.json.JSONObject;

public class WebViewBridge {

    public static WebViewBridge instance;

    static {
        try {
            instance = new WebViewBridge();
        } catch (e$IOException e) {
        }
    }

    /**
     * With data, the arguments are the function name and the JSON object. Without data, the only
     * argument is the function name.
     */
    public void sendEvent(WebView webView, String functionName, JSONObject data) {
        Object[] args = null;
        if (data != null) {
            int parseInt = Integer.parseInt("0");
            int step = 2;
            Object[] pair;
            if (parseInt != 0) {
                step = 4;
                pair = null;
            } else {
                // parseInt is 0, so step stays 2 and a two-slot array is made: the name goes in
                // slot 0 and the data in slot 1.
                pair = new Object[2];
            }
            Object[] target = pair;
            if (step != 0) {
                target[0] = functionName;
                args = pair;
            }
            pair[1] = data;
            int seed = StringHelper.seedValue();
            executeScript(webView, StringHelper.decode(seed * 5 % seed != 0 ? StringHelper.decrypt(44, "")
                    : "", 131), args);
        } else {
            if (Integer.parseInt("0") == 0) {
                args = new Object[1];
            }
            args[0] = functionName;
            int seed = StringHelper.seedValue();
            executeScript(webView, StringHelper.decode(seed * 5 % seed == 0 ? "" : StringHelper.decrypt(90, ""), 23),
                    args);
        }
    }

    /**
     * Builds a prefix, then the function name, then each argument, then a suffix, and loads the
     * result into the view.
     */
    public void executeScript(WebView webView, String functionName, Object... args) {
        int key = 4;
        if (webView != null) {
            StringBuilder sb = new StringBuilder(128);

            int prefixSeed = StringHelper.checkValue();
            sb.append(StringHelper.decrypt(30,
                    prefixSeed * 2 % prefixSeed == 0 ? ""
                    : StringHelper.decode("", 36)));
            sb.append(functionName);
            sb.append("");

            if (args != null && args.length > 0) {
                for (Object object : args) {
                    // A null argument becomes a pair of double quotes. A non-string uses its
                    // toString. startsWith("") is true for every string, so string arguments are
                    // appended as they are.
                    if (object == null) {
                        sb.append('"').append('"');
                    } else if (!(object instanceof String)) {
                        sb.append(object);
                    } else {
                        String str = object.toString();
                        if (str.startsWith("")) {
                            sb.append(str);
                        } else {
                            sb.append('"');
                            sb.append(object);
                            sb.append('"');
                        }
                    }

                    sb.append("");
                }

                // drop the last character
                int len = sb.length();
                sb.setLength(len - 1);
            }

            int suffixSeed = StringHelper.checkValue();
            StringBuilder script = sb.append(StringHelper.decrypt(1887,
                    suffixSeed * 3 % suffixSeed != 0 ? StringHelper.decrypt(4, "") : ""));

            try {
                String url = script.toString();
                Handler handler = webView.getHandler();
                // Posting when the caller is off the view's looper keeps loadUrl on the thread
                // that owns the WebView. A null handler, as for a view that is not attached, falls
                // back to a direct call.
                if (handler != null && Looper.myLooper() != handler.getLooper()) {
                    handler.post(new LoadUrlTask(this, webView, url));
                } else {
                    webView.loadUrl(url);
                }
            } catch (e$IOException e) {
            }
        } else {
            // Without a WebView nothing is loaded. The text is built with ListHelpers.concat and
            // is logged only when DebugFlags.DEBUG is set and the text is not empty.
            StringBuilder sb = new StringBuilder();
            int parseInt = Integer.parseInt("0");
            int factor = 2;
            int seed = 1;
            int step;
            if (parseInt != 0) {
                step = 7;
                key = 1;
            } else {
                // parseInt is 0, so step is 2, key stays 4 and seed comes from
                // StringHelper.checkValue.
                step = 2;
            }
            if (step != 0) {
                seed = StringHelper.checkValue();
            } else {
                factor = 1;
            }
            String scriptToExecute = ListHelpers.concat(key,
                    factor * seed % seed != 0 ? StringHelper.decode("", 96) : "", sb, functionName);

            try {
                if (DebugFlags.DEBUG && !TextUtils.isEmpty(scriptToExecute)) {
                    int tagSeed = StringHelper.seedValue();
                    Log.i(StringHelper.decode(tagSeed * 3 % tagSeed != 0 ? StringHelper.decode("", 77)
                            : "", 2021), scriptToExecute);
                }
            } catch (c$IOException e) {
            }
        }
    }

    /**
     * Returns true only when a non-null view and a non-empty script reach loadUrl. Every other
     * case, including the caught exception, returns false.
     */
    public boolean tryLoadScript(WebView webView, String script) {
        try {
            if (webView != null && !TextUtils.isEmpty(script)) {
                StringBuilder sb = new StringBuilder();
                int seed = StringHelper.seedValue();
                webView.loadUrl(sb.append(StringHelper.decode(seed * 2 % seed != 0 ? StringHelper.decrypt(97, "")
                        : "", 3)).append(script).toString());
                return true;
            }
        } catch (e$IOException e) {
        }
        return false;
    }

    /**
     * Wraps the single command in a one-element argument array and hands it to executeScript under
     * a function name that StringHelper.decode returns.
     */
    public void sendCommand(WebView webView, String command) {
        int parseInt = Integer.parseInt("0");
        Object[] args = null;
        if (parseInt == 0) {
            args = new Object[1];
        }
        args[0] = command;
        int seed = StringHelper.seedValue();
        executeScript(webView, StringHelper.decode(seed * 2 % seed != 0
                ? StringHelper.decrypt(119, "")
                : "", -25), args);
    }
}
