/*
 * Handles one completed document read for an ObjectiveRepository. It removes its key from the
 * repository's pending set, builds a DataStore from the document's fields and adds it to
 * newObjectives. Once the pending set is empty, it asks the repository to merge, so merging waits
 * for the last outstanding read. A null snapshot only removes its key.
 */
package app.objectives

import android.util.Log
import app.animation.AnimationUtils
import app.cards.objectives.DataStore
import app.cards.objectives.DataStore.SquadKind
import app.cards.objectives.Objective as ObjectiveItem
import app.model.squad.TutorialDismissAction
import app.reward.Reward
import app.ui.packopener.StringHelper
import com.google.firebase.firestore.DocumentSnapshot
import com.google.android.gms.tasks.OnSuccessListener
import com.calsato.calsato21.helpers.objectives.ObjectivesGroupException
import com.calsato.calsato21.helpers.objectives.ObjectivesHelperReadUpdateIOException

/**
 * key marks this read in source.pendingIds and is copied onto the built DataStore.
 */
class UpdateSuccessListener<TResult>(
    val source: ObjectiveRepository,
    val key: Int
    ) : OnSuccessListener<TResult> {

        @Suppress("unchecked_cast")
        fun handleResult(snapshot: DocumentSnapshot?) {
            // Removing the key first lets both emptiness checks below count this read as finished.
            source.pendingIds.remove(key)
            // A missing document adds nothing, so the merge must start here if it was the last
            // read.
            if (snapshot != null && !snapshot.exists() && source.pendingIds.isEmpty()) {
                source.mergeObjectives()
            }
            // Data that is not a HashMap yields null and skips the build.
            val parts = snapshot?.data as? HashMap<String, Any?>
            if (parts != null) {
                val task = DataStore().apply {
                    this.rank = AnimationUtils.toIntOrSafe(parts[StringHelper.xorDecode(140, "")])
                    this.title = parts[StringHelper.xorDecode(-124, "")].toString()
                    // A kind that fails to parse falls back to beckham.
                    this.kind = SquadKind.parse(parts[StringHelper.xorDecode(333, "")].toString()) ?: SquadKind.beckham
                    this.enabled = AnimationUtils.toBooleanOrDefault(parts[StringHelper.xorDecode(6, "")])
                    // Missing or mistyped lists become empty, and each reward or weight map is
                    // wrapped individually.
                    this.tags = parts[StringHelper.xorDecode(-25, "")] as? List<TutorialDismissAction> ?: emptyList<TutorialDismissAction>()
                    this.rewards = (parts[StringHelper.xorDecode(-3, "")] as? List<HashMap<String, Any?>> ?: emptyList()).map{ Reward(it) }
                    this.weights = (parts[StringHelper.xorDecode(-6, "")] as? List<HashMap<String, Any?>> ?: emptyList()).map{ ObjectiveItem(it) }
                    try {
                        this.key = this@UpdateSuccessListener.key
                    } catch (e: ObjectivesGroupException) {
                    }
                }
                source.newObjectives.add(task)
                Log.i(StringHelper.decodeString("", 92), StringHelper.decodeString("", -26) + task.title)
                // merge once the last pending read has been handled
                if(source.pendingIds.isEmpty()){ source.mergeObjectives() }
            }
        }

        override fun onSuccess(result: TResult) {
            try{
                // Only this exception type is swallowed; any other exception reaches the caller.
                handleResult(result as DocumentSnapshot?)
            } catch (e: ObjectivesHelperReadUpdateIOException) {
                return
            }
        }
    }
