/*
 * Pairs a list of SquadEntry items with a TutorialDismissAction list, both empty by default.
 */
package app.model.squad

class Lineup (
    var entries: List<SquadEntry> = emptyList(),
    var actions: List<TutorialDismissAction> = emptyList()
)
