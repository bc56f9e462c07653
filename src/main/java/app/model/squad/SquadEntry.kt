/*
 * Holds one named, weighted entry with its TutorialDismissAction list and an enabled flag, all
 * mutable.
 */
package app.model.squad

class SquadEntry () {
    var key: String = ""
    var factor: Double = 1.0
    var actions: List<TutorialDismissAction> = emptyList()
    var enabled: Boolean = false

    /**
     * weight accepts any Number and is stored as a Double, so 3 becomes 3.0.
     */
    constructor(name: String, weight: Number, tags: List<TutorialDismissAction>, enabled: Boolean = false) : this() {
        this.key = name
        this.factor = weight.toDouble()
        this.actions = tags
        this.enabled = enabled
    }
}
