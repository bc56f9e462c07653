/*
 * Ties one ad view to a measurement web view. The constructor picks a publisher by ad type, starts
 * it, adds the session to the shared SessionRegistry list and sends the configuration JSON to the
 * publisher's web view. begin() marks the session started and adds it to the registry's pending
 * list; the first pending session also sets up shared screen-state and volume monitoring, and
 * begin() then sends session, device, partner and app details plus per-vendor verification
 * parameters. end() marks it finished, removes it from both registry lists, tears the shared
 * monitoring down once no session is pending, and destroys and drops the publisher, so
 * dispatchEvent() is refused only after end().
 */
package ads.session.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;

import app.ads.omid.volume.VolumeObserver;
import app.animation.AnimationUtils;
import app.animation.JsonUtils;
import app.omid.session.state.ContextHolder;
import app.omid.session.state.ScreenStateMonitor;
import app.omid.session.state.SessionManager;
import app.omid.session.state.SessionRegistry;
import app.omid.session.state.WebBridge;
import app.ui.packopener.StringHelper;
import com.iab.omid.library.inmobi.adsession.AdSessionContext$Exception;
import com.iab.omid.library.inmobi.adsession.a$Exception;
import com.iab.omid.library.inmobi.b.a$ArrayOutOfBoundsException;
import com.iab.omid.library.inmobi.b.b$ArrayOutOfBoundsException;
import com.iab.omid.library.inmobi.b.d$ArrayOutOfBoundsException;
import com.iab.omid.library.inmobi.b.e$ArrayOutOfBoundsException;
import com.iab.omid.library.inmobi.publisher.AdSessionStatePublisher$ArrayOutOfBoundsException;
import task.runner.EventWriter;
import task.runner.TaskRunner;
import view.ref.ViewRef;
import webview.session.AdSessionPublisher;
import webview.session.WebViewScripts;
import webview.session.WebViewSession;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Represents a single ad verification session associated with an ad view.
 *
 * Manages the session lifecycle (start/end), event dispatching, view obstructions,
 * and holds references to the publisher and configuration.
 */
public class AdSession extends SessionEventListener {
    public boolean stateFlag;
    /**
     * Views registered as obstructions for this session; end() empties this list before marking
     * the session finished.
     */
    public final List<ViewRef> obstructions = new ArrayList<>();
    /**
     * Weak holder for the ad view, so the session does not keep the view alive; read through
     * getAdView().
     */
    public ViewRef adViewRef;
    /**
     * Set once in the constructor and set to null at the end of end(); every event this class
     * sends goes to this publisher's web view.
     */
    public AdSessionPublisher publisher;
    public String sessionId;
    /**
     * Set by begin() and never reset, so a second begin() returns at once.
     */
    public boolean started = false;
    /**
     * Set by end() and never reset; dispatchEvent() throws once it is true, and a second end()
     * returns at once.
     */
    public boolean finished = false;
    public final SessionConfig configuration;
    public final SessionContext context;

