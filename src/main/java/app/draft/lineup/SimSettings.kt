/*
 * Bundles five integer lists, an on/off flag, a side taken from PlayerPickFragment and three
 * string lists into one immutable value.
 */
package app.draft.lineup

import app.auth.fragment.PlayerPickFragment

/**
 * Every parameter has a default, so SimSettings() gives a disabled, left-side value with all lists
 * empty.
 */
class SimSettings(
    val primaryInts: List<Int> = emptyList(),
    val secondaryInts: List<Int> = emptyList(),
    val tertiaryInts: List<Int> = emptyList(),
    val quaternaryInts: List<Int> = emptyList(),
    val quinaryInts: List<Int> = emptyList(),
    val enabled: Boolean = false,
    val side: PlayerPickFragment.Side = PlayerPickFragment.Side.left,
    val labels: List<String> = emptyList(),
    val names: List<String> = emptyList(),
    val tags: List<String> = emptyList(),
)
