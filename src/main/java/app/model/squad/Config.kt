/*
 * Holds a title, a TutorialDismissAction list, a count and an enabled flag, all mutable and all
 * with empty defaults.
 */
package app.model.squad

class Config (
    var title: String = "",
    var actions: List<TutorialDismissAction> = emptyList(),
    var count: Int = 0,
    var enabled: Boolean = false
)
