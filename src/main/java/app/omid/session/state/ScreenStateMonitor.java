/*
 * Tracks one interactive flag for the device and reacts to three system broadcast actions that
 * registerReceiver subscribes to. The receiver maps the first action to setInteractive(true), the
 * second to setInteractive(false), and the third to false only when the keyguard does not restrict
 * input. setInteractive acts only on a real change and only once started is true. It then pushes
 * the new state into every session's WebView through notifySessions and WebBridge, and either
 * flushes the shared EventWriter or cancels its scheduled task. The context field must be set
 * before registerReceiver is called.
 */
package app.omid.session.state;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.webkit.WebView;

import ads.session.core.AdSession;

import app.ui.packopener.StringHelper;

import task.runner.EventWriter;

import webview.session.AdSessionPublisher;

import com.iab.omid.library.inmobi.b.b$ArrayOutOfBoundsException;
import com.iab.omid.library.inmobi.b.e$ArrayOutOfBoundsException;
import com.iab.omid.library.inmobi.publisher.AdSessionStatePublisher$ArrayOutOfBoundsException;

/**
 * ScreenStateMonitor listens for system broadcasts about the device's screen
 * and lock state.
 * <p>
 * On a change it updates its state, notifies the active sessions via
 * JavaScript callbacks and, when a listener is set, flushes or stops the
 * event writer.
 * Singleton pattern: use the static instance.
 * <p>
 * Usage:
 * - registerReceiver() to start listening.
 */
public class ScreenStateMonitor {
    public static ScreenStateMonitor instance;
    /**
     * Used only to register the receiver; it must be non-null before registerReceiver runs, or
     * that call throws a NullPointerException.
     */
    public Context context;
    /**
     * Gate for side effects: while false, setInteractive still records the new state but neither
     * notifies sessions nor touches the EventWriter.
     */
    public boolean started;
    /**
     * setInteractive casts this to SessionManager, so any other implementation would throw
     * ClassCastException once a state change arrives.
     */
    public StateListener listener;
    public BroadcastReceiver receiver;
    /**
     * Starts as false, so a first change to false counts as no change and sends nothing.
     */
    public boolean interactive;

    public interface StateListener {
    }

    static {
        try {
            instance = new ScreenStateMonitor();
        } catch (b$ArrayOutOfBoundsException unused) {
        }
    }

    /**
     * For example, going from true to false sends the non-interactive state to each session and
     * then calls flush on EventWriter; going from false to true sends the other state and cancels
     * the EventWriter's pending task.
     */
    public final void setInteractive(boolean z) {
        // Equal values return at once, so repeated broadcasts of the same state do not notify
        // anything twice.
        if (this.interactive != z) {
            this.interactive = z;
            if (this.started) {
                // Sessions receive the new state before the EventWriter reacts.
                notifySessions();
                StateListener listener = this.listener;
                if (listener != null) {
                    // True when the new state is non-interactive; this picks flush over cancel
                    // below.
                    boolean z2 = false;
                    try {
                        if (!this.interactive) {
                            z2 = true;
                        }
                    } catch (b$ArrayOutOfBoundsException unused) {
                    }
                    SessionManager sessionManager = (SessionManager) listener;
                    try {
                        if (z2) {
                            EventWriter.instance.flush();
                        } else {
                            // Interactive: removes the scheduled task from EventWriter's handler
                            // and drops the handler; when the handler is already null nothing
                            // happens, so repeated calls do no harm.
                            Handler handler = EventWriter.handler;
                            if (handler != null) {
                                handler.removeCallbacks(EventWriter.scheduledTask);
                                EventWriter.handler = null;
                            }
                        }
                    } catch (e$ArrayOutOfBoundsException unused) {
                    }
                }
            }
        }
    }

