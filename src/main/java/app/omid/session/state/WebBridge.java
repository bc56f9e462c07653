/*
 * Builds script URLs from a command name and argument list and loads them into a WebView.
 * fireEvent and invokeScriptWithArg pick a command name through StringHelper and delegate to
 * invokeScript. invokeScript assembles prefix, command, arguments and suffix, then loads the
 * result either on the WebView's handler thread or directly. injectScript skips that assembly and
 * loads a decoded prefix followed by the caller's text on the calling thread. The static instance
 * is the shared copy that ScreenStateMonitor calls.
 */
package app.omid.session.state;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import app.ui.packopener.StringHelper;

import com.iab.omid.library.inmobi.b.d$ArrayOutOfBoundsException;

import org.json.JSONObject;

/**
 * WebBridge allows Android to send actions into a WebView via custom commands.
 * <p>
 * It wraps command names and arguments into script calls and loads them into
 * a WebView, on the view's handler thread when called from another thread.
 * <p>
 * To run a bridge command:
 * - instance.invokeScript(webView, "CMD_NAME", arg1, arg2)
 */
public class WebBridge {

    public static WebBridge instance;
    static {
        try {
            instance = new WebBridge();
        } catch (d$ArrayOutOfBoundsException unused) {
        }
    }

    /**
     * Two command names are used: with a non-null obj, eventName and obj are both passed as
     * arguments; with a null obj, only eventName is passed, so a missing payload never becomes a
     * null argument.
     */
    public void fireEvent(WebView webView, String eventName, JSONObject obj) {
        if (obj != null) {
            int randomOneToSeventyFive = StringHelper.randomOneToSeventyFive();
            String str = "";
            invokeScript(webView, StringHelper.xorTransform((randomOneToSeventyFive * 3) % randomOneToSeventyFive == 0 ? str : StringHelper.xorDecode(51, str), 1683), eventName, obj);
            return;
        }
        int randomOneToSeventyFive2 = StringHelper.randomOneToSeventyFive();
        String str2 = "";
        if ((randomOneToSeventyFive2 * 4) % randomOneToSeventyFive2 != 0) {
            str2 = StringHelper.xorDecode(10, str2);
        }
        invokeScript(webView, StringHelper.xorTransform(str2, 3087), eventName);
    }

    /**
     * For a non-null WebView the script is the decoded prefix, then the command name str, then
     * each argument, then a decoded suffix. Arguments are rendered by type: null becomes two
     * double-quote characters, non-String objects go through StringBuilder.append(Object), and
     * Strings are appended either raw or quoted depending on a startsWith check.
     */
    public void invokeScript(WebView webView, String str, Object... objArr) {
        int randomPositive = 1;
        if (webView != null) {
            // The capacity of 128 only avoids early resizing; longer scripts still grow the
            // builder.
            StringBuilder sb = new StringBuilder(128);
            int parseInt = Integer.parseInt("0");
            int index = 0;
            int step;
            StringBuilder append;
            int key;
            if (parseInt != 0) {
                step = 11;
                append = null;
                key = 0;
            } else {
                append = sb;
                key = 58;
                step = 10;
            }
            int prefixKey;
            if (step != 0) {
                randomPositive = StringHelper.randomPositive();
                // On this path key is 58, so the prefix is decoded with key 83.
                prefixKey = key + 25;
            } else {
                prefixKey = 1;
            }
            String prefix = StringHelper.xorDecode(prefixKey,
                    (randomPositive * 5) % randomPositive != 0 ? StringHelper.xorTransform("", 72) : "");
            int nextStep;
            if (Integer.parseInt("0") != 0) {
                nextStep = 15;
            } else {
                sb.append(prefix);
                append.append(str);
                nextStep = 14;
            }
            if (nextStep != 0) {
                append.append("");
            }
            if (objArr.length > 0) {
                int length = objArr.length;
                for (; index < length; index++) {
                    Object obj = objArr[index];
                    // A null argument becomes an empty quoted string rather than the text null.
                    if (obj == null) {
                        append.append('\"');
                        append.append('\"');
                    } else if (!(obj instanceof String)) {
                        // Non-string values such as a JSONObject or a number are appended in their
                        // toString form.
                        append.append(obj);
                    } else {
                        String obj2 = obj.toString();
                        if (obj2.startsWith("")) {
                            append.append(obj2);
                        } else {
                            append.append('\"');
                            append.append(obj2);
                            append.append('\"');
                        }
                    }
                    append.append("");
                }
                // trims the last appended character
                append.setLength(append.length() - 1);
            }
            int randomPositive2 = StringHelper.randomPositive();
            StringBuilder script = append.append(StringHelper.xorDecode(2079,
                    (randomPositive2 * 3) % randomPositive2 != 0 ? StringHelper.xorTransform("", 76) : ""));
            try {
                String sb3 = script.toString();
                Handler handler = webView.getHandler();
                // Posting happens only when the view has a handler on another looper; a view with
                // no handler, or a call already on its looper, loads at once on the current
                // thread.
                if (handler != null && Looper.myLooper() != handler.getLooper()) {
                    // UrlLoadTask keeps the finished script and calls loadUrl when the handler
                    // runs it.
                    handler.post(new UrlLoadTask(this, webView, sb3));
                } else {
                    webView.loadUrl(sb3);
                }
            } catch (d$ArrayOutOfBoundsException unused) {
            }
            return;
        }
        // With a null WebView nothing is loaded or posted.
        int key;
        if (Integer.parseInt("0") != 0) {
            key = 1;
        } else {
            randomPositive = StringHelper.randomPositive();
            key = 27;
        }
        StringHelper.xorDecode(key,
                (randomPositive * 4) % randomPositive == 0 ? "" : StringHelper.xorDecode(75, ""))
                .concat(String.valueOf(str));
    }

    /**
     * Returns false for a null view or a null or empty str, and true once loadUrl returns. Unlike
     * invokeScript it always loads on the calling thread, with no handler check.
     */
    public boolean injectScript(WebView webView, String str) {
        try {
            if (webView == null || TextUtils.isEmpty(str)) {
                return false;
            }
            int randomPositive = StringHelper.randomPositive();
            String str2 = "";
            if ((randomPositive * 3) % randomPositive != 0) {
                str2 = StringHelper.xorTransform(str2, 75);
            }
            webView.loadUrl(StringHelper.xorDecode(3, str2).concat(String.valueOf(str)));
            return true;
        } catch (d$ArrayOutOfBoundsException unused) {
            return false;
        }
    }

    /**
     * Sends str as the single argument under a command name decoded with key 214.
     */
    public void invokeScriptWithArg(WebView webView, String str) {
        int randomPositive = StringHelper.randomPositive();
        invokeScript(webView, StringHelper.xorDecode(214, (randomPositive * 5) % randomPositive == 0 ? "" : StringHelper.xorTransform("", 108)), str);
    }

}
