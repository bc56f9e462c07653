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

    /** The achievements screen's names for it: the achievement, its title and text, its rewards. */
    val type: Album.Rarity get() = rarity
    val title: String get() = code
    val description: String get() = label
    val reward: List<Reward> get() = items

    /** The badge of a reached achievement, and the index of the greyed badge of one not reached yet. */
    fun badgeImage(): Int = keyHash()
    val badgeIndex: Int get() = rarity.ordinal

    fun keyHash(): Int = ResourceUtils.getResourceId(
        StringHelper.decrypt("", -58) + rarity.name.lowercase(Locale.getDefault())
    )
}
