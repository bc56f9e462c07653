package app.model.squad

class RankedEntry (
    var title: String = "",
    var labels: List<Dimensions> = emptyList(),
    var rank: Int = 0,
    var active: Boolean = false
)
