/*
 * Stand-in for AppLovin MAX's banner MaxAdView (not served by Maven Central): an empty view; loadAd
 * reports a loaded ad to the listener; nothing is shown or refreshed.
 */
package com.applovin.mediation.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends RelativeLayout {

    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public MaxAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String unit = attrs == null ? null : attrs.getAttributeValue("http://schemas.applovin.com/android/1.0", "adUnitId");
        this.adUnitId = unit == null ? "" : unit;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /**
     * Never fails, unlike the SDK, which can call onAdLoadFailed instead.
     */
    public void loadAd() {
        MaxAdViewAdListener target = listener;
        if (target != null) {
            LocalAd.post(() -> target.onAdLoaded(new LocalAd(adUnitId, MaxAdFormat.BANNER)));
        }
    }

    /** Nothing to refresh: the stand-in loads only when asked. */
    public void startAutoRefresh() {
    }
}