    /**
     * The same three action strings are produced by StringHelper both for the filter and for the
     * comparisons in onReceive, so the two sets must stay in step or matching intents are never
     * handled.
     */
    public final void registerReceiver() {
        BroadcastReceiver screenReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A null intent carries no action, so it is ignored.
                if (intent == null) {
                    return;
                }
                int randomOneToSeventyFive = StringHelper.randomOneToSeventyFive();
                String action;
                if ((randomOneToSeventyFive * 3) % randomOneToSeventyFive == 0) {
                    action = "";
                } else {
                    action = StringHelper.xorDecode(56, "");
                }
                if ((Integer.parseInt("0") == 0 ? StringHelper.xorTransform(action, -36) : action).equals(intent.getAction())) {
                    ScreenStateMonitor monitor = ScreenStateMonitor.this;
                    try {
                        // First action marks the screen interactive; the return skips the
                        // remaining comparisons.
                        monitor.setInteractive(true);
                    } catch (b$ArrayOutOfBoundsException unused) {
                    }
                    return;
                }
                int randomOneToSeventyFive2 = StringHelper.randomOneToSeventyFive();
                String action2;
                if ((randomOneToSeventyFive2 * 2) % randomOneToSeventyFive2 == 0) {
                    action2 = "";
                } else {
                    action2 = StringHelper.xorDecode(33, "");
                }
                if ((Integer.parseInt("0") == 0 ? StringHelper.xorTransform(action2, 59) : action2).equals(intent.getAction())) {
                    ScreenStateMonitor monitor = ScreenStateMonitor.this;
                    try {
                        // Second action marks the screen non-interactive.
                        monitor.setInteractive(false);
                    } catch (b$ArrayOutOfBoundsException unused) {
                    }
                    return;
                }
                int randomOneToSeventyFive3 = StringHelper.randomOneToSeventyFive();
                String action3;
                if ((randomOneToSeventyFive3 * 2) % randomOneToSeventyFive3 != 0) {
                    action3 = StringHelper.xorDecode(79, "");
                } else {
                    action3 = "";
                }
                if ((Integer.parseInt("0") == 0 ? StringHelper.xorTransform(action3, 875) : action3).equals(intent.getAction())) {
                    int randomOneToSeventyFive4 = StringHelper.randomOneToSeventyFive();
                    // The service name comes from StringHelper and the result is cast to
                    // KeyguardManager; a null service leaves the state unchanged.
                    KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(StringHelper.xorTransform(
                            (randomOneToSeventyFive4 * 4) % randomOneToSeventyFive4 != 0 ? StringHelper.xorTransform("", 81) : "", 28));
                    // inKeyguardRestrictedInputMode is true while the keyguard restricts input;
                    // only when it is false is the screen marked non-interactive, otherwise this
                    // broadcast changes nothing.
                    if (keyguardManager != null && !keyguardManager.inKeyguardRestrictedInputMode()) {
                        ScreenStateMonitor monitor = ScreenStateMonitor.this;
                        try {
                            monitor.setInteractive(false);
                        } catch (b$ArrayOutOfBoundsException unused) {
                        }
                    }
                }
            }
        };
        int parseInt = Integer.parseInt("0");
        ScreenStateMonitor monitor = null;
        int step;
        IntentFilter intentFilter;
        if (parseInt != 0) {
            step = 12;
            intentFilter = null;
        } else {
            // Stored before registration so the call below can read it back through
            // monitor.receiver.
            this.receiver = screenReceiver;
            intentFilter = new IntentFilter();
            step = 8;
        }
        int randomOneToSeventyFive;
        IntentFilter filter;
        if (step != 0) {
            randomOneToSeventyFive = StringHelper.randomOneToSeventyFive();
            filter = intentFilter;
        } else {
            filter = null;
            randomOneToSeventyFive = 1;
        }
        intentFilter.addAction(StringHelper.xorTransform((randomOneToSeventyFive * 3) % randomOneToSeventyFive != 0
                ? StringHelper.xorDecode(107, "") : "", 24));
        int randomOneToSeventyFive2 = StringHelper.randomOneToSeventyFive();
        filter.addAction(StringHelper.xorTransform((randomOneToSeventyFive2 * 2) % randomOneToSeventyFive2 != 0
                ? StringHelper.xorDecode(1, "") : "", -7));
        int randomOneToSeventyFive3 = StringHelper.randomOneToSeventyFive();
        filter.addAction(StringHelper.xorTransform((randomOneToSeventyFive3 * 2) % randomOneToSeventyFive3 != 0
                ? StringHelper.xorTransform("", 12) : "", 4));
        Context targetContext;
        if (Integer.parseInt("0") != 0) {
            targetContext = null;
        } else {
            targetContext = this.context;
            monitor = this;
        }
        // Registers on the stored context; a null context throws NullPointerException here.
        targetContext.registerReceiver(monitor.receiver, filter);
    }

    /**
     * Sends the current state to each session in SessionRegistry whose publisher still has a view.
     * The state string is decoded with key 78 when not interactive and key 5 when interactive. It
     * is then passed as the only argument to WebBridge.invokeScript, on the publisher's WebView,
     * under a command name decoded with key 4.
     */
    public final void notifySessions() {
        // Inverted so z is true in the non-interactive case.
        boolean z = !this.interactive;
        for (AdSession session : SessionRegistry.instance.getSessions()) {
            AdSessionPublisher publisher = session.publisher;
            boolean hasView;
            try {
                // A session counts only while its publisher's view reference yields a non-null
                // view; the caught publisher exception is treated as having no view.
                hasView = publisher.viewReference.get() != null;
            } catch (AdSessionStatePublisher$ArrayOutOfBoundsException unused) {
                hasView = false;
            }
            if (hasView) {
                int key;
                String str;
                if (z) {
                    int randomPositive;
                    if (Integer.parseInt("0") != 0) {
                        key = 1;
                        randomPositive = 1;
                    } else {
                        key = 78;
                        randomPositive = StringHelper.randomPositive();
                    }
                    str = (randomPositive * 4) % randomPositive == 0 ? "" : StringHelper.xorDecode(94, "");
                } else {
                    int randomPositive;
                    if (Integer.parseInt("0") != 0) {
                        key = 1;
                        randomPositive = 1;
                    } else {
                        key = 5;
                        randomPositive = StringHelper.randomPositive();
                    }
                    str = (randomPositive * 2) % randomPositive != 0 ? StringHelper.xorTransform("", 52) : "";
                }
                String stateValue = StringHelper.xorDecode(key, str);
                WebBridge bridge = WebBridge.instance;
                WebView view = publisher.getWebView();
                int randomPositive = StringHelper.randomPositive();
                bridge.invokeScript(view, StringHelper.xorDecode(4,
                        (randomPositive * 2) % randomPositive != 0 ? StringHelper.xorDecode(58, "") : ""), stateValue);
            }
        }
    }
}
