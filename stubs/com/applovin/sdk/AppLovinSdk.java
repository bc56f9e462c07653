/*
 * Stand-in for the AppLovin MAX SDK (not served by Maven Central): a plain stand-in with no network. It keeps
 * the settings it is given and reports itself initialized on the main thread.
 */
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppLovinSdk {

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private static AppLovinSdk instance;

    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();
    private String mediationProvider;

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) instance = new AppLovinSdk();
        return instance;
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    public void initializeSdk(SdkInitializationListener listener) {
        AppLovinSdkConfiguration configuration = new AppLovinSdkConfiguration() {
        };
        Looper main = Looper.getMainLooper();
        // With no main looper, the listener runs at once on the caller's thread, before
        // initializeSdk returns, rather than later on the main thread.
        if (main == null) listener.onSdkInitialized(configuration);
        else new Handler(main).post(() -> listener.onSdkInitialized(configuration));
    }
}