    /**
     * Constructs a new session bound to a configuration and context.
     * Creates the publisher for the ad type, registers the session and
     * sends the configuration to the publisher's web view.
     *
     * @param configuration Configuration for the session.
     * @param context Context with partner, type, and verification scripts.
     */
    public AdSession(SessionConfig configuration, SessionContext context) {
        this.configuration = configuration;
        this.context = context;
        // A fresh random UUID per session; begin() sends it to the web view as the session
        // identifier.
        this.sessionId = UUID.randomUUID().toString();
        try
        {
            // The weak reference is built from null here, and this class never assigns another
            // reference to this field.
            ViewRef viewRef = new ViewRef(null);
            adViewRef = viewRef;
        } catch (a$Exception e) {
        }
        WebView webView;
        // HTML ads reuse the web view supplied by the context; other ad types get a publisher
        // built from the verification scripts and content URL instead.
        if (context.type == AdType.HTML) {
            webView = context.webView;
            publisher = new WebViewSession(webView);
        } else {
            List<VerificationScript> verificationScripts = null;
            try {
                // Wraps the context's script list in a read-only view; if the library exception is
                // caught, the publisher receives a null list.
                verificationScripts = Collections.unmodifiableList(context.verificationScripts);
            } catch (AdSessionContext$Exception e) {}

            String contentUrl = context.contentUrl;
            publisher = new WebViewScripts(verificationScripts, contentUrl);
        }

        // The publisher is started before the session is registered and before the configuration
        // is sent, so its web view exists for the send below.
        publisher.start();
        SessionRegistry registry = SessionRegistry.instance;
        try {
            // Adds the session to the registry's full session list; end() removes it from this
            // list again.
            registry.sessions.add(this);
        } catch (a$ArrayOutOfBoundsException e) {}
        AdSessionPublisher publisher = this.publisher;
        try
        {
            WebBridge bridge = WebBridge.instance;
            WebView publisherView = publisher.getWebView();
            // The configuration is serialized once here and sent to the publisher's web view under
            // an event name produced by StringHelper.
            JSONObject json = configuration.toJson();
            int seed = StringHelper.seed();
            bridge.sendEvent(publisherView,
                    StringHelper.xorTransform(seed * 3 % seed != 0
                    ? StringHelper.xorTransform("", 104) : "", 3), json);
        } catch (AdSessionStatePublisher$ArrayOutOfBoundsException e) {}
    }

    /**
     * Dispatches an error or lifecycle event to the publisher's web view.
     *
     * @param eventType The type of event or error.
     * @param message   The message describing the event.
     */
    @Override
    public void dispatchEvent(ErrorType eventType, String message) {
        // Only the finished flag is checked, so events can be dispatched before begin() has run,
        // but never after end().
        if (finished) {
            int seed;
            throw new IllegalStateException(StringHelper.xorDecode(79,
                    (seed = StringHelper.altSeed()) * 2 % seed == 0 ? ""
                    : StringHelper.xorDecode(104, "")));
        }
        int seed = StringHelper.altSeed();
        // The event type and the message are both passed through AnimationUtils checks, each with
        // a label from StringHelper, before anything is sent.
        AnimationUtils.checkFixture(eventType,
                StringHelper.xorDecode(-51,
                seed * 4 % seed == 0 ? ""
                : StringHelper.xorTransform("", 93)));
        int seed2 = StringHelper.altSeed();
        AnimationUtils.checkString(message,
                StringHelper.xorDecode(5,
                seed2 * 5 % seed2 != 0 ? StringHelper.xorTransform("", 28) : ""));
        AdSessionPublisher pub = publisher;
        try
        {
            WebBridge bridge = WebBridge.instance;
            WebView webView = pub.getWebView();
            try {
                int seed3 = StringHelper.altSeed();
                // Sends the event name, the type's toString() text and the message to the
                // publisher's web view; bridge exceptions are caught and ignored.
                bridge.sendEvent(webView,
                        StringHelper.xorDecode(4,
                        seed3 * 2 % seed3 != 0 ? StringHelper.xorDecode(6, "") : ""),
                        eventType.toString(), message);
            } catch (d$ArrayOutOfBoundsException e) {}
        } catch (AdSessionStatePublisher$ArrayOutOfBoundsException e) {}
    }

