package app.params

/**
 * The promotions counter: PromotionsRefresher gives it the latest promotion update number and the
 * saved one, and it loads each promotion in between as unread.
 */
class PromotionBadge {
    var updateNumber = 0
    var pendingCount = 0
    var loading = false
    val unreadPromotions: MutableCollection<Int> = mutableListOf()
    var pendingIds: List<Int> = emptyList()

    fun loadPromotion(id: Int) {
        unreadPromotions.add(id)
        if (unreadPromotions.containsAll(pendingIds)) {
            pendingCount = updateNumber
            loading = false
        }
    }
}
