/*
 * Loads the local player database once per process and fills the shared PlayerPool from it. The
 * constructor opens the Realm, stores card-set players that are not yet saved, deletes ids queued
 * in preferences, and copies every stored player into PlayerPool. It then restores the saved
 * counts and, unless the previous run crashed, rolls back a pending trade before categorizePlayers
 * builds the group maps and colour lists. saveSelectionState writes the counts back as JSON under
 * the same key the constructor reads them from.
 */
package app.cards

import android.util.Log
import app.dialogs.AppGlobals
import app.model.squad.Player as BundleItem
import app.reward.Reward as RewardItem
import app.player.model.PlayerPick as TokenItem
import app.filters.AppState as AdConfig
import app.filters.AppState
import app.filters.AdPrefKey as StorageKey
import app.base.Attribute
import app.player.model2.PlayerCard as Player
import app.player.model2.RatingUtils as PlayerFactory
import app.ui.packopener.StringHelper as Helpers
import app.view.AppState as PreferenceStore
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.calsato.calsato21.helpers.DatabaseHelperException
import com.calsato.calsato21.realm.PlayerParseException
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.Sort
import java.util.ArrayList
import java.util.LinkedHashMap

class DataLoader {

    init {
        // The flag is set before any work, so a later DataLoader construction skips the whole
        // load, even if this one threw partway through.
        if (!AdConfig.loadStarted) {
            AdConfig.loadStarted = true

            val start = System.currentTimeMillis()

            // Open the local player database
            AppState.realm = Realm.getInstance(
                RealmConfiguration.Builder().name(Helpers.decodeString(35, "")).build()
            )

            // Store players from the card sets that are not in the database yet
            val newPlayers = AppGlobals.cardLibrary().sets
                .flatMap { set -> set.cards.map { PlayerFactory.fromMap(it) } }
                .filter { Player.findFirst(it.id) == null }
            // Only players whose id findFirst cannot find are inserted, so data already stored is
            // never overwritten by card-set data, and an empty result skips the transaction.
            if (newPlayers.isNotEmpty()) {
                AppState.realm.beginTransaction()
                AppState.realm.insertOrUpdate(newPlayers)
                AppState.realm.commitTransaction()
            }

            // Delete the players whose ids were queued for removal
            val itemIds = (Gson().fromJson<Any>(
                PreferenceStore.getString(StorageKey.itemIds),
                object : TypeToken<ArrayList<String>>() {}.type
            ) as? ArrayList<String> ?: ArrayList()).toTypedArray()
            // A missing or non-list preference gives an empty array and nothing is deleted; the
            // key is removed only after the commit, so a failed delete leaves the queue for the
            // next launch.
            if (itemIds.isNotEmpty()) {
                AppState.realm.beginTransaction()
                AppState.realm.where(Player::class.java)
                    .`in`(Helpers.decodeString(1449, ""), itemIds)
                    .findAll()
                    .deleteAllFromRealm()
                AppState.realm.commitTransaction()
                PreferenceStore.remove(StorageKey.itemIds)
            }

            val realm = AppState.realm
            val results = AppState.realm.where(Player::class.java)
                .sort(Helpers.decodeString(1517, ""), Sort.DESCENDING)
                .findAll()
            // copyFromRealm returns unmanaged copies, so the pool holds plain objects that keep
            // the descending sort order of the query.
            PlayerPool.allPlayers = realm.copyFromRealm(results).toMutableList()

            Log.i(
                Helpers.decodeString(92, ""),
                "${PlayerPool.allPlayers.size}${Helpers.decodeString(55, "")}${System.currentTimeMillis() - start} ${PlayerPool.allPlayers[0].name}"
            )

            // Reads the map that saveSelectionState writes, wrapping each Int in an Attribute; a
            // missing value gives an empty map.
            val savedCounts = Gson().fromJson<Map<String, Int>>(
                PreferenceStore.getString(StorageKey.ids),
                object : TypeToken<Map<String, Int>>() {}.type
            ) ?: emptyMap()
            val counts = savedCounts.mapValues { Attribute(it.value) }.toMutableMap()
            try {
                PlayerPool.allCardsByName = counts
            } catch (e: DatabaseHelperException) {
            }

            // After a crash the pending trade is discarded without being reversed; otherwise it is
            // undone below.
            if (FirebaseCrashlytics.getInstance().didCrashOnPreviousExecution()) {
                PreferenceStore.remove(StorageKey.tradingUnfinishedTrade)
            } else {
                // Roll back a trade that was left unfinished
                val trade = Gson().fromJson<Map<String, Any>>(
                    PreferenceStore.getString(StorageKey.tradingUnfinishedTrade),
                    object : TypeToken<Map<String, Any>>() {}.type
                )
                if (trade != null) {
                    // Each field falls back to 0 or an empty list when missing or of another type;
                    // Gson reads numbers in a Map<String, Any> as Double, so 150.0 becomes 150
                    // through toInt.
                    val coins = (trade[Helpers.decodeString(-20, "")] as? Number)?.toInt() ?: 0
                    val playerIds = trade[Helpers.decodeString(3025, "")] as? List<String> ?: emptyList()
                    val rewards = (trade[Helpers.decodeString(5, "")] as? List<Map<String, Any>>)
                        ?.map { RewardItem(it) } ?: emptyList()
                    val bundles = (trade[Helpers.decodeString(301, "")] as? List<HashMap<String, Any?>>)
                        ?.map { BundleItem(it) } ?: emptyList()
                    val tokens = (trade[Helpers.decodeString(137, "")] as? List<Map<String, Any>>)
                        ?.map { TokenItem(it) } ?: emptyList()

                    // The trade is cleared before the refund steps run, so if one of them throws,
                    // the same trade is not reversed again on the next launch.
                    PreferenceStore.remove(StorageKey.tradingUnfinishedTrade)
                    Log.d(
                        Helpers.decodeString(76, ""),
                        Helpers.decodeString(5, "") + coins + Helpers.decodeString(3, "") + playerIds
                    )
                    // The coin amount is passed negated, for example coins 150 gives
                    // addCoins(-150, false).
                    AppGlobals.wallet().addCoins(-coins, false)

                    // Each listed id lowers its count by one but never below zero, and ids without
                    // an entry are ignored; an id listed twice with count 1 goes to 0 and the
                    // second pass is skipped.
                    for (id in playerIds) {
                        if (PlayerPool.allCardsByName[id] != null) {
                            if (PlayerPool.allCardsByName[id]!!.getValue() > 0) {
                                PlayerPool.allCardsByName[id]!!.addValue(-1)
                            }
                        }
                    }

                    app.shared.util.Helpers.returnItems(rewards + bundles + tokens)
                    AppGlobals.club().save()
                    // Persists the lowered counts so the rollback survives a restart.
                    saveSelectionState()
                }
            }

            categorizePlayers()
        }
    }