    /**
     * Ends the session and performs cleanup of resources and bridges.
     * Safe to call multiple times.
     */
    @Override
    public void end() {
        // Returning early keeps a second call from touching the publisher, which is null after the
        // first call.
        if (finished) {
            return;
        }
        WeakReference viewRef = adViewRef;
        String str = "0";
        int intvalue = Integer.parseInt("0");
        String str1 = "";
        String str2;
        int step;
        // Integer.parseInt of "0" yields 0, so the else branch always runs: it clears the view
        // reference, empties the obstruction list and sets step to 6.
        if (intvalue != 0) {
            str2 = "0";
            step = 7;
        } else {
            viewRef.clear();
            try {
                if (!finished) {
                    obstructions.clear();
                }
            } catch (a$Exception e) {}
            str2 = "0";
            step = 6;
        }
        boolean flag = true;
        // With step at 6 this branch runs, so finished becomes true before the web view is told
        // the session ended, and step is reset to 0.
        if (step != 0) {
            finished = true;
            str2 = "0";
            step = 0;
        } else {
            step += 11;
        }
        int step2;
        // str2 is "0" here, so the else branch runs: an end event goes to the publisher's web view
        // and step2 becomes 0 + 6 = 6.
        if (Integer.parseInt(str2) != 0) {
            step2 = step + 7;
            str1 = str2;
        } else {
            AdSessionPublisher pub = publisher;
            try
            {
                WebBridge bridge = WebBridge.instance;
                WebView webView = pub.getWebView();
                try {
                    int seed = StringHelper.seed();
                    bridge.sendEvent(webView,
                            StringHelper.xorTransform(seed * 5 % seed == 0 ? ""
                            : StringHelper.xorDecode(22, ""), 4));
                } catch (d$ArrayOutOfBoundsException e) {}
            } catch (AdSessionStatePublisher$ArrayOutOfBoundsException e) {}
            step2 = step + 6;
        }
        // step2 is 6, so the registry cleanup always runs and the else branch below is never
        // reached.
        if (step2 != 0) {
            SessionRegistry registry = SessionRegistry.instance;
            // Pending state is read before this session is removed, so the test below can tell
            // whether this call emptied the pending list.
            boolean hadPending = registry.hasPendingSessions();
            int step3;
            ArrayList<AdSession> list;
            if (Integer.parseInt("0") != 0) {
                step3 = 14;
                list = null;
            } else {
                list = registry.sessions;
                flag = hadPending;
                step3 = 2;
            }
            if (step3 != 0) {
                // step3 is 2 at this point, so the session is always removed from the full session
                // list as well as from the pending list.
                list.remove(this);
            }
            registry.pendingSessions.remove(this);
            // Shared monitoring is torn down only when the pending list goes from non-empty to
            // empty, mirroring begin(), which sets it up when the list goes from empty to
            // non-empty.
            if (flag && !registry.hasPendingSessions())
            {
                SessionManager mgr = SessionManager.getInstance();

                try
                {
                    EventWriter writer = EventWriter.instance;
                    Handler handler = EventWriter.handler;

                    // Cancels any scheduled flush and drops the handler, so no flush posted by an
                    // earlier session runs after teardown.
                    if (handler != null)
                    {
                        handler.removeCallbacks(EventWriter.flushRunnable);
                        EventWriter.handler = null;
                    }
                    if (Integer.parseInt("0") == 0) {
                        writer.pending.clear();
                    }
                    // Queued writes are cleared first, then a TaskRunner for the writer is posted
                    // to the main handler.
                    EventWriter.mainHandler.post(new TaskRunner(writer));

                    ScreenStateMonitor sMonitor = ScreenStateMonitor.instance;
                    Context context = sMonitor.context;

                    // The receiver is unregistered only if both a context and a receiver are
                    // present, and the field is nulled so a later begin() can register a new one.
                    if (context != null)
                    {
                        BroadcastReceiver receiver = sMonitor.receiver;
                        if (receiver != null) {
                            context.unregisterReceiver(receiver);
                            sMonitor.receiver = null;
                        }
                    }
                    int step4;
                    if (Integer.parseInt("0") != 0) {
                        step4 = 15;
                    } else {
                        // Resets the monitor's started and interactive flags and drops its
                        // listener, leaving it as begin() expects to find it for the next first
                        // session.
                        sMonitor.started = false;
                        step4 = 5;
                    }
                    if (step4 != 0) {
                        sMonitor.interactive = false;
                    }
                    sMonitor.listener = null;
                    VolumeObserver observer = mgr.displayProvider;

                    try
                    {
                        // Stops volume change callbacks for the content observer that begin()
                        // registers under Settings.System.CONTENT_URI.
                        observer.context.getContentResolver().unregisterContentObserver(observer);
                    } catch (com.iab.omid.library.inmobi.a.d$ArrayOutOfBoundsException e) {}

                } catch (e$ArrayOutOfBoundsException m) {}

            }
        } else {
            str = str1;
        }

        // str is still "0" on this path, so the publisher is always destroyed before the field is
        // cleared.
        if (Integer.parseInt(str) == 0)
        {
            publisher.destroy();
        }

        publisher = null;
    }

