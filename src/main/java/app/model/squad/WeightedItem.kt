package app.model.squad

class WeightedItem () {
    var name: String = ""
    var weight: Double = 1.0
    var tags: List<Dimensions> = emptyList()
    var enabled: Boolean = false

    constructor(name: String, weight: Number, tags: List<Dimensions>, enabled: Boolean = false) : this() {
        this.name = name
        this.weight = weight.toDouble()
        this.tags = tags
        this.enabled = enabled
    }
}
