/*
 * Stand-in for AppLovin MAX's MaxRewardedAd (not served by Maven Central): one per ad unit; loadAd makes it
 * ready and reports it loaded; showAd shows nothing and reports it displayed, the video started and
 * completed, the reward granted (onUserRewarded), then the ad hidden.
 */
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {

    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();

    private final String adUnitId;
    private MaxRewardedAdListener listener;
    private boolean ready;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        MaxRewardedAd ad = INSTANCES.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd(adUnitId);
            INSTANCES.put(adUnitId, ad);
        }
        return ad;
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    /**
     * Never fails, unlike the SDK, which can call onAdLoadFailed instead.
     */
    public void loadAd() {
        LocalAd.post(() -> {
            ready = true;
            if (listener != null) listener.onAdLoaded(new LocalAd(adUnitId, MaxAdFormat.REWARDED));
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (!ready) return;
        ready = false;
        LocalAd ad = new LocalAd(adUnitId, MaxAdFormat.REWARDED);
        LocalAd.post(() -> {
            if (listener == null) return;
            listener.onAdDisplayed(ad);
            listener.onRewardedVideoStarted(ad);
            listener.onRewardedVideoCompleted(ad);
            // The reward is the ad object itself and has no label or amount, unlike the SDK's
            // MaxReward with getLabel and getAmount.
            listener.onUserRewarded(ad, ad);
            listener.onAdHidden(ad);
        });
    }
}