    /**
     * Begins the session by sending the session, device, partner and app
     * details together with the verification parameters to the web view.
     */
    @Override
    public void begin() {

        // begin() runs its body only once per session, and started is set before any registry or
        // monitor work.
        if (started) return;

        String bridgeCOntext;
        SessionRegistry registry;
        int intval;
        AdSession thisSession;
        // parseInt of "0" is 0, so the else branch runs: started becomes true and intval is set to
        // 10, which selects the registry branch below.
        if (Integer.parseInt("0") != 0) {
            bridgeCOntext = "0";
            registry = null;
            intval = 12;
            thisSession = null;
        } else {
            started = true;
            registry = SessionRegistry.instance;
            bridgeCOntext = "0";
            thisSession = this;
            intval = 10;
        }
        float opacity = 1.0F;
        float managerOpacity;
        int step;
        if (intval != 0) {
            // Read before the session is added, so flag is false only when this session is the
            // first pending one.
            boolean flag = registry.hasPendingSessions();
            ArrayList<AdSession> list;
            if (Integer.parseInt("0") != 0) {
                flag = true;
                list = null;
            } else {
                list = registry.pendingSessions;
            }

            list.add(thisSession);
            // Only the first pending session sets up the shared screen and volume monitoring;
            // later sessions reuse it until end() removes the last one.
            if (!flag) {
                SessionManager mgr = SessionManager.getInstance();
                ScreenStateMonitor sMonitor = ScreenStateMonitor.instance;

                try {
                    // The SessionManager becomes the screen monitor's listener before the receiver
                    // is registered and the sessions are notified.
                    sMonitor.listener = mgr;
                } catch (b$ArrayOutOfBoundsException e) {
                }
                ScreenStateMonitor sMonitor0 = ScreenStateMonitor.instance;
                try {
                    sMonitor0.registerReceiver();
                    sMonitor0.started = true;
                    sMonitor0.notifySessions();
                } catch (b$ArrayOutOfBoundsException e) {
                }
                ScreenStateMonitor sMonitor1 = ScreenStateMonitor.instance;
                int notInteractive;

                try {
                    // A thrown library exception is treated as interactive, so no flush happens in
                    // that case.
                    if (!sMonitor1.interactive) {
                        notInteractive = 1;
                    } else {
                        notInteractive = 0;
                    }
                } catch (b$ArrayOutOfBoundsException e) {
                    notInteractive = 0;
                }
                // When the screen is reported as not interactive, pending events are flushed right
                // away through the EventWriter.
                if (notInteractive != 0) {
                    EventWriter.instance.flush();
                }
                VolumeObserver observer = mgr.displayProvider;

                int volumeStep;
                if (Integer.parseInt("0") != 0) {
                    volumeStep = 6;
                } else {
                    // The current volume is stored on the observer before the change notification,
                    // so the first notification reports the present level.
                    observer.volume = observer.getVolumeLevel();
                    volumeStep = 12;
                }

                Context context;
                if (volumeStep != 0) {
                    observer.notifyVolumeChanged();
                    context = observer.context;
                } else {
                    context = null;
                }

                // Registers for changes to all system settings, descendants included; end()
                // unregisters the same observer.
                context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, observer);
            }
            // Opacity is taken from the SessionManager after monitoring is set up; step becomes 0
            // and bridgeCOntext stays "0".
            managerOpacity = SessionManager.getInstance().opacity;
            bridgeCOntext = "0";
            step = 0;
        } else {
            step = intval + 4;
            managerOpacity = 1.0F;
        }

        int step2;
        AdSessionPublisher currentPublisher;
        if (Integer.parseInt(bridgeCOntext) != 0) {
            step2 = step + 15;
            currentPublisher = null;
        } else {
            currentPublisher = publisher;
            // step2 is 0 + 9 = 9, so the publisher always gets the manager's opacity before any
            // details are sent.
            step2 = step + 9;
            opacity = managerOpacity;
        }
        AdSession thisSession0;
        if (step2 != 0) {
            currentPublisher.setOpacity(opacity);
            thisSession0 = this;
        } else {
            thisSession0 = null;
        }
        // thisSession0 is this on the path taken, so pub is the session's own publisher.
        AdSessionPublisher pub = thisSession0.publisher;
        SessionContext sContext = this.context;
        String sessionId = this.sessionId;

