/* Stand-in for AppLovin MAX's MaxAd (not served by Maven Central): the ad a callback is about. */
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();

    MaxAdFormat getFormat();

    String getNetworkName();
}
