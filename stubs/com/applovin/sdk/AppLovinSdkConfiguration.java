/* Stand-in for the AppLovin MAX SDK's configuration (not served by Maven Central): what initializeSdk reports. */
package com.applovin.sdk;

/**
 * Has none of the SDK's getters, such as getCountryCode.
 */
public interface AppLovinSdkConfiguration {
}