        // Session details
        int step3;
        // sessionObject and deviceInfo end up as the same JSONObject, so every value put into
        // either one goes into the single top-level details object.
        JSONObject sessionObject;
        if (Integer.parseInt("0") != 0) {
            step3 = 13;
            sessionId = null;
            sessionObject = null;
        } else {
            sessionObject = new JSONObject();
            step3 = 15;
        }
        int seed;
        JSONObject deviceInfo;
        if (step3 != 0) {
            seed = StringHelper.seed();
            deviceInfo = sessionObject;
        } else {
            seed = 1;
            deviceInfo = null;
        }
        String featVal;
        if (seed * 4 % seed != 0) {
            featVal = StringHelper.xorTransform("", 102);
        } else {
            featVal = "";
        }
        int step4;
        if (Integer.parseInt("0") != 0) {
            step4 = 15;
        } else {
            featVal = StringHelper.xorTransform(featVal, 4);
            step4 = 10;
        }
        int seed2;
        int modulus;
        int factor;
        if (step4 != 0) {
            seed2 = StringHelper.seed();
            modulus = seed2;
            factor = 2;
        } else {
            seed2 = 1;
            modulus = 1;
            factor = 1;
        }
        // Adds one key/value pair built by StringHelper transforms, then the context's ad type
        // under its own key.
        JsonUtils.putValue(sessionObject, featVal,
                StringHelper.xorTransform(seed2 * factor % modulus == 0 ? "" : StringHelper.xorTransform("", 23), 83));
        int seed3 = StringHelper.seed();
        JsonUtils.putValue(deviceInfo,
                StringHelper.xorTransform(seed3 * 3 % seed3 == 0 ? ""
                : StringHelper.xorTransform("", 52), 67), sContext.type);

        // Device details
        int seed4 = StringHelper.seed();
        String deviceKey = StringHelper.xorTransform(seed4 * 4 % seed4 == 0 ? ""
                : StringHelper.xorDecode(61, ""), 108);
        // device and partner point at the same object, so the model string, SDK level and SDK name
        // below all land in one nested device object.
        JSONObject device = new JSONObject();
        int step5;
        JSONObject partner;
        int keyOffset;
        if (Integer.parseInt("0") != 0) {
            step5 = 15;
            partner = null;
            keyOffset = 0;
        } else {
            keyOffset = -58;
            partner = device;
            step5 = 8;
        }
        int seed5;
        if (step5 != 0) {
            keyOffset -= 5;
            seed5 = StringHelper.altSeed();
        } else {
            keyOffset = 1;
            seed5 = 1;
        }
        String deviceNameKey = StringHelper.xorDecode(keyOffset,
                seed5 * 4 % seed5 != 0
                ? StringHelper.xorTransform("", 85) : "");
        StringBuilder builder = new StringBuilder();
        int seed6;
        if (Integer.parseInt("0") != 0) {
            seed6 = 1;
        } else {
            // The device name is Build.MANUFACTURER, a separator from StringHelper, then
            // Build.MODEL, joined in a single builder.
            builder.append(Build.MANUFACTURER);
            seed6 = StringHelper.seed();
        }
        String separator;
        if (seed6 * 5 % seed6 == 0) {
            separator = "";
        } else {
            separator = StringHelper.xorDecode(86, "");
        }
        JsonUtils.putValue(device, deviceNameKey,
                builder.append(Integer.parseInt("0") == 0 ? StringHelper.xorTransform(separator, 989) : separator)
                .append(Build.MODEL).toString());
        int seed7 = StringHelper.altSeed();
        String sdkVersionKey = StringHelper.xorDecode(75, seed7 * 3 % seed7 != 0 ? StringHelper.xorTransform("", 83) : "");
        String buildversion = null;
        try {
            // The platform API level is stored as a decimal string; if the library exception is
            // caught, the value put is null.
            buildversion = Integer.toString(Build.VERSION.SDK_INT);
        } catch (com.iab.omid.library.inmobi.d.a$ArrayOutOfBoundsException e) {
        }
        JsonUtils.putValue(partner, sdkVersionKey, buildversion);
        int seed8 = StringHelper.altSeed();
        String sdkName = StringHelper.xorDecode(3, seed8 * 2 % seed8 != 0 ? StringHelper.xorTransform("", 56) : "");
        int valueOffset;
        int seed9;
        if (Integer.parseInt("0") != 0) {
            valueOffset = 1;
            seed9 = 1;
        } else {
            valueOffset = 2805;
            seed9 = StringHelper.altSeed();
        }
        JsonUtils.putValue(partner, sdkName,
                StringHelper.xorDecode(valueOffset, seed9 * 3 % seed9 == 0 ? "" : StringHelper.xorTransform("", 77)));
        // The finished device object is nested under deviceKey in the top-level details.
        JsonUtils.putValue(deviceInfo, deviceKey, partner);

