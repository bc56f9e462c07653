/*
 * Three list orderings, with rating first at ordinal 0.
 */
package app.filters

enum class SortOrder { rating, date, duplicates }
