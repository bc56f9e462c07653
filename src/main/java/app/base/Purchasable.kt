package app.base

import app.filters.PickType

interface Purchasable {

    val id: String
    val name: String
    val price: Int
    val position: String
    val age: Int
    val overall: Int
    val pace: Int
    var rating: Int
    val stat: PickType
    val isFavorite: Boolean
    val isLocked: Boolean

}
