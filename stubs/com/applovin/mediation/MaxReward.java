/* Stand-in for AppLovin MAX's MaxReward (not served by Maven Central): the reward onUserRewarded grants. */
package com.applovin.mediation;

public interface MaxReward {
}