    /**
     * Sorts every loaded player into the PlayerPool group maps and lists.
     */
    fun categorizePlayers() {
        // Every group key gets fresh lists, and the safe-call adds below silently skip cards whose
        // group is not a key.
        val groups = AppGlobals.getNotificationStore().keys

        listOf(PlayerPool.goldCards, PlayerPool.silverCards, PlayerPool.bronzeCards,
            PlayerPool.iconCards, PlayerPool.specialCards, PlayerPool.rareCards).forEach { it.clear() }

        groups.forEach { group ->
            PlayerPool.standardByGroup[group] = ArrayList()
            PlayerPool.rareByGroup[group] = ArrayList()
            PlayerPool.midRatedByGroup[group] = ArrayList()
        }

        for (card in PlayerPool.allPlayers) {
            // Among non-promo, non-event cards, rare ones go to rareByGroup, ratings 65 to 74 go
            // to midRatedByGroup, rating 64 goes nowhere, and the rest go to standardByGroup. For
            // example, 70 is mid-rated and 80 is standard. A PlayerParseException counts as false
            // in both checks, so such a card lands in standardByGroup.
            if (!card.isPromo && !card.isEvent) {
                if (card.isRare) {
                    PlayerPool.rareByGroup[card.group]?.add(card)
                } else {
                    val midRated = try {
                        card.rating in 65..74
                    } catch (e: PlayerParseException) {
                        false
                    }
                    if (midRated) {
                        PlayerPool.midRatedByGroup[card.group]?.add(card)
                    } else {
                        val rated64 = try {
                            card.rating == 64
                        } catch (e: PlayerParseException) {
                            false
                        }
                        if (!rated64) {
                            PlayerPool.standardByGroup[card.group]?.add(card)
                        }
                    }
                }
            }

            if (!card.isHidden) {
                PlayerPool.visiblePlayers.add(card)
            }

            // maxNumber is not reset here, so it keeps the highest number seen across every run.
            if (card.number > PlayerPool.maxNumber) {
                PlayerPool.maxNumber = card.number
            }

            // The colour lists the packs draw from: icons, the other specials, then the standard cards by rating
            when {
                // Only the first matching branch applies, so an icon that is also special goes
                // only to iconCards. A silver card is never gold, and a non-special, non-silver
                // card rated 74 goes to bronze.
                card.isIcon -> PlayerPool.iconCards.add(card)
                card.isSpecial -> PlayerPool.specialCards.add(card)
                card.isSilver -> PlayerPool.silverCards.add(card)
                card.rating >= 75 -> PlayerPool.goldCards.add(card)
                else -> PlayerPool.bronzeCards.add(card)
            }
            // rareCards is filled independently of the colour lists, so a rare card also sits in
            // exactly one of them.
            if (card.isRare) {
                PlayerPool.rareCards.add(card)
            }

            if (card.isPackable) {
                // Special cards rated 75 or more come first, then promo, then event, then any
                // other card rated 75 or more. The remaining cards are all below 75 and are split
                // by type: cards matching either compared type go to typedPlayers whatever their
                // rating, and the others go to midRated only when rated 65 to 74.
                when {
                    card.rating >= 75 && card.isSpecial -> PlayerPool.specialHighRated.add(card)
                    card.isPromo -> PlayerPool.promoPlayers.add(card)
                    card.isEvent -> PlayerPool.eventPlayers.add(card)
                    card.rating >= 75 -> PlayerPool.highRated.add(card)
                    else -> {
                        val position = card.type
                        if (position != Helpers.decodeText("", 44) && card.type != Helpers.decodeText("", 735)) {
                            if (card.rating >= 65) {
                                PlayerPool.midRated.add(card)
                            }
                        } else {
                            PlayerPool.typedPlayers.add(card)
                        }
                    }
                }
            }
        }
    }

    /** Saves the club's cards (AppGlobals.club(), inventory()): their counts. */
    fun save() = saveSelectionState()

    /**
     * Saves the club counts under the ids key.
     */
    fun saveSelectionState() {
        // LinkedHashMap keeps the pool's iteration order in the JSON, and each Attribute is
        // unwrapped to the plain Int that the constructor reads back.
        val snapshot = LinkedHashMap<String, Int>()
        for ((id, count) in PlayerPool.allCardsByName) {
            snapshot[id] = count.getValue()
        }
        PreferenceStore.putJson(snapshot, StorageKey.ids)
    }
}
