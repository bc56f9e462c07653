/* Stand-in for AppLovin MAX's MaxAdViewAdListener (not served by Maven Central). */
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
