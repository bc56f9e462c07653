/*
 * Four filterable fields, with ordinals 0 to 3 in declared order.
 */
package app.filters

enum class FilterField { position, color, league, club }
