/*
 * Rebuilds a pack manager's item list from a Firestore document snapshot. onSuccess casts the
 * result and passes it to processSnapshot, which reads a list of entry maps and splits it into
 * three groups by keyed fields. Current items whose ids appear in the update are dropped, and the
 * groups are appended back in a fixed order, using copies of stored entries where a match is
 * required. The manager is then notified and persisted, several AppState values are written, and
 * either a rewarded ad is loaded or the free pack button is shown or hidden.
 */
package app.model.squad

import android.util.Log
import app.dialogs.AppGlobals
import app.player.model.PlayerPick
import app.reward.ItemModelThree
import app.ui.packopener.StringHelper.xorDecode
import app.filters.AdPrefKey
import app.filters.PickType
import app.animation.AnimationUtils as TimeUtils
import app.view.AppState
import app.view.ViewUtils
import app.base.Purchasable
import com.google.firebase.firestore.DocumentSnapshot
import app.animation.AnimationUtils as Conversions
import com.applovin.mediation.ads.MaxRewardedAd
import com.google.android.gms.tasks.OnSuccessListener
import com.calsato.calsato21.helpers.packs.`PacksHelper$readUpdate$1$IOException`

class PacksUpdateListener constructor(private val packManager: PackManager, private val index: Int) : OnSuccessListener<Any>
{
    fun processSnapshot(dataSnapshot: DocumentSnapshot?)
    {
        // A null snapshot or missing data leaves packs null, so the whole method does nothing.
        val packsObject: Map<String, Any?>? = dataSnapshot?.data
        // The as? cast gives null if the value is not a list, but the element type is not checked.
        val packs: List<HashMap<String, Any>>? =
            packsObject?.get(xorDecode(1365, "")) as? List<HashMap<String, Any>>

        if (packs != null)
        {
            // Elvis binds tighter than ==, so this keeps entries whose field is missing, not a
            // String, or empty.
            val plchldrs: List<ItemModelThree> = packs.filter { content ->
                (content[xorDecode(1989, "")] as? String) ?: "" == ""
            }.map { content ->
                ItemModelThree(content)
            }
            // toString on a missing field gives "null", so the two-character prefix is compared
            // against that text.
            val players: List<PlayerPick> = packs.filter { content ->
                content[xorDecode(6, "")].toString().take(2) == xorDecode(-106, "")
            }.map { content ->
                PlayerPick(content)
            }
            // Kept only when the first field is non-empty, the prefix differs and the third field
            // is absent; the three filters are independent, so one entry can land in several
            // groups.
            val playrs: List<Player> = packs.filter { content ->
                content[xorDecode(94, "")].toString() != "" && (content[xorDecode(
                    37,
                    ""
                )
                ].toString().take(2)
                        != xorDecode(52, "")) && (content[xorDecode(3, "")] == null)
            }.map { content ->
                Player(content)
            }
            val plchldrsIds = plchldrs.map { it.id + "" + it.name }
            val playersIds = players.map { it.id + "" + it.name }
            val allPlayersIds = playrs.map { it.id + "" + it.name }
            Log.i(
                xorDecode(53 * 33, ""),
                xorDecode(1159, "") + index + xorDecode(
                    14,
                    ""
                ) + plchldrsIds + xorDecode(6, "") + playersIds + xorDecode(-28, "") + allPlayersIds
            )

            val readPlaySet =
                (plchldrs.map { it.id } + players.map { it.id } + playrs.map { it.id })
            // Every current item whose id occurs in any group is removed, and the snapshot's
            // versions are appended below.
            val playerIds = readPlaySet.toSet()
            // Keep only the items that are still listed in the update
            packManager.items = Conversions.toArrayList(packManager.items.filter { !playerIds.contains(it.id) })

            // Stored entries are copied and then updated from the snapshot entries
            val playersToAdd: MutableList<Purchasable> =
                players.filter { it.isInCollection }.map { p ->
                    val pToAdd =
                        packManager.allPicks[p.id]!!.copy()
                    // The stored pick is copied, then overwritten with snapshot values; the !!
                    // above throws if allPicks lacks the id, and onSuccess does not catch that.
                    pToAdd.copyFrom(p)
                    pToAdd
                }.toMutableList()
            // Entries not in the collection are added as parsed, with no stored copy.
            val playersToAddLater: MutableList<PlayerPick> =
                players.filter { !it.isInCollection }.toMutableList()
            var playersInPacksToAddNow: MutableList<Player> =
                playrs.filter { it.isEmpty }.map { p ->
                    val pToAdd =
                        packManager.allPlayers[p.id]!!.copy()
                    pToAdd.copyFrom(p)
                    pToAdd
                }.toMutableList()
            val playersInPacksStillKept =
                playrs.filter { it.isSaved && !it.isEmpty }.map { p ->
                    val pToAdd =
                        packManager.allPlayers[p.id]!!.copy()
                    pToAdd.copyFrom(p)
                    pToAdd
                }.toMutableList()
            val playersInPacksToAddLater =
                playrs.filter { !it.isSaved }.toMutableList()

            // Arriving empty players first clear every existing empty pack-typed item, so old
            // empties are replaced, not stacked.
            if (playersInPacksToAddNow.isNotEmpty())
            {
                packManager.items = Conversions.toArrayList(packManager.items.filter { purch -> !(purch.stat == PickType.pack && (purch as Player).isEmpty) })
            }

            // This append order fixes the final list order.
            packManager.items.addAll(plchldrs)
            packManager.items.addAll(playersToAdd)
            packManager.items.addAll(playersToAddLater)
            packManager.items.addAll(playersInPacksToAddNow)
            packManager.items.addAll(playersInPacksStillKept)
            packManager.items.addAll(playersInPacksToAddLater)

            packManager.onItemsUpdated()

            Log.i(
                xorDecode(10, ""), xorDecode(113, "") + packManager.items.map { purch ->
                    purch.id
                }
            )

            packManager.persist()
            // rewardedCount is reset to 2, and rewardedSecondTime is set 12*60*60 = 43200 seconds
            // ahead.
            AppState.save(
                packManager.weightLimit,
                AdPrefKey.packsUpdateNumber
            )
            AppState.save(
                2,
                AdPrefKey.rewardedCount
            )
            AppState.save(
                TimeUtils.currentSeconds() + 12 * 60 * 60, AdPrefKey.rewardedSecondTime
            )

            // A pack counts when the third field is -1 or the fourth has been reached, unless the
            // first is not -1 and the second has passed. For example, with the time at 1000, a
            // first field of 5 and a second of 900 give false.
            val outdated: Boolean = if (packs.isEmpty())
                false
            else
                packs.any { pack ->
                    if (Conversions.toInt(pack[xorDecode(68, "")], 0, 1) != -1 && Conversions.toInt(pack[xorDecode(19, "")], 0, 1) < TimeUtils.currentSeconds())
                        false
                    else
                        Conversions.toInt(pack[xorDecode(4, "")], 0, 1) == -1 || Conversions.toInt(pack[xorDecode(135, "")], 0, 1) <= TimeUtils.currentSeconds()
                }
            // The manager is only told about packs while a dialog is open.
            if (outdated && AppGlobals.getCurrentDialog() != null)
            {
                PackManager.notifyPacksAvailable(packManager)
            }

            val rewardedAd: MaxRewardedAd? = AppGlobals.getPreferenceStore().rewardedAd
            // An ad that exists but is not ready is reloaded; with no ad or a ready one, the
            // button follows isRewardedDisabled.
            if (rewardedAd != null && !rewardedAd.isReady)
            {
                AppGlobals.getPreferenceStore().rewardedAd?.loadAd()
            }
            else
            {
                AppGlobals.getCurrentDialog()?.freePackButton?.let { ViewUtils.setVisible(it, !AppGlobals.getPreferenceStore().isRewardedDisabled) }
            }
        }
    }

    override fun onSuccess(dataSnapshot: Any?)
    {
        try
        {
            // A non-null result that is not a DocumentSnapshot throws ClassCastException, which is
            // not caught; only the named IOException type is swallowed.
            processSnapshot(dataSnapshot as DocumentSnapshot?)
        }
        catch (ignored: `PacksHelper$readUpdate$1$IOException`)
        {

        }
    }
}
