/*
 * Two app modes: none, or trading.
 */
package app.filters

enum class AppMode { none, trading }
