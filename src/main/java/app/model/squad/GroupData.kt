package app.model.squad

class GroupData (
    var items: List<WeightedItem> = emptyList(),
    var extras: List<Dimensions> = emptyList()
)
