/*
 * An enum with one constant, live, whose ordinal is 0.
 */
package app.filters

enum class PlaybackMode { live }