        // Supported values
        JSONArray clientArray;
        int step6;
        if (Integer.parseInt("0") != 0) {
            clientArray = null;
            step6 = 12;
        } else {
            // clientArray and clientArrayList are the same array, so both StringHelper values
            // below go into one two-element array that is then put into the details.
            clientArray = new JSONArray();
            step6 = 6;
        }
        int seed10;
        JSONArray clientArrayList;
        if (step6 != 0) {
            seed10 = StringHelper.seed();
            clientArrayList = clientArray;
        } else {
            seed10 = 1;
            clientArrayList = null;
        }
        clientArray.put(StringHelper.xorTransform(seed10 * 5 % seed10 == 0 ? ""
                : StringHelper.xorTransform("", 61), -58));
        int seed11 = StringHelper.seed();
        clientArrayList.put(StringHelper.xorTransform(seed11 * 4 % seed11 != 0 ? StringHelper.xorDecode(64, "")
                : "", 231));
        int seed12 = StringHelper.seed();
        JsonUtils.putValue(deviceInfo,
                StringHelper.xorTransform(seed12 * 3 % seed12 == 0 ? ""
                : StringHelper.xorTransform("", 94), 72), clientArrayList);

        // Partner details
        int step7;
        JSONObject sdkOmid;
        if (Integer.parseInt("0") != 0) {
            step7 = 14;
            sdkOmid = null;
        } else {
            // sdkOmid and partnerObject are the same object, holding the partner's name and
            // version from the session context.
            sdkOmid = new JSONObject();
            step7 = 11;
        }
        int seed13;
        JSONObject partnerObject;
        if (step7 != 0) {
            seed13 = StringHelper.seed();
            partnerObject = sdkOmid;
        } else {
            seed13 = 1;
            partnerObject = null;
        }
        String partnerNameKey;
        if (seed13 * 3 % seed13 == 0) {
            partnerNameKey = "";
        } else {
            partnerNameKey = StringHelper.xorTransform("", 110);
        }
        JsonUtils.putValue(sdkOmid, Integer.parseInt("0") == 0 ? StringHelper.xorTransform(partnerNameKey, 64) : partnerNameKey,
                sContext.partner.name);
        int seed14 = StringHelper.seed();
        JsonUtils.putValue(partnerObject,
                StringHelper.xorTransform(seed14 * 5 % seed14 != 0 ? StringHelper.xorTransform("", 115) : "", 45),
                sContext.partner.version);
        int seed15 = StringHelper.seed();
        String partnerKey = seed15 * 4 % seed15 == 0 ? ""
                : StringHelper.xorTransform("", 44);
        int appFactor = 5;
        JsonUtils.putValue(deviceInfo, StringHelper.xorTransform(partnerKey, 5), partnerObject);

