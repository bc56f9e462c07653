/*
 * Filter kinds with none first, so none has ordinal 0.
 */
package app.filters

enum class FilterType { none, position, rating, nation, league, club }
