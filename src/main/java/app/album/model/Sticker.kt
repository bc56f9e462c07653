package app.album.model

import app.reward.Reward
import app.ui.packopener.StringHelper
import app.view.ResourceUtils
import java.util.Locale

class Sticker(
    var rarity: Album.Rarity = Album.Rarity.dotd10,
    var count: Int = 1,
    var code: String = "",
    var label: String = "",
    var items: List<Reward> = emptyList()
) {

    fun keyHash(): Int = ResourceUtils.getResourceId(
        StringHelper.decrypt("", -58) + rarity.name.lowercase(Locale.getDefault())
    )
}