        // App details
        int step8;
        JSONObject appContextObj;
        if (Integer.parseInt("0") != 0) {
            step8 = 8;
            appContextObj = null;
        } else {
            // appContextObj and feature are the same object; it gets one StringHelper key/value
            // pair and then the application package name.
            appContextObj = new JSONObject();
            step8 = 4;
        }
        int seed16;
        JSONObject feature;
        if (step8 != 0) {
            seed16 = StringHelper.seed();
            feature = appContextObj;
        } else {
            seed16 = 1;
            feature = null;
        }
        String appKey;
        if (seed16 * 5 % seed16 == 0) {
            appKey = "";
        } else {
            appKey = StringHelper.xorTransform("", 7);
        }
        int step9;
        if (Integer.parseInt("0") != 0) {
            step9 = 9;
        } else {
            appKey = StringHelper.xorTransform(appKey, 2);
            step9 = 10;
        }
        int seed17;
        int appModulus;
        if (step9 != 0) {
            seed17 = StringHelper.seed();
            appModulus = seed17;
        } else {
            appFactor = 1;
            seed17 = 1;
            appModulus = 1;
        }
        String appValue;
        if (seed17 * appFactor % appModulus == 0) {
            appValue = "";
        } else {
            appValue = StringHelper.xorDecode(74,
                    "");
        }
        int step10;
        if (Integer.parseInt("0") != 0) {
            step10 = 10;
        } else {
            appValue = StringHelper.xorTransform(appValue, 3);
            step10 = 15;
        }
        Context countryContext;
        if (step10 != 0) {
            JsonUtils.putValue(appContextObj, appKey, appValue);
            // The package name comes from the application context of the process-wide
            // ContextHolder, not from the publisher's web view.
            countryContext = ContextHolder.instance.context;
        } else {
            countryContext = null;
        }
        String pkgname = countryContext.getApplicationContext().getPackageName();
        int seed18 = StringHelper.seed();
        JsonUtils.putValue(feature,
                StringHelper.xorTransform(seed18 * 3 % seed18 != 0 ? StringHelper.xorTransform("", 123) : "", 25), pkgname);
        int seed19 = StringHelper.seed();
        JsonUtils.putValue(deviceInfo,
                StringHelper.xorTransform(seed19 * 3 % seed19 == 0 ? ""
                : StringHelper.xorTransform("", 35),
                3025), feature);
        // Custom reference data is added only when the session context supplies it; otherwise that
        // key is absent from the details.
        if (sContext.customReferenceData != null) {
            int seed20 = StringHelper.seed();
            JsonUtils.putValue(deviceInfo,
                    StringHelper.xorTransform(seed20 * 4 % seed20 != 0
                    ? StringHelper.xorTransform("", 48)
                    : "", 42), sContext.customReferenceData);
        }

        // Verification parameters keyed by vendor
        JSONObject session = new JSONObject();
        List list = null;

        // If reading the verification scripts throws, list stays null.
        try {
            list = Collections.unmodifiableList(sContext.verificationScripts);
        } catch (AdSessionContext$Exception e) {
        }
        // Each script contributes its verification parameters under its vendor key, building a
        // second object that is sent next to the details.
        for (VerificationScript vScript : (List<VerificationScript>) list) {
            JsonUtils.putValue(session, vScript.vendorKey, vScript.verificationParameters);
        }
        WebBridge webBridge = WebBridge.instance;
        // The event carries the session id, the combined details object and the per-vendor
        // parameters to the publisher's web view.
        WebView pubWebview = pub.getWebView();
        int seed21 = StringHelper.seed();
        webBridge.sendEvent(pubWebview, StringHelper.xorTransform(seed21 * 2 % seed21 == 0 ? "" : StringHelper.xorDecode(111, ""), 85),
                sessionId, deviceInfo, session);
    }

    /**
     * Returns the view to which this session is mapped. Returns {@code null} if the view was garbage collected
     */
    public View getAdView() {
        // Returns the referent of the weak view reference, which is null once the view is
        // collected; a caught library exception also yields null.
        WeakReference weakReference = adViewRef;
        try {
            return (View) weakReference.get();
        } catch (a$Exception e) {
            return null;
        }
    }

    /**
     * Indicates whether this {@link AdSession} has been started and not ended yet
     */
    public boolean isRunning() {
        boolean flag = false;
        try {
            // Running means begin() has set started and end() has not yet set finished, so a
            // session that was never begun is not running.
            if (started && !finished)
                flag = true;
        } catch (a$Exception e) {
            return flag;
        }
        return flag;
    }
}
