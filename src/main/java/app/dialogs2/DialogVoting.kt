/*
 * Shows a two-option poll over the main layout, taking the vote state from the votes manager and
 * the tallies from the poll's Firestore document. show attaches the view, picks the buttons or the
 * finished area by expiry, fills the timer and reads the document, whose snapshot goes to
 * VotesSuccessListener; setVotesA and setVotesB store the tallies that showResults turns into
 * percentages. submit records one vote in a transaction, shows results at once from the tallies
 * held, and reads the document again once the transaction succeeds.
 */
package app.dialogs2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.animation.AnimationUtils
import app.dialogs.AppGlobals
import app.filters.AppState
import app.view.ViewUtils
import app.vote.sync.VoteState
import com.calsato.calsato21.R
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.firestore.DocumentSnapshot
import unnamed.DialogVotingAction
import unnamed.DialogVotingAreaLookup
import unnamed.DialogVotingFindImageViewLambda
import unnamed.DialogVotingLabelFinder

/**
 * The vote of the day (the main menu's votes item): two options to pick, the count of each read from the
 * vote's document (VotesSuccessListener), and the results once the user voted or the vote is over.
 */
class DialogVoting @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Every view is nullable and used through safe calls, so a view missing from the layout is
     * skipped instead of failing.
     */
    val background: View? by lazy(DialogVotingAreaLookup(0, this))
    val buttonsArea: View? by lazy(DialogVotingAreaLookup(1, this))
    val dialog: View? by lazy(DialogVotingAreaLookup(2, this))
    val finishedArea: View? by lazy(DialogVotingAreaLookup(3, this))
    val resultsArea: View? by lazy(DialogVotingAreaLookup(4, this))
    val resultsAreaBorder: View? by lazy(DialogVotingAreaLookup(5, this))
    val timerArea: View? by lazy(DialogVotingAreaLookup(6, this))
    val backgroundImage: ImageView? by lazy(DialogVotingFindImageViewLambda(0, this))
    val closeButton: ImageView? by lazy(DialogVotingFindImageViewLambda(1, this))
    val leftButton: TextView? by lazy(DialogVotingLabelFinder(0, this))
    val leftResultLabel: TextView? by lazy(DialogVotingLabelFinder(1, this))
    val rightButton: TextView? by lazy(DialogVotingLabelFinder(2, this))
    val rightResultLabel: TextView? by lazy(DialogVotingLabelFinder(3, this))
    val timerLabel: TextView? by lazy(DialogVotingLabelFinder(4, this))
    val spinner: ProgressBar? by lazy(SpinnerLookup(this))

    /** The option this user voted for; "" until a vote is sent. */
    var myOption = ""
    /**
     * Tallies for the left and right option, stored by setVotesA and setVotesB; 0 until set.
     */
    private var countA = 0
    private var countB = 0

    /** The vote shown: the one the vote manager read last. */
    val vote: VoteState
        get() = AppGlobals.votes().voteState ?: VoteState()

    init {
        inflate(context, R.layout.dialog_voting, this)
        // The background and the close button share action 0; the two option buttons are 1 and 2.
        background?.setOnClickListener { DialogVotingAction(0, this).invoke() }
        closeButton?.setOnClickListener { DialogVotingAction(0, this).invoke() }
        leftButton?.setOnClickListener { DialogVotingAction(1, this).invoke() }
        rightButton?.setOnClickListener { DialogVotingAction(2, this).invoke() }
    }

    fun setVotesA(votes: Int) {
        countA = votes
    }

    fun setVotesB(votes: Int) {
        countB = votes
    }

    fun show() {
        val root = AppGlobals.getMainActivity().getRootLayout()
        // Added at full size only when not attached yet, since adding a view that already has a
        // parent throws.
        if (parent == null) root.addView(this, ViewGroup.LayoutParams(-1, -1))
        ViewUtils.setViewInvisible(spinner, false)
        ViewUtils.setHidden(resultsArea, true)
        // The finished area shows only for an expired vote, the buttons only for a live one.
        ViewUtils.setHidden(finishedArea, !vote.isExpired())
        ViewUtils.setHidden(buttonsArea, vote.isExpired())
        // Time left is clamped at 0 and shown as hours and minutes: 5400 gives "1:30", and 59
        // gives "0:00".
        val secondsLeft = maxOf(vote.expiry - AppState.elapsed(), 0L)
        timerLabel?.text = "%d:%02d".format(secondsLeft / 3600, secondsLeft / 60 % 60)
        AnimationUtils.popIn(dialog, 0.8f, 200)
        // The listener runs on the main thread, so it may touch the views.
        AppGlobals.votes().voteDocument().get()
            .addOnSuccessListener(TaskExecutors.MAIN_THREAD, VotesSuccessListener<DocumentSnapshot>(this))
    }

    /** Counts one vote for [option] in the vote's document, then shows the results. */
    fun submit(option: String) {
        // One vote per dialog instance, and none once the vote has expired.
        if (myOption != "" || vote.isExpired()) return
        myOption = option
        val document = AppGlobals.votes().voteDocument()
        // Read and write happen in one transaction, so votes sent at the same time each add one
        // instead of overwriting each other.
        document.firestore.runTransaction { transaction ->
            val snapshot = transaction.get(document)
            // Copies the stored fields, or none if the document has no data, so set writes every
            // other field back unchanged.
            val votes = HashMap<String, Any?>(snapshot.data ?: emptyMap())
            // The stored count, as AnimationUtils.parseVotes reads it, plus one.
            votes[option] = AnimationUtils.parseVotes(votes[option], 0, 1) + 1
            transaction.set(document, votes)
            // The transaction has no result to return.
            null
        }.addOnSuccessListener(TaskExecutors.MAIN_THREAD) {
            // After the commit, a fresh read brings the updated tallies to the listener.
            document.get().addOnSuccessListener(TaskExecutors.MAIN_THREAD, VotesSuccessListener<DocumentSnapshot>(this))
        }
        // Results show at once from the tallies held now, without waiting for the transaction.
        showResults()
    }

    /** Hides the buttons and shows each option's share of the votes. */
    fun showResults() {
        // The floor of 1 avoids dividing by zero when nobody has voted; percentages truncate, so 1
        // and 2 votes show 33% and 66%.
        val total = maxOf(countA + countB, 1)
        leftResultLabel?.text = "${countA * 100 / total}%"
        rightResultLabel?.text = "${countB * 100 / total}%"
        ViewUtils.setHidden(buttonsArea, true)
        ViewUtils.setHidden(resultsArea, false)
    }

    fun close() {
        ViewUtils.detachFromParent(this)
    }
}
