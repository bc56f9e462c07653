/*
 * Builds fresh Offer objects from the store's current DOTD and POTD on every read, pairing each
 * reward with a key made of the challenge index and the reward's position.
 */
package app.card.search

import app.reward.Reward

/**
 * Today's DOTD and POTD as the main menu's tiles show them: the draft tile the DOTD's first reward (daily),
 * the free-pack tile the POTD's, one of the week's seven (weekly). Both change with the day, when the
 * covers' countdown ends.
 */
class Offers(private val store: PotdStore) {

    /** Today's DOTD. */
    val daily: Offer get() = Offer(store.currentDotd.index, store.currentDotd.banners)

    /** Today's POTD. */
    val weekly: Offer get() = Offer(store.currentPotd.currentIndex, store.currentPotd.banners)

    /** A day's challenge: its rewards, in order, as the covers show them. */
    class Offer(id: Int, rewards: List<Reward>) {
        // Keys look like "4/1" for the second reward of challenge 4, so a new day's rewards get
        // new keys.
        val items: List<Item> = rewards.mapIndexed { index, reward -> Item("$id/$index", reward) }
    }

    /** One reward of a day's challenge; its key changes with the challenge. */
    class Item(private val key: String, val reward: Reward) {
        fun key(): String = key
    }
}
