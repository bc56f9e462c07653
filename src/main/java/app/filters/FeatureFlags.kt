/*
 * Process-wide mutable switches: the first three start off and refreshAfterUpgrade starts on.
 */
package app.filters

/** Switches between two ways of the same screen or step. */
object FeatureFlags {
    var useRewardsScreen = false
    var useLiveScreen = false
    var instantUpgrade = false
    var refreshAfterUpgrade = true
}
