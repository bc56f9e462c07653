/*
 * Part of the stand-in for AppLovin MAX (not served by Maven Central): the ad every load gives. It has no
 * content and comes from no network; callbacks about it run on the main thread, as in the SDK.
 */
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxReward;

final class LocalAd implements MaxAd, MaxReward {

    private final String adUnitId;
    private final MaxAdFormat format;

    LocalAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public MaxAdFormat getFormat() {
        return format;
    }

    @Override
    public String getNetworkName() {
        // A fixed name for every ad, where the SDK gives the network that served it.
        return "none (stand-in)";
    }

    static void post(Runnable callback) {
        Looper main = Looper.getMainLooper();
        if (main == null) callback.run();
        else new Handler(main).post(callback);
    }
}
