/*
 * Refreshes the voting dialog when a task succeeds, casting the result to a Firestore document
 * snapshot. The extension parses two counts from its data, stores them, hides the spinner, and
 * shows results when myOption is non-empty or the vote has expired.
 */
package app.dialogs2

import android.util.Log
import app.animation.AnimationUtils
import app.view.ViewUtils
import app.ui.packopener.StringHelper as GameUtils
import com.google.android.gms.tasks.OnSuccessListener
import java.text.ParseException

internal class VotesSuccessListener<T>(
    private val dialog: DialogVoting
) : OnSuccessListener<T> {
    override fun onSuccess(o: T) {
        try {
            dialog.updateVotes(o as com.google.firebase.firestore.DocumentSnapshot?)
        } catch (_: ParseException) {
        }
    }

    private fun DialogVoting.updateVotes(snapshot: com.google.firebase.firestore.DocumentSnapshot?) {
        val map = snapshot?.data
        // A null snapshot or data that is not a HashMap ends the update with nothing changed.
        val votesMap = (map as? HashMap<String, Any?>) ?: return
        val votesA = AnimationUtils.parseVotes(votesMap[""], 0, 1)
        val votesB = AnimationUtils.parseVotes(votesMap[""], 0, 1)
        // A negative parsed count, such as -3, is stored as 0.
        setVotesA(maxOf(votesA, 0))
        setVotesB(maxOf(votesB, 0))
        ViewUtils.setViewInvisible(spinner, true)
        if (myOption != "" || vote.isExpired()) {
            showResults()
        }
        Log.i(GameUtils.decodeWithKey(611, ""), GameUtils.decodeWithKey(235, "") + votesMap)
    }
}
