/*
 * Stand-in for AppLovin MAX's MaxInterstitialAd (not served by Maven Central): loadAd makes it ready and
 * reports it loaded; showAd shows nothing and reports it displayed, then hidden.
 */
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {

    private final String adUnitId;
    private MaxAdListener listener;
    private boolean ready;

    /**
     * The activity is ignored, though the SDK shows the ad over it.
     */
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /**
     * Never fails, unlike the SDK, which can call onAdLoadFailed instead.
     */
    public void loadAd() {
        LocalAd.post(() -> {
            ready = true;
            if (listener != null) listener.onAdLoaded(new LocalAd(adUnitId, MaxAdFormat.INTERSTITIAL));
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (!ready) return;
        ready = false;
        LocalAd ad = new LocalAd(adUnitId, MaxAdFormat.INTERSTITIAL);
        LocalAd.post(() -> {
            if (listener == null) return;
            listener.onAdDisplayed(ad);
            listener.onAdHidden(ad);
        });
    }
}
