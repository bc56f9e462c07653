/*
 * An enum with one constant, none, whose ordinal is 0.
 */
package app.filters

enum class Difficulty { none }
