/*
 * Three sides: none, left for the user's, right for the opponent's.
 */
package app.filters

enum class Alignment { none, left, right }
